/*
 * A menu category for list display: read-only data plus a mutable selection flag, with child
 * categories of the same type nested recursively.
 */
package ru.talneno.`as`.presentation.models.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.domain.data.models.common.BaseModel

/**
 * Parcelize generates the Parcelable code from the constructor, so nested subcategories and
 * products are parcelled along with the category.
 */
@Parcelize
data class RecyclerMainMenuItem(
    override val id: Long,
    val name: String,
    val imageUrl: String,
    val filters: List<String>,
    val subCategories: List<RecyclerMainMenuItem>,
    val products: List<RecyclerProduct>,
    val lastProductIndex: Int,
    var isSelected: Boolean,
    val lft: Int,
    val rgt: Int,
    val level: Int
) : BaseModel, Parcelable
