package ru.talneno.`as`.data.entities.remote.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Profile as the loyalty cabinet returns it (profile-view, profile-update). Every property
 * defaults to null, so a key missing from the JSON leaves its field null. Dates of expiry are
 * seconds since the epoch; birth dates are "yyyy-MM-dd" text.
 */
data class ProfileInfoResponse(
    val id: String? = null,
    @SerializedName("tenant_id") val tenantId: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("middle_name") val middleName: String? = null,
    @SerializedName("birth_date") val birthDate: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val level: Level? = null,
    @SerializedName("level_expiration_date") val levelExpirationDate: Long? = null,
    val balance: Double? = null,
    @SerializedName("sms_spam_info") val isSmsInfoEnabled: Boolean? = null,
    @SerializedName("email_spam_info") val isEmailInfoEnabled: Boolean? = null,
    val addresses: List<FullAddressResponse>? = null,
    val friends: List<Friend>? = null,
    val cards: List<Card>? = null
) {
    data class Level(
        val id: String? = null,
        val name: String? = null,
        val ordering: String? = null
    )

    data class Friend(
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("birth_date") val birthDate: String? = null
    )

    data class Card(
        val num: String? = null,
        val mode: String? = null,
        val state: String? = null,
        val status: String? = null,
        val balance: Double? = null,
        @SerializedName("date_expired") val dateExpired: Long? = null
    )
}
