/*
 * Declares the Room database at schema version 6 over seven entity tables and exposes four DAOs:
 * menu, profile, cart and social links. Room generates the implementation, and the migrations
 * ending at version 6 bring older stored databases up to this schema.
 */
package ru.talneno.`as`.data.local

import androidx.room.RoomDatabase

import ru.talneno.`as`.data.entities.local.BadgeEntity
import ru.talneno.`as`.data.entities.local.CartEntity
import ru.talneno.`as`.data.entities.local.CategoryProductsEntity
import ru.talneno.`as`.data.entities.local.ProductEntity
import ru.talneno.`as`.data.entities.local.ProductTagEntity
import ru.talneno.`as`.data.entities.local.ProfileEntity
import ru.talneno.`as`.data.entities.local.SocLinkEntity
import ru.talneno.`as`.data.local.dao.CartDao
import ru.talneno.`as`.data.local.dao.MenuDao
import ru.talneno.`as`.data.local.dao.ProfileDao
import ru.talneno.`as`.data.local.dao.SocLinksDao

/**
 * Raising version needs a matching Migration, or Room cannot open a database saved at the older
 * version.
 */
@androidx.room.Database(
    entities = [
        ProfileEntity::class,
        CategoryProductsEntity::class,
        ProductEntity::class,
        BadgeEntity::class,
        ProductTagEntity::class,
        CartEntity::class,
        SocLinkEntity::class
    ],
    version = 6,
    exportSchema = false
)
abstract class Database : RoomDatabase() {
    abstract fun menuDao(): MenuDao
    abstract fun profileDao(): ProfileDao
    abstract fun cartDao(): CartDao
    abstract fun socLinksDao(): SocLinksDao
}
