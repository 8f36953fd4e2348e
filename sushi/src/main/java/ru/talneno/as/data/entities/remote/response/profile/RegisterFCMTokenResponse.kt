/*
 * Carries the "uuid" that a token registration returns, or null when it is missing.
 */
package ru.talneno.`as`.data.entities.remote.response.profile

data class RegisterFCMTokenResponse(val uuid: String? = null)
