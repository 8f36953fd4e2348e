/*
 * Room table holding one product per row, with price as a Double and nutrition figures as text;
 * badge and tag rows attach to it through the product_id column.
 */
package ru.talneno.`as`.data.entities.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is filled in by Room when left at 0, and nothing here stops two rows from sharing a
 * productId.
 */
@Entity
data class ProductEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "product_id")
    val productId: Long, // id товара

    @ColumnInfo(name = "category_id_in_product")
    val categoryId: Long, // id категории к которой принадлежит товар

    val title: String,

    val info: String,

    val price: Double,

    val weight: String,

    val calorie: String,

    val joule: String,

    val protein: String,

    val fat: String,

    val carbohydrate: String,

    val amount: String,

    val menu: String,
    val imageUrl: String,

    val productComponents: String,
    val versionOf: String?,

    val isFavorite: Boolean,
    val useModifiers: Boolean,
    val uuid: String
)
