/*
 * Parcelable tag with an id, title and type string; isSelected is mutable, starts false and is set
 * by the list select extension.
 */
package ru.talneno.`as`.presentation.models.menu

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.talneno.`as`.domain.data.models.common.BaseModel

@Parcelize
data class ProductTagsModel (
    override val id: Long,
    val title: String,
    val typeId: String,
    var isSelected: Boolean = false
): BaseModel, Parcelable
