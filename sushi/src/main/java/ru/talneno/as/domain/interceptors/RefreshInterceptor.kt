package ru.talneno.`as`.domain.interceptors

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import okhttp3.Interceptor
import okhttp3.Response
import ru.talneno.`as`.data.hosts.MainHosts
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.data.repository.clearAccessTokenDataEdit

/**
 * When the app's own server answers 401 to a signed-in user, the session is over: the stored
 * tokens are dropped and the logout flag is raised (the main screen then logs out). Other hosts'
 * answers are passed on untouched.
 */
class RefreshInterceptor @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val mainHosts: MainHosts,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401 && response.request.url.host == mainHosts.currentHost) {
            runBlocking {
                if (preferencesRepository.isUserAuthorized()) {
                    preferencesRepository.dataStore.edit { it.clearAccessTokenDataEdit() }
                }
            }
        }
        return response
    }
}
