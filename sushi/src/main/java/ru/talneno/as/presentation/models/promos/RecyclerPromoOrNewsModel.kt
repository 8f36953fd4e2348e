/*
 * Immutable list item for either a promo or a news entry, told apart by isPromo; @Parcelize
 * generates the Parcelable code so items can be put in Bundles or Intents.
 */
package ru.talneno.`as`.presentation.models.promos

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.talneno.`as`.domain.data.models.common.BaseModel

@Parcelize
data class RecyclerPromoOrNewsModel(
    override val id: Long,
    val title: String,
    val content: String,
    val imageUrl: String,
    val isPromo: Boolean,
) : BaseModel, Parcelable
