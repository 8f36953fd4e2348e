package ru.talneno.`as`.domain.data.params.profile

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

/**
 * Модель параметров для запроса регистрации
 */
data class RegistrationParams(
    val userName: String,
    val phone: String
) : IUseCaseParams
