/*
 * Holds device, FCM token and AppMetrica ids, each of which may be null; Gson maps them to the
 * snake_case keys named in SerializedName.
 */
package ru.talneno.`as`.domain.data.models.profile

import com.google.gson.annotations.SerializedName

data class FCMIdsModel(
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("fcm_token")
    val fcmToken: String?,
    @SerializedName("appmetrica_id")
    val appmetricaId: String?
)
