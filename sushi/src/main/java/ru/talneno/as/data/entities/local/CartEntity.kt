/*
 * Room table row for one cart line, also Parcelable so it can be passed between Android
 * components; count, costs and flags are var, so a loaded row can be changed in place.
 */
package ru.talneno.`as`.data.entities.local

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Leaving id at 0 lets Room assign the key on insert.
 */
@Entity
@Parcelize
data class CartEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    var itemId: String,
    @ColumnInfo(name = "product_id_in_cart") val productId: String,
    @ColumnInfo(name = "parent_id_in_cart") val parentId: String?,
    var count: Int = 1,
    var modifierId: String?,
    var cost: String?, var totalCost: String?,
    var productType: String?,
    var visible: Boolean, var isStopped: Boolean = false,
    val imageUrl: String?,
    val name: String?,
    val weight: String?
) : Parcelable
