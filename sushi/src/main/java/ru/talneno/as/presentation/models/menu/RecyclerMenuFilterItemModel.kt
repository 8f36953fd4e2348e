/*
 * One filter option with id and text; its selection flag starts false and, unlike the rest, can
 * change in place.
 */
package ru.talneno.`as`.presentation.models.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.domain.data.models.common.BaseModel

@Parcelize
data class RecyclerMenuFilterItemModel(
    override val id: Long,
    val variant: String,
    var isSelected: Boolean = false,
) : BaseModel, Parcelable
