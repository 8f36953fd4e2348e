// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// the frontend API's JSON, {"toggles": [{"name", "enabled", "variant": {"name", "enabled",
// "feature_enabled", "payload": {"type", "value"}}}]}, read and written with org.json.
package io.getunleash.android.polling

import io.getunleash.android.data.Payload
import io.getunleash.android.data.Toggle
import io.getunleash.android.data.Variant
import org.json.JSONArray
import org.json.JSONObject

internal object TogglesJson {
    fun read(text: String): Map<String, Toggle> {
        val array = JSONObject(text).optJSONArray("toggles") ?: JSONArray()
        val toggles = LinkedHashMap<String, Toggle>()
        for (i in 0 until array.length()) {
            val t = array.getJSONObject(i)
            val enabled = t.optBoolean("enabled", false)
            val v = t.optJSONObject("variant")
            val payload = v?.optJSONObject("payload")?.let { Payload(it.optString("type"), it.optString("value")) }
            val variant = if (v == null) {
                Variant("disabled", false, enabled)
            } else {
                Variant(v.optString("name", "disabled"), v.optBoolean("enabled", false),
                    v.optBoolean("feature_enabled", enabled), payload)
            }
            val name = t.getString("name")
            toggles[name] = Toggle(name, enabled, variant)
        }
        return toggles
    }

    fun write(toggles: Map<String, Toggle>): String {
        val array = JSONArray()
        for (t in toggles.values) {
            val variant = JSONObject().put("name", t.variant.name).put("enabled", t.variant.enabled)
                .put("feature_enabled", t.variant.featureEnabled)
            t.variant.payload?.let { variant.put("payload", JSONObject().put("type", it.type).put("value", it.value)) }
            array.put(JSONObject().put("name", t.name).put("enabled", t.enabled).put("variant", variant))
        }
        return JSONObject().put("toggles", array).toString()
    }
}
