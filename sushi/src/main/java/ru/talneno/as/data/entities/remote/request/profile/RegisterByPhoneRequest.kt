/*
 * Gson-serialized body for registering by phone, with two fields renamed to snake_case JSON keys.
 */
package ru.talneno.`as`.data.entities.remote.request.profile

import com.google.gson.annotations.SerializedName

/**
 * needConfirmation is an Int that defaults to 1, so it is sent unless a caller overrides it.
 */
data class RegisterByPhoneRequest(
        val phone: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("need_confirmation")
        val needConfirmation: Int = 1
)
