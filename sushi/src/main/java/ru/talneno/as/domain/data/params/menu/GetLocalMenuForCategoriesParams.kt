/*
 * Bundles a nullable category id, an optional name and an all-categories flag; because the
 * defaulted name sits before loadAllCategories, a call that skips the name must pass
 * loadAllCategories by name.
 */
package ru.talneno.`as`.domain.data.params.menu

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

data class GetLocalMenuForCategoriesParams(
    val categoryId: Long?,
    val categoryName: String? = null,
    val loadAllCategories: Boolean,
) : IUseCaseParams
