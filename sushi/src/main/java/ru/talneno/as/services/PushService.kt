package ru.talneno.`as`.services

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.data.params.profile.RegisterFCMTokenParams
import ru.talneno.`as`.domain.usecases.profile.RegisterFCMTokenUseCase
import ru.talneno.`as`.presentation.models.push.PushInfo
import ru.talneno.`as`.presentation.models.push.PushTokenProvider
import ru.talneno.`as`.presentation.models.push.PushType
import ru.talneno.`as`.utils.getStockId
import ru.talneno.`as`.utils.showPush
import javax.inject.Inject

/**
 * Firebase push service: stores and registers every new token, and shows each message as a
 * notification that opens the promotion (a "stock" message) or the order status (an "order_id"
 * message).
 */
@AndroidEntryPoint
class PushService : Hilt_PushService() {

    @Inject
    lateinit var registerFCMTokenUseCase: RegisterFCMTokenUseCase

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        scope.launch {
            preferencesRepository.saveFCMToken(token)
            preferencesRepository.saveFCMTokenProvider(PushTokenProvider.FCM)
            registerFCMTokenUseCase
                .execute(RegisterFCMTokenParams(token, preferencesRepository.getFCMUUID(), PushTokenProvider.FCM))
                .catch { /* registered again with the next start */ }
                .collect()
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        val title = message.notification?.title ?: data[KEY_TITLE].orEmpty()
        val text = message.notification?.body ?: data[KEY_MESSAGE].orEmpty()
        val pushInfo = when {
            data.containsKey(KEY_STOCK) ->
                PushInfo(title, text, PushType.STOCK, runCatching { message.getStockId() }.getOrNull().orEmpty())
            data.containsKey(KEY_ORDER_ID) ->
                PushInfo(title, text, PushType.ORDERS, data[KEY_ORDER_ID].orEmpty())
            else -> PushInfo(title, text, PushType.OTHER, "")
        }
        showPush(applicationContext, pushInfo)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_STOCK = "stock"
        const val KEY_ORDER_ID = "order_id"
    }
}
