/*
 * Declares the queries on address_door that AddressDao_Impl carries out: reading all rows, reading
 * one row by widget, an existence check, and inserts, updates and deletes. Every method except
 * getAll suspends.
 */
package com.bridaria.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bridaria.data.local.entity.AddressDoorEntity
import com.bridaria.domain.model.StateButton

@Dao
interface AddressDao {

    @Query("SELECT * FROM address_door")
    fun getAll(): List<AddressDoorEntity>

    @Insert
    suspend fun insert(item: AddressDoorEntity): Long

    @Query("DELETE FROM address_door WHERE id = :id")
    suspend fun deleteById(id: Long): Int

    @Query("DELETE FROM address_door")
    suspend fun deleteAll(): Int

    @Query("UPDATE address_door SET state = :state WHERE id = :id")
    suspend fun updateItemState(state: StateButton, id: Int)

    /**
     * Matches deviceId and deviceType in every flat, unlike existItem, which also needs flatId to
     * match.
     */
    @Query("DELETE FROM address_door WHERE deviceId = :deviceId AND deviceType = :deviceType")
    suspend fun deleteItem(deviceId: Int, deviceType: String): Int

    @Query("SELECT EXISTS(SELECT 1 FROM address_door WHERE deviceId = :deviceId AND deviceType = :deviceType AND flatId = :flatId)")
    suspend fun existItem(deviceId: Int, deviceType: String, flatId: Int): Boolean

    @Query("SELECT * FROM address_door WHERE appWidgetId = :appWidgetId LIMIT 1")
    suspend fun getItemByWidgetId(appWidgetId: Int): AddressDoorEntity?
}
