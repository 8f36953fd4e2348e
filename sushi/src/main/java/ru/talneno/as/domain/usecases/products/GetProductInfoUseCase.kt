/*
 * Fills in the detail fields of the product passed in params. Each product is fetched from the API
 * by uuid, and its weight, nutrients, replaces and modifier groups are written onto the existing
 * objects. With no versions, only the current product is fetched; otherwise each version is
 * fetched in turn and the current product is left untouched. The mutated params.product is the
 * block's result, so the caller's object changes as well.
 */
package ru.talneno.`as`.domain.usecases.products

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import ru.talneno.`as`.data.repository.ProductsRepository
import ru.talneno.`as`.domain.converters.getNutrientsRecyclerModel
import ru.talneno.`as`.domain.converters.getReplacesModifiers
import ru.talneno.`as`.domain.converters.toProductInfoModel
import ru.talneno.`as`.domain.converters.toRecyclerModifiersGroups
import ru.talneno.`as`.domain.data.params.menu.GetProductInfoUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.menu.ProductDetailsModel
import ru.talneno.`as`.utils.flowEmit

class GetProductInfoUseCase @Inject constructor(
    private val productsRepository: ProductsRepository
) : BaseUseCase<GetProductInfoUseCaseParams, ProductDetailsModel>() {

    override suspend fun execute(
        params: GetProductInfoUseCaseParams,
        dispatcher: CoroutineDispatcher
    ): Flow<ProductDetailsModel> =
        withContext(dispatcher) {
            flowEmit {
                // For example, a product with three versions makes three getProduct calls, while
                // one with zero versions makes exactly one call, for currentProduct.
                if (params.product.productVersions.isEmpty()) {
                    val response =
                        productsRepository.productsApi.getProduct(params.product.currentProduct.uuid)
                            .toProductInfoModel()
                    params.product.currentProduct.weight = response.weight
                    params.product.currentProduct.nutrients =
                        response.getNutrientsRecyclerModel()
                    params.product.currentProduct.replaces =
                        response.getReplacesModifiers()
                    params.product.currentProduct.modifiersGroups =
                        response.modifierGroups.toRecyclerModifiersGroups()
                } else {
                    // The calls run one after another. If one throws, the remaining versions stay
                    // unfilled and the earlier ones keep their new values.
                    params.product.productVersions.forEach { version ->
                        val response =
                            productsRepository.productsApi.getProduct(version.value.uuid)
                                .toProductInfoModel()
                        version.value.weight = response.weight
                        version.value.nutrients = response.getNutrientsRecyclerModel()
                        version.value.replaces = response.getReplacesModifiers()
                        version.value.modifiersGroups = response.modifierGroups.toRecyclerModifiersGroups()
                    }
                }

                // This is the same instance that came in through params, not a copy.
                params.product
            }
        }
}
