/*
 * Room Migration objects that step the schema from version 3 to 4, 4 to 5 and 5 to 6, each run
 * only when the stored version equals its start number. The 3→4 and 5→6 steps drop tables and
 * create them again, so their old rows are deleted rather than converted. The 4→5 step only adds a
 * table. Each body wraps its statements in explicit BEGIN and COMMIT.
 */
package ru.talneno.`as`.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("BEGIN TRANSACTION;")
        db.execSQL("DROP TABLE `cartentity`;")
        // These columns must match CartEntity as it was at version 4, because Room checks the
        // table after migrating.
        db.execSQL("CREATE TABLE `cartentity` (`id` INTEGER NOT NULL, `product_id_in_cart` INTEGER NOT NULL, `count` INTEGER NOT NULL, `isStopped` INTEGER NOT NULL, PRIMARY KEY(`id`));")
        db.execSQL("COMMIT;")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("BEGIN TRANSACTION;")
        // New empty table for SocLinkEntity; existing tables are left untouched.
        db.execSQL("CREATE TABLE `soclinkentity` (`id` INTEGER NOT NULL, `linkUrl` TEXT, `imageWhiteUrl` TEXT, `imageBlackUrl` TEXT, PRIMARY KEY(`id`));")
        db.execSQL("COMMIT;")
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("BEGIN TRANSACTION;")
        db.execSQL("DROP TABLE `productentity`;")
        db.execSQL("DROP TABLE `cartentity`;")
        // Column names, types and NOT NULL flags here must match ProductEntity as Database
        // declares it at version 6.
        db.execSQL("CREATE TABLE `productentity` (`id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `category_id_in_product` INTEGER NOT NULL, `title` TEXT NOT NULL, `info` TEXT NOT NULL, `price` REAL NOT NULL, `weight` TEXT NOT NULL, `calorie` TEXT NOT NULL, `joule` TEXT NOT NULL, `protein` TEXT NOT NULL, `fat` TEXT NOT NULL, `carbohydrate` TEXT NOT NULL, `amount` TEXT NOT NULL, `menu` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `productComponents` TEXT NOT NULL, `versionOf` TEXT, `isFavorite` INTEGER NOT NULL, `useModifiers` INTEGER NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`id`));")
        // Columns must match CartEntity at version 6; product_id_in_cart becomes TEXT here, where
        // version 4 made it INTEGER.
        db.execSQL("CREATE TABLE `cartentity` (`id` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `product_id_in_cart` TEXT NOT NULL, `parent_id_in_cart` TEXT, `count` INTEGER NOT NULL, `modifierId` TEXT, `cost` TEXT, `totalCost` TEXT, `productType` TEXT, `visible` INTEGER NOT NULL, `isStopped` INTEGER NOT NULL, `imageUrl` TEXT, `name` TEXT, `weight` TEXT, PRIMARY KEY(`id`));")
        db.execSQL("COMMIT;")
    }
}
