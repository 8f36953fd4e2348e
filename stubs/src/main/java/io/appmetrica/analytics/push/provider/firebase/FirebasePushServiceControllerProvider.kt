// Stand-in for AppMetrica Push's Firebase provider (io.appmetrica.analytics:push-provider-firebase),
// which no registry serves.
package io.appmetrica.analytics.push.provider.firebase

import android.content.Context
import io.appmetrica.analytics.push.provider.api.PushServiceControllerProvider

class FirebasePushServiceControllerProvider(context: Context) : PushServiceControllerProvider
