/*
 * Gson request body for adding a family member, in which every name part and the birth date are
 * optional.
 */
package ru.talneno.`as`.data.entities.remote.request.profile

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, and Gson leaves null fields out of the JSON unless serializeNulls
 * is enabled.
 */
data class AddFamilyMemberRequest(
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("middle_name")
    val middleName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("birth_date")
    val birthDate: String? = null
)
