/*
 * Exercises the widget door store through DatabaseInteractor on Robolectric. Two doors are created
 * under two widget ids, looked up by device, type and flat and by widget id, and deleted by device
 * and type. The store is then cleared through the repository, whose deleteAll returns the number
 * of rows it removed.
 */
package com.bridaria.data

import com.bridaria.domain.interactors.DatabaseInteractor
import com.bridaria.domain.interfaces.DatabaseRepository
import com.bridaria.domain.model.AddressItem
import com.bridaria.domain.model.StateButton
import com.bridaria.smartyard_oem.AppTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The widgets' doors kept in Room, through the interactor the app uses. */
class WidgetStoreTest : AppTest() {

    /**
     * Lazy, so Koin is read only once the test runs and the app has started it.
     */
    private val interactor: DatabaseInteractor by lazy { koin() }
    private val repository: DatabaseRepository by lazy { koin() }

    private fun door(deviceId: Int, deviceType: String, widgetId: Int) = AddressItem(
        name = "Подъезд 1", address = "ул. Ленина, 1, кв. 5", deviceId = deviceId, flatId = 11,
        entranceId = 3, deviceType = deviceType, entranceType = "door", state = StateButton.CLOSE,
        appWidgetId = widgetId
    )

    /** The app reads the list off the main thread, as Room requires. */
    private suspend fun stored() = withContext(Dispatchers.IO) { interactor.getAddressList() }

    @Test
    fun storesFindsAndDeletesWidgetDoors() = runBlocking {
        val id = interactor.createItem(door(7, "domophone", 101))
        interactor.createItem(door(8, "barrier", 102))

        assertTrue(interactor.existItem(7, "domophone", 11))
        assertFalse(interactor.existItem(7, "domophone", 12))
        // The stored row equals the one built here once it takes the id that createItem returned,
        // so every other field comes back unchanged.
        assertEquals(door(7, "domophone", 101).copy(id = id), interactor.getItemByWidgetId(101))
        assertNull(interactor.getItemByWidgetId(999))

        assertTrue(interactor.deleteItem(7, "domophone"))
        // A second delete of the same door returns false, which shows that the first one removed
        // it.
        assertFalse(interactor.deleteItem(7, "domophone"))
        assertEquals(listOf(102), stored().map { it.appWidgetId })

        assertEquals(1, repository.deleteAll())
        assertEquals(emptyList<AddressItem>(), stored())
    }
}
