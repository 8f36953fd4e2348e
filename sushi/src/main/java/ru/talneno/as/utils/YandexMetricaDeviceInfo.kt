/*
 * Caches the AppMetrica device ID. listenDeviceId requests it on a background coroutine and stores
 * the value when the SDK reports it, and deviceId reads that cache.
 */
package ru.talneno.`as`.utils

import com.yandex.metrica.AppMetricaDeviceIDListener
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YandexMetricaDeviceInfo {
    companion object {
        /**
         * Stays null until onLoaded runs, and errors leave it unchanged, so readers of deviceId
         * must handle null.
         */
        private var yandexMetricaDeviceId: String? = null
        val deviceId
            get() = yandexMetricaDeviceId

        fun listenDeviceId() {
            CoroutineScope(Dispatchers.Default).launch {
                YandexMetrica.requestAppMetricaDeviceID(
                    object : AppMetricaDeviceIDListener {
                        override fun onLoaded(deviceId: String?) {
                            yandexMetricaDeviceId = deviceId
                        }

                        override fun onError(reason: AppMetricaDeviceIDListener.Reason) = Unit
                    }
                )
            }
        }
    }
}
