/*
 * Holds a notification's "target_id" from its "data" object, as text.
 */
package ru.talneno.`as`.data.entities.remote.response.profile

import com.google.gson.annotations.SerializedName

data class NotificationsTarget(
    @SerializedName("target_id")
    val targetId: String? = null
)
