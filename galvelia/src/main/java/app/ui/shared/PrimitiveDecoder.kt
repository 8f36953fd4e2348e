package app.ui.shared

import app.analytics.AnalyticsEvent
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

/**
 * Helpers the decompiled code shares: an analytics event's fields as the parameters AppMetrica
 * sends with it.
 */
object PrimitiveDecoder {

    /** The event's own fields (its constructor's properties), by name; empty for an event with none. */
    fun toFieldMap(event: AnalyticsEvent): Map<String, Any?> {
        val names = event::class.primaryConstructor?.parameters?.mapNotNull { it.name } ?: return emptyMap()
        val properties = event::class.memberProperties.associateBy { it.name }
        return names.mapNotNull { name -> properties[name]?.let { name to it.getter.call(event) } }.toMap()
    }
}
