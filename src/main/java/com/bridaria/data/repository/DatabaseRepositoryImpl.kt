/*
 * Adapts AddressDao to the DatabaseRepository interface, converting between stored entities and
 * AddressItem objects and turning DAO counts into Boolean results. Every method except getItems is
 * a suspend call passed straight to the DAO.
 */
package com.bridaria.data.repository

import com.bridaria.data.local.dao.AddressDao
import com.bridaria.data.local.mapper.toItem
import com.bridaria.data.local.mapper.toItemEntity
import com.bridaria.domain.interfaces.DatabaseRepository
import com.bridaria.domain.model.AddressItem
import com.bridaria.domain.model.StateButton

class DatabaseRepositoryImpl(private val dao: AddressDao) : DatabaseRepository {

    /**
     * Maps each stored entity through toItem, so an empty table gives an empty list.
     */
    override fun getItems(): List<AddressItem> = dao.getAll().map { it.toItem() }

    override suspend fun create(addressItem: AddressItem): Long  = dao.insert(addressItem.toItemEntity())

    /**
     * True only when the DAO reports more than zero deleted rows, so an unknown id yields false.
     */
    override suspend fun delete(itemId: Long): Boolean = dao.deleteById(itemId) > 0

    override suspend fun deleteAll(): Int = dao.deleteAll()

    override suspend fun updateState(state: StateButton, id: Int) {
        dao.updateItemState(state, id)
    }

    /**
     * Same rule as delete: a match on both device id and type must remove at least one row.
     */
    override suspend fun deleteItem(deviceId: Int, deviceType: String): Boolean = dao.deleteItem(deviceId, deviceType) > 0

    override suspend fun existItem(deviceId: Int, deviceType: String, flatId: Int): Boolean = dao.existItem(deviceId, deviceType, flatId)

    /**
     * Copies each field by hand rather than calling toItem, and returns null when no entity is
     * linked to the widget id.
     */
    override suspend fun getItemByWidgetId(appWidgetId: Int): AddressItem? {
        val itemEntity = dao.getItemByWidgetId(appWidgetId)
        return itemEntity?.let {
            AddressItem(
                id = it.id,
                name = it.name,
                address = it.address,
                deviceId = it.deviceId,
                flatId = it.flatId,
                entranceId = it.entranceId,
                deviceType = it.deviceType,
                entranceType = it.entranceType,
                state = it.state,
                appWidgetId = it.appWidgetId
            )
        }
    }

}
