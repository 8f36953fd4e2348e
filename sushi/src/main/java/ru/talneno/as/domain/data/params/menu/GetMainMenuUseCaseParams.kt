/*
 * Carries a single getLocal flag as the main-menu use-case parameter.
 */
package ru.talneno.`as`.domain.data.params.menu

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

data class GetMainMenuUseCaseParams(val getLocal: Boolean) : IUseCaseParams
