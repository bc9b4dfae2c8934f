/*
 * Forwards to DatabaseRepository under names of its own; createItem returns the new row's Long id,
 * which deleteItem(id) accepts.
 */
package com.bridaria.domain.interactors

import com.bridaria.domain.interfaces.DatabaseRepository
import com.bridaria.domain.model.AddressItem

/**
 * The widgets' stored doors.
 */
class DatabaseInteractor(private val repository: DatabaseRepository) {

    suspend fun createItem(item: AddressItem): Long = repository.create(item)

    /**
     * Not suspend, so the read runs on the calling thread.
     */
    fun getAddressList(): List<AddressItem> = repository.getItems()

    /**
     * Deletes by device id and type, whereas the Long overload deletes a single row by its id.
     */
    suspend fun deleteItem(deviceId: Int, deviceType: String): Boolean = repository.deleteItem(deviceId, deviceType)

    suspend fun deleteItem(id: Long): Boolean = repository.delete(id)

    suspend fun existItem(deviceId: Int, deviceType: String, flatId: Int): Boolean = repository.existItem(deviceId, deviceType, flatId)

    suspend fun getItemByWidgetId(appWidgetId: Int): AddressItem? = repository.getItemByWidgetId(appWidgetId)
}
