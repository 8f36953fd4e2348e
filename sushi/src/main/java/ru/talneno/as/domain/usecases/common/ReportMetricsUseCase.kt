/*
 * Sends a user profile to Yandex Metrica containing the selected city and the id of the locally
 * stored profile. The city comes from the first value of preferencesRepository.getSelectedCity(),
 * and the id comes from profileRepository.getLocalProfileInfo(). The work runs inside flowEmit on
 * the given dispatcher, and the block's result is true once the report call returns.
 */
package ru.talneno.`as`.domain.usecases.common

import android.util.Log

import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.utils.flowEmit

class ReportMetricsUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val profileRepository: ProfileRepository,
) : BaseUseCase<IUseCaseParams?, Boolean>() {

    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher): Flow<Boolean> {
        return withContext(dispatcher) {
            return@withContext flowEmit {
                // firstOrNull stops collecting after the first value, so a later city change is
                // not waited for; an empty flow or a missing city leaves city null.
                val city = preferencesRepository.getSelectedCity().firstOrNull()?.city
                val clientId: String? = profileRepository.getLocalProfileInfo()?.id

                val report = UserProfile.newBuilder().apply {
                    // Here apply is the builder's own method for adding an update, not Kotlin's
                    // scope function; each attribute is added only when its value is non-null.
                    city?.let { apply(Attribute.customString("city").withValue(it)) }
                    clientId?.let { apply(Attribute.customString("client_id").withValue(it)) }
                }.build()

                // With both values null, the profile is built with no attributes and is still
                // reported.
                YandexMetrica.reportUserProfile(report)

                // Null values appear in the log as the text null.
                Log.i("YandexMetrica", "Reported profile: city = $city, clientId = $clientId")

                // An exception from either repository or from the report call ends the block
                // before this line, so true is the only value it returns.
                true
            }
        }
    }
}
