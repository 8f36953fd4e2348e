/*
 * Room table row for one menu category, keyed by a generated id separate from category_id.
 */
package ru.talneno.`as`.data.entities.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CategoryProductsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "category_id") val categoryId: Long,
    val name: String,
    val filters: String,
    val imageUrl: String?,
    val lft: Int,
    val rgt: Int,
    val level: Int
)
