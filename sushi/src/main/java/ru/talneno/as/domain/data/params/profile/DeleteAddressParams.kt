/*
 * Holds the string id of one address to delete, as use-case parameters.
 */
package ru.talneno.`as`.domain.data.params.profile

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

data class DeleteAddressParams(
        val id: String
) : IUseCaseParams
