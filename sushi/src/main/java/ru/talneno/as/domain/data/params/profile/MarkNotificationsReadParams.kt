/*
 * Wraps a single Long id as parameters for a use case.
 */
package ru.talneno.`as`.domain.data.params.profile

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

data class MarkNotificationsReadParams(
        val id: Long
) : IUseCaseParams
