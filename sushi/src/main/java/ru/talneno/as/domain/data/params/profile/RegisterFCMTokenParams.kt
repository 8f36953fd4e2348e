/*
 * Bundles a required token string with a uuid and a PushTokenProvider, both of which may be null.
 */
package ru.talneno.`as`.domain.data.params.profile

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.presentation.models.push.PushTokenProvider

data class RegisterFCMTokenParams(
        val token: String,
        val uuid: String?,
        val provider: PushTokenProvider?
) : IUseCaseParams
