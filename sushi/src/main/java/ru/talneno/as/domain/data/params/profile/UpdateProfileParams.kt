/*
 * Holds every profile field for one update; no property has a default, so callers must supply all
 * of them, including the nullable birthday.
 */
package ru.talneno.`as`.domain.data.params.profile

import java.util.Date
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

data class UpdateProfileParams(
        val firstName: String,
        val email: String,
        val phone: String,
        val birthDay: Date?,
        val isSmsInfoEnabled: Boolean,
        val isEmailInfoEnabled: Boolean
) : IUseCaseParams
