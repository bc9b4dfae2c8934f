/*
 * Backs the main screen for a user who isn't signed in: it loads services and address suggestions
 * through AuthInteractor into LiveData, tracks which services the user ticks, and submits an order
 * for them. getServices must run first, because the checkbox helpers and the order read checked
 * flags stored on the loaded ServiceItem objects. A response whose code isn't 200 leaves the
 * LiveData unchanged.
 */
package com.bridaria.smartyard_oem.ui.main.main_screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.smartyard_oem.Event
import com.bridaria.smartyard_oem.GenericViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HotSearchAddressItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.ServiceItem
import timber.log.Timber

class MainScreenUnAuthViewModel(
    private val authInteractor: AuthInteractor
) : GenericViewModel() {

    val servicesList = MutableLiveData<MutableList<ServiceItem>>()

    val hotSearchAddressList = MutableLiveData<MutableList<HotSearchAddressItem>>()

    val chosenAddress = MutableLiveData<HotSearchAddressItem>()

    val successEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Builds fresh ServiceItem objects on each load, so ticks on an earlier list aren't carried
     * over.
     */
    fun getServices() {
        withProgress(viewModelScope, onError = { true }) {
            val responseServices = authInteractor.getServices()
            if (responseServices?.code == 200) {
                val list = responseServices.data.map {
                    ServiceItem(serviceId = it.serviceId, name = it.name)
                }.toMutableList()
                servicesList.value = list
            }
        }
    }
    /**
     * True once at least one service is ticked; a list not yet loaded counts as zero, giving
     * false.
     */
    fun validateBottomSheet(): Boolean {
        return (servicesList.value?.filter { it.checked }?.size ?: 0) > 0
    }

    /**
     * Sets the flag in place on the item at index, which must lie within the loaded list; the
     * LiveData value isn't reassigned, so observers aren't notified.
     */
    fun onCheckServiceChange(service: ServiceItem, check: Boolean, index: Int) {
        servicesList.value?.get(index)?.checked = check
    }

    /**
     * With Internet and TV ticked this yields "Internet, TV"; with no list loaded it yields an
     * empty string.
     */
    fun getChosenNamesStr(): String {
        return servicesList.value?.filter { it.checked }?.map { it.name }?.joinToString(", ") ?: ""
    }

    fun resetCheckedStatus() {
        servicesList.value?.forEach { it.checked = false }
    }

    fun getChosenIdsArr(): List<Int>? {
        return servicesList.value?.filter { it.checked }?.map { it.serviceId }?.toList()
    }

    fun createOrderAddServices(
        name: String,
        surname: String,
        middleName: String,
        address: String,
        phone: String,
        fiasId: String,
        flat: String
    ) {
        // Nothing is sent when the list isn't loaded or no service is ticked.
        val ids = getChosenIdsArr() ?: return
        if (ids.isEmpty())
            return

        withProgress(viewModelScope, onError = { true }) {

            // Strips parentheses, hyphens and whitespace, so +7 (912) 345-67-89 becomes
            // +79123456789.
            val regex = Regex("[()\\-\\s]+")
            val phoneClear = phone.replace(regex, "")

            val responseHotSearch = authInteractor.createOrderAddServices(name, surname, middleName, address, phoneClear, ids, fiasId, flat)
            if (responseHotSearch?.code == 200) {

                Timber.d("createOrderAddServices ${responseHotSearch.message}")
                successEvent.postValue(Event(true))

            }
        }
    }

    /**
     * Each successful call replaces the suggestion list with results for the given text.
     */
    fun hotSearchAddress(address: String) {
        withProgress(viewModelScope, onError = { true }) {
            val responseHotSearch = authInteractor.hotSearchAddress(address)
            if (responseHotSearch?.code == 200) {
                val result = responseHotSearch.data.map {
                    HotSearchAddressItem(fullAddress = it.fullAddress, address = it.address, fiasId = it.fiasId)
                }.toMutableList()
                hotSearchAddressList.value = result
            }
        }
    }
}
