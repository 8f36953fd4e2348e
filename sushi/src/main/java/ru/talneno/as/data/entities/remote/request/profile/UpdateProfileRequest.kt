/*
 * Profile update body. Gson maps the Kotlin names to snake_case keys, including the two boolean
 * mailing flags.
 */
package ru.talneno.`as`.data.entities.remote.request.profile

import com.google.gson.annotations.SerializedName

/**
 * birthDate is the only nullable field. With Gson's default settings, a null value is left out of
 * the JSON rather than written as null.
 */
data class UpdateProfileRequest(
        val email: String,
        @SerializedName("email_spam_info")
        val isEmailInfoEnabled: Boolean,
        @SerializedName("first_name")
        val firstName: String,
        val phone: String,
        @SerializedName("sms_spam_info")
        val isSmsInfoEnabled: Boolean,
        @SerializedName("birth_date")
        val birthDate: String?
)
