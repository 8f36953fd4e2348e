/*
 * Carries a bonus card number, held as a string, as use-case parameters.
 */
package ru.talneno.`as`.domain.data.params.profile

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

data class AddBonusCardParams(
    val cardNumber: String
) : IUseCaseParams
