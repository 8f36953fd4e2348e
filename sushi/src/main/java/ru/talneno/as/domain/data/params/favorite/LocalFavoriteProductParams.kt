/*
 * Pairs a product id with a favorite flag as use-case parameters.
 */
package ru.talneno.`as`.domain.data.params.favorite

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

data class LocalFavoriteProductParams(
    val id: Long,
    val isFavorite: Boolean,
) : IUseCaseParams
