/*
 * Carries the name and birthday fields for a profile update, each defaulting to an empty string;
 * the custom serializer's descriptor decides the keys actually written.
 */
package app.profile.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ProfileUpdateRequestSerializer::class)
data class ProfileUpdateRequest(
    @SerialName("last_name")
    val lastName: String = "",
    @SerialName("first_name")
    val firstName: String = "",
    @SerialName("middle_name")
    val middleName: String = "",
    @SerialName("birthday")
    val birthday: String = "",
)
