/*
 * Loads the user's addresses and, for a chosen flat, the devices that can be placed on a
 * home-screen widget, and publishes both through LiveData. getAddresses fills addressList, the
 * screen picks a tab with setAddressTabIndex, and getCurrentTab turns that index into the selected
 * address. getMainScreenForFlat then fills devicesList and marks each device that already has a
 * stored widget record for that flat. Failures from either load arrive once each through
 * loadingErrorEvent, and the remaining methods pass widget records straight to the database
 * interactor.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.domain.interactors.DatabaseInteractor
import com.bridaria.smartyard_oem.Event
import com.bridaria.smartyard_oem.GenericViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.AddressItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.DeviceWidgetItem
import timber.log.Timber

class WidgetSetupViewModel(
    private val addressInteractor: AddressInteractor,
    private val mPreferenceStorage: PreferenceStorage,
    private val databaseInteractor: DatabaseInteractor
) : GenericViewModel() {

    /**
     * Replaced as a whole on each successful getMainScreenForFlat; each item records whether the
     * device already has a stored widget record for the flat.
     */
    val devicesList = MutableLiveData<MutableList<DeviceWidgetItem>>()
    val addressList = MutableLiveData<MutableList<AddressItem>>()

    /**
     * Starts at 0; getCurrentTab also falls back to 0 when this holds null.
     */
    val addressTabSelectedIndex = MutableLiveData<Int>(0)

    val loadingErrorEvent: MutableLiveData<Event<Throwable>> = MutableLiveData()

    fun getDBInteractor():DatabaseInteractor{
        return databaseInteractor
    }

    fun getAddresses() {

        // A throwable from the block reaches this lambda and is posted as an Event; a null
        // response or a code other than 200 posts nothing and leaves addressList as it was.
        withProgress(viewModelScope, { true },
            loadingErrorEvent = { throwable ->
                loadingErrorEvent.value = Event(throwable)
            }) {
            val res = addressInteractor.getMyAddresses(false)
            if (res != null) {
                if (res.code == 200) {
                    val resultList = res.data
                    val resultListFormatted: MutableList<AddressItem> = resultList
                        .map {
                            AddressItem(
                                it.addressId,
                                it.houseFull,
                                it.flatId,
                                it.flat,
                                (it.houseFull + ", кв. " + it.flat).replace("г Омск, ", ""),
                                it.ownerFlatId
                            )
                        }
                        .toMutableList()
                    // postValue hands the list to the main thread later, so reading
                    // addressList.value straight after may still return the old list.
                    addressList.postValue(resultListFormatted.toList().toMutableList())
                }
            }
        }
    }

    /**
     * Assigning value rather than posting it makes the change visible at once, but requires a call
     * from the main thread.
     */
    fun setAddressTabIndex(index: Int): MutableLiveData<Int> {
        Timber.d("98765 setAddressTabIndex $index")
        addressTabSelectedIndex.value = index
        return addressTabSelectedIndex
    }

    fun getMainScreenForFlat(flatId: Int) {

        withProgress(viewModelScope, { true },
            loadingErrorEvent = { throwable ->
                loadingErrorEvent.value = Event(throwable)
            }) {
            val res = addressInteractor.getMainScreenForFlat(flatId, false)
            if (res != null) {
                if (res.code == 200) {
                    val resultList = res.data.entrances
                    val resultListFormatted: MutableList<DeviceWidgetItem> = resultList
                        .filter {
                            // Keeps only entrances whose status and tariff names both equal these
                            // exact strings; all others are dropped before mapping.
                            it.statusName == "Активен" && it.tarifName == "приложение"
                        }
                        .map {
                            DeviceWidgetItem(
                                it.name,
                                it.deviceId,
                                it.deviceType,
                                it.entranceType,
                                it.entranceId,
                                it.doorId,
                                !(it.statusBanner == null && it.tarifBanner == null),
                                it.statusBanner ?: it.tarifBanner,
                                res.data.isEnoughMoney,
                                null,
                                existItem(
                                    it.deviceId,
                                    it.deviceType,
                                    flatId
                                )
                            )
                        }
                        .toMutableList()
                    devicesList.value = resultListFormatted.toList().toMutableList()
                    Timber.d("QWERTY ${devicesList.value}")
                }
            }
        }
    }

    suspend fun createItem(item: com.bridaria.domain.model.AddressItem): Long? {
        return databaseInteractor.createItem(item)
    }

    fun getAddressList_2(): List<com.bridaria.domain.model.AddressItem> {
        return databaseInteractor.getAddressList()
    }

    suspend fun deleteItem(deviceId: Int, deviceType: String): Boolean {
        return databaseInteractor.deleteItem(deviceId, deviceType)
    }

    /**
     * True when a widget record already exists for this device type and id in this flat.
     */
    suspend fun existItem(deviceId: Int, deviceType: String, flatId: Int): Boolean {
        return databaseInteractor.existItem(deviceId, deviceType, flatId)
    }

    suspend fun getItemByWidgetId(appWidgetId: Int): com.bridaria.domain.model.AddressItem? {
        return databaseInteractor.getItemByWidgetId(appWidgetId)
    }


    /**
     * Returns null when the list is not loaded yet or the index is past its end; with two
     * addresses, index 1 gives the second and index 2 gives null.
     */
    fun getCurrentTab(): AddressItem? {
        if (addressList.value == null) {
            return null
        }
        if (addressList.value!!.size <= (addressTabSelectedIndex.value ?: 0)) {
            return null
        }
        return addressList.value!![addressTabSelectedIndex.value ?: 0]
    }
}
