/*
 * Holds the profile decoded from JSON, mapping snake_case keys onto camelCase properties; only
 * lastName, middleName and birthdate accept null values.
 */
package app.profile.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(
    val id: String,
    val name: String,
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String?,
    @SerialName("middle_name")
    val middleName: String?,
    val email: String,
    @SerialName("email_confirmed")
    val isEmailConfirmed: Boolean,
    val phone: String,
    val birthdate: String?,
    val balance: Int,
)
