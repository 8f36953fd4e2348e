/*
 * Sends analytics events and user-profile attributes to AppMetrica. report flattens an event into
 * a field map with PrimitiveDecoder and reports it under the event's name. It then hands the same
 * event to the AnalyticsScope in a coroutine, so that relay runs after the AppMetrica call
 * returns. reportUserProfile turns each ProfileAttribute into a custom string attribute keyed by
 * its toString name.
 */
package app.checkout2

import android.content.Context
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsScope
import app.analytics.Reporter
import app.ui.shared.PrimitiveDecoder
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import kotlinx.coroutines.launch

class AppMetricaReporter(
    val context: Context,
    val scope: AnalyticsScope,
) : Reporter {
    override fun report(event: AnalyticsEvent) {
        val params = PrimitiveDecoder.toFieldMap(event)
        // An event with no fields is reported by name alone instead of with an empty parameter
        // map.
        if (params.isEmpty()) {
            AppMetrica.reportEvent(event.name)
        } else {
            AppMetrica.reportEvent(event.name, params)
        }
        // also hand the event to the analytics scope
        scope.coroutineScope.launch {
            scope.report(event)
        }
    }

    override fun reportUserProfile(attributes: List<ProfileAttribute>) {
        val builder = UserProfile.newBuilder()
        // associate keeps the last value for a repeated key, so two City attributes yield one
        // "city" entry holding the later value.
        attributes.associate {
            val key = it.toString()
            val value = when (it) {
                is ProfileAttribute.City -> it.value
                is ProfileAttribute.CityId -> it.value
                is ProfileAttribute.ClientId -> it.value
            }
            key to value
        }.forEach { (key, value) ->
            builder.apply(Attribute.customString(key).withValue(value))
        }
        AppMetrica.reportUserProfile(builder.build())
    }
}
