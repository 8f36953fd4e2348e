/*
 * Maps one profile notification from JSON with Gson. The snake_case keys map to camelCase fields,
 * and the nested "data" object is parsed into a NotificationsTarget.
 */
package ru.talneno.`as`.data.entities.remote.response.profile

import com.google.gson.annotations.SerializedName
import ru.talneno.`as`.domain.data.models.common.BaseModel

data class NotificationsResponse(
    override val id: Long,
    val title: String? = null,
    @SerializedName("type_id")
    val typeId: Int? = null,
    val text: String? = null,
    @SerializedName("is_viewed")
    val isViewed: Int? = null,
    @SerializedName("data")
    val notificationsTarget: NotificationsTarget? = null
) : BaseModel
