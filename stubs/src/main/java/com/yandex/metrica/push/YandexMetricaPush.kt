// Stand-in for YandexMetrica Push SDK (com.yandex.android:mobmetricapushlib), which no registry
// serves: YandexMetricaPush.init. It keeps the providers it was given; there is no push server.
package com.yandex.metrica.push

import android.content.Context

object YandexMetricaPush {
    @Volatile
    var providers: List<PushServiceControllerProvider> = emptyList()
        private set

    val isInitialized: Boolean get() = providers.isNotEmpty()

    @JvmStatic
    fun init(context: Context, vararg providers: PushServiceControllerProvider) {
        this.providers = providers.toList()
    }
}
