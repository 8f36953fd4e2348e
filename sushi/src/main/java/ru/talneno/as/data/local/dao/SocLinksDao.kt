/*
 * Caches the list of social links in Room, and replace swaps the whole set inside one transaction.
 */
package ru.talneno.`as`.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ru.talneno.`as`.data.entities.local.SocLinkEntity

@Dao
interface SocLinksDao {
    @Query("SELECT * FROM soclinkentity")
    suspend fun get(): List<SocLinkEntity>

    /**
     * Deleting first removes links that are absent from the new list. An empty list leaves the
     * table empty.
     */
    @Transaction
    suspend fun replace(list: List<SocLinkEntity>) {
        delete()
        insert(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<SocLinkEntity>)

    @Query("DELETE FROM soclinkentity")
    suspend fun delete()
}
