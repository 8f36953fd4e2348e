/*
 * Menu row model holding an id required by BaseModel, plus Android string and drawable resource
 * ids.
 */
package ru.talneno.`as`.presentation.models.more

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.talneno.`as`.domain.data.models.common.BaseModel

data class RecyclerMoreMenuItemModel(
    override val id: Long,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int
) : BaseModel
