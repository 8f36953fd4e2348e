/*
 * Pairs a free-text query string with a street id as use-case parameters.
 */
package ru.talneno.`as`.domain.data.params.profile

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

data class SearchHouseParams(
    val query: String,
    val streetId: String
) : IUseCaseParams
