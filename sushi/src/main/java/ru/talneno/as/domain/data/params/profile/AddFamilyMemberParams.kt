/*
 * Carries a family member's name and a java.util.Date birth date as use-case parameters.
 */
package ru.talneno.`as`.domain.data.params.profile

import java.util.Date

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

data class AddFamilyMemberParams(
    val name: String,
    val birthDate: Date,
) : IUseCaseParams
