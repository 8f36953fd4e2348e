/*
 * Bundles an entered code with its action id and input mode as use-case input.
 */
package ru.talneno.`as`.domain.data.params.profile

import ru.talneno.`as`.domain.data.models.profile.CodeInputFragmentMode
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

data class CodeConfirmParams(val code: String, val actionId: String, val mode: CodeInputFragmentMode) :
    IUseCaseParams
