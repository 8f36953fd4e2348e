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
        scope.launch { saveAndRegister(token, PushTokenProvider.FCM, preferencesRepository, registerFCMTokenUseCase) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        val title = message.notification?.title ?: data[KEY_TITLE].orEmpty()
        val text = message.notification?.body ?: data[KEY_MESSAGE].orEmpty()
        showPush(applicationContext, pushInfo(data, title, text) { message.getStockId() })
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

        /** Stores a new token with its provider and registers it with the backend. */
        suspend fun saveAndRegister(
            token: String,
            provider: PushTokenProvider,
            preferences: PreferencesRepository,
            registerUseCase: RegisterFCMTokenUseCase,
        ) {
            preferences.saveFCMToken(token)
            preferences.saveFCMTokenProvider(provider)
            registerUseCase
                .execute(RegisterFCMTokenParams(token, preferences.getFCMUUID(), provider))
                .catch { /* registered again with the next start */ }
                .collect()
        }

        /** The notification a message's data asks for: a promotion ("stock"), an order's status ("order_id") or neither. */
        fun pushInfo(data: Map<String, String>, title: String, text: String, stockId: () -> String?): PushInfo = when {
            data.containsKey(KEY_STOCK) -> PushInfo(title, text, PushType.STOCK, runCatching(stockId).getOrNull().orEmpty())
            data.containsKey(KEY_ORDER_ID) -> PushInfo(title, text, PushType.ORDERS, data[KEY_ORDER_ID].orEmpty())
            else -> PushInfo(title, text, PushType.OTHER, "")
        }
    }
}
