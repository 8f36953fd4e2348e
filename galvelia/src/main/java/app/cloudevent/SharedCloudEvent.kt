/*
 * Event envelope using CloudEvents attribute names: five required strings plus an optional content
 * type and JSON payload, all handled by SharedCloudEventSerializer.
 */
package app.cloudevent

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.Serializable

@Serializable(with = SharedCloudEventSerializer::class)
data class SharedCloudEvent(
    val specversion: String,
    val type: String,
    val source: String,
    val id: String,
    val time: String,
    val datacontenttype: String? = null,
    val data: JsonElement? = null
)
