/*
 * Declares local storage of AddressItem rows; create returns the row's Long id, which delete
 * takes.
 */
package com.bridaria.domain.interfaces

import com.bridaria.domain.model.AddressItem
import com.bridaria.domain.model.StateButton

interface DatabaseRepository {
    /**
     * The only call here that is not suspend.
     */
    fun getItems(): List<AddressItem>
    suspend fun create(addressItem: AddressItem): Long
    suspend fun delete(itemId: Long): Boolean
    suspend fun deleteAll(): Int
    /**
     * Takes an Int id, whereas delete takes a Long.
     */
    suspend fun updateState(state: StateButton, id: Int)
    suspend fun deleteItem(deviceId: Int, deviceType: String): Boolean
    suspend fun existItem(deviceId: Int, deviceType: String, flatId: Int): Boolean
    suspend fun getItemByWidgetId(appWidgetId: Int): AddressItem?
}
