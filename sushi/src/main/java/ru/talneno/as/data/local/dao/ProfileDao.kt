/*
 * Holds one cached profile row in Room. The replace method swaps it for a new row inside a single
 * transaction.
 */
package ru.talneno.`as`.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ru.talneno.`as`.data.entities.local.ProfileEntity

@Dao
interface ProfileDao {
    @Query("SELECT * FROM profileentity")
    suspend fun get(): ProfileEntity

    /**
     * Deleting first keeps the table at no more than one row, so get reads only this profile.
     */
    @Transaction
    suspend fun replace(profileEntity: ProfileEntity) {
        delete()
        insert(profileEntity)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profileEntity: ProfileEntity)

    @Query("DELETE FROM profileentity")
    suspend fun delete()
}
