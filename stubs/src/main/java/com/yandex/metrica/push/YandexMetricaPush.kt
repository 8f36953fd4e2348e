// Stand-in for YandexMetrica Push SDK (com.yandex.android:mobmetricapushlib), which no registry
// serves: YandexMetricaPush.init. There is no push server to give the providers to.
package com.yandex.metrica.push

import android.content.Context

object YandexMetricaPush {
    @JvmStatic
    fun init(context: Context, vararg providers: PushServiceControllerProvider) {}
}
