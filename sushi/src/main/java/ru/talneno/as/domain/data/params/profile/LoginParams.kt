/*
 * Carries a phone number plus an optional code, which defaults to null when omitted.
 */
package ru.talneno.`as`.domain.data.params.profile

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

data class LoginParams (
    val phone: String,
    val code: String? = null
) : IUseCaseParams
