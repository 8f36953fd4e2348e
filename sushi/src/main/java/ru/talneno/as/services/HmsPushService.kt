/*
 * Receives Huawei push tokens and messages. A new token is saved with the HMS provider and
 * registered through saveAndRegister on a background scope. A message's title and text come only
 * from its data map, pushInfo picks the notification type, and showPush displays it. The scope is
 * cancelled when the service is destroyed.
 */
package ru.talneno.`as`.services

import com.huawei.hms.push.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.usecases.profile.RegisterFCMTokenUseCase
import ru.talneno.`as`.presentation.models.push.PushTokenProvider
import ru.talneno.`as`.services.PushService.Companion.KEY_MESSAGE
import ru.talneno.`as`.services.PushService.Companion.KEY_TITLE
import ru.talneno.`as`.services.PushService.Companion.pushInfo
import ru.talneno.`as`.services.PushService.Companion.saveAndRegister
import ru.talneno.`as`.utils.getStockId
import ru.talneno.`as`.utils.showPush
import javax.inject.Inject

/**
 * Huawei push service: as PushService, for devices with HMS instead of Google services. Huawei
 * delivers the message data only, so title and text come from the data.
 */
@AndroidEntryPoint
class HmsPushService : Hilt_HmsPushService() {

    @Inject
    lateinit var registerHMSTokenUseCase: RegisterFCMTokenUseCase

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    /**
     * SupervisorJob keeps a failed job from cancelling the scope for later tokens; IO suits the
     * storage and network calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Runs off the callback thread; saveAndRegister swallows the registration flow's errors.
        scope.launch { saveAndRegister(token, PushTokenProvider.HMS, preferencesRepository, registerHMSTokenUseCase) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.dataOfMap
        // A missing key gives an empty title or text rather than null.
        val title = data[KEY_TITLE].orEmpty()
        val text = data[KEY_MESSAGE].orEmpty()
        // getStockId is passed as a lambda, so it runs only for a "stock" message, and pushInfo's
        // runCatching turns a failure into an empty id.
        showPush(applicationContext, pushInfo(data, title, text) { message.getStockId() })
    }

    override fun onDestroy() {
        // Stops any registration still running.
        scope.cancel()
        super.onDestroy()
    }
}
