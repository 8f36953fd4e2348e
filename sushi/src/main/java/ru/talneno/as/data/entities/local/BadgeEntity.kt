/*
 * Room table row that stores one titled, coloured badge, linked to a product through the
 * product_id_in_badge column.
 */
package ru.talneno.`as`.data.entities.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BadgeEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "product_id_in_badge") val productId: Long,
    val title: String, val backgroundColor: String
)
