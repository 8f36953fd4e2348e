/*
 * Parcelable bundle of the current product, which is mutable, all tags, and product versions keyed
 * by Long id.
 */
package ru.talneno.`as`.presentation.models.menu

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailsModel (
    var currentProduct: RecyclerProduct,
    val allTags: List<ProductTagsModel>,
    val productVersions: Map<Long, RecyclerProduct>
): Parcelable
