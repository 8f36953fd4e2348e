/*
 * Room DAO over the cartentity table. Two queries return Flows that emit again when the table
 * changes. The others are suspend reads and writes keyed by product id, parent id and modifier
 * hash. replaceAll runs clear and then insert inside one transaction.
 */
package ru.talneno.`as`.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

import ru.talneno.`as`.data.entities.local.CartEntity
import ru.talneno.`as`.data.entities.local.CartWithProductModel

@Dao
interface CartDao {
    @Query("SELECT * FROM cartentity")
    fun get(): Flow<List<CartEntity>>

    @Query("SELECT * FROM cartentity")
    fun getWithProducts(): Flow<List<CartWithProductModel>>

    /**
     * REPLACE removes any row with the same primary key id before inserting, so this also updates
     * existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cartEntity: CartEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cartEntities: List<CartEntity>)

    /**
     * IS lets NULL match NULL, so a null argument deletes rows whose column is NULL.
     */
    @Query("DELETE FROM cartentity WHERE parent_id_in_cart is :parentId AND modifierId is :modifiersId")
    suspend fun deleteOfParentId(parentId: String?, modifiersId: String?)

    /**
     * Matches the product's own rows and rows whose parent_id_in_cart equals productId, limited to
     * the given modifier hash.
     */
    @Query("SELECT * FROM cartentity WHERE (product_id_in_cart = :productId OR parent_id_in_cart = :productId) AND modifierId is :modifiersHash")
    suspend fun getAllFromModifiersHash(
        productId: Long,
        modifiersHash: String
    ): MutableList<CartEntity>?

    @Query("SELECT * FROM cartentity WHERE product_id_in_cart = :productId AND modifierId is :modifiersHash limit 1")
    suspend fun getFromProductId(productId: Long, modifiersHash: String): CartEntity?

    @Delete
    suspend fun delete(cartEntity: CartEntity)


    @Update
    suspend fun update(cartEntity: CartEntity)

    @Query("DELETE FROM cartentity")
    suspend fun clear()

    /**
     * The transaction means a failing insert also rolls back the clear.
     */
    @Transaction
    suspend fun replaceAll(cartEntities: List<CartEntity>) {
        clear()
        insert(cartEntities)
    }

    /**
     * Marks every row for the listed product ids as stopped; an empty list changes nothing.
     */
    @Query("UPDATE cartentity SET isStopped = 1 WHERE product_id_in_cart IN (:productIds) ")
    suspend fun setOnStop(productIds: List<Long>)

    /**
     * Moves all rows from oldProductId to newProductId and sets isStopped from the argument.
     */
    @Query("UPDATE cartentity SET product_id_in_cart = :newProductId, isStopped = :isStopped WHERE product_id_in_cart IS :oldProductId")
    suspend fun replaceProductItem(newProductId: Long, oldProductId: Long, isStopped: Boolean)
}
