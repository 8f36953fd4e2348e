/*
 * Room table of product tags, where each row points to its product through product_id_in_tag.
 */
package ru.talneno.`as`.data.entities.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductTagEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "product_id_in_tag")
    val productId: Long, // id товара

    val productTagId: String,

    val title: String,

    val typeId: String
)
