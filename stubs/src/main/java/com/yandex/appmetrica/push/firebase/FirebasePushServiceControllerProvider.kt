// Stand-in for YandexMetrica Push's Firebase provider (com.yandex.android:appmetrica-push-provider-firebase),
// which no registry serves.
package com.yandex.appmetrica.push.firebase

import android.content.Context
import com.yandex.metrica.push.PushServiceControllerProvider

class FirebasePushServiceControllerProvider(context: Context) : PushServiceControllerProvider
