/*
 * Parcelable data class for a modifier group, holding its quantity bounds, required flag and the
 * list of RecyclerModifierModel entries it contains.
 */
package ru.talneno.`as`.presentation.models.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.utils.createUniqueId

/**
 * Parcelize generates the Parcelable code; id gets a fresh createUniqueId() value when none is
 * passed, and copy() keeps the existing id.
 */
@Parcelize
data class RecyclerModifierGroupModel(
    val modifierGroupId: String,
    val name: String,
    val replaceProduct: Boolean,
    val useModifierPrice: String,
    val minQuantity: Int,
    val maxQuantity: Int,
    val modifiers: List<RecyclerModifierModel>,
    override val id: Long = createUniqueId(),
    val isRequired: Boolean
) : BaseModel, Parcelable
