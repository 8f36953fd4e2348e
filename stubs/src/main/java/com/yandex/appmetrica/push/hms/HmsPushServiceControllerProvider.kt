// Stand-in for YandexMetrica Push's Huawei provider (com.yandex.android:appmetrica-push-provider-hms),
// which no registry serves.
package com.yandex.appmetrica.push.hms

import android.content.Context
import com.yandex.metrica.push.PushServiceControllerProvider

class HmsPushServiceControllerProvider(context: Context) : PushServiceControllerProvider
