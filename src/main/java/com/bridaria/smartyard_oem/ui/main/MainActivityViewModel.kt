/*
 * Loads the user's addresses from AddressInteractor and publishes them as LiveData, together with
 * the index of the selected address tab. Fragments that take the activity's instance all read the
 * same lists. getAddresses fills one of two lists depending on its flag, and turns each server
 * record into an AddressItem with a display name. currentTab reads the main list at the selected
 * index, so it stays null until that list has loaded.
 */
package com.bridaria.smartyard_oem.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.smartyard_oem.GenericViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.AddressItem

/**
 * The signed-in user's addresses, shared by the main screen's fragments: the address tabs, and
 * the owner's addresses for the address selectors.
 */
class MainActivityViewModel(private val addressInteractor: AddressInteractor) : GenericViewModel() {

    val addressList = MutableLiveData<List<AddressItem>>()
    val addressAdditionalList = MutableLiveData<List<AddressItem>>()
    val addressTabSelectedIndex = MutableLiveData<Int>()
    /**
     * Set back to true by every load of the full list in getAddresses.
     */
    var useMainAddressList = true

    /** The flat of the selected address tab; null before the addresses load. */
    val currentTab: AddressItem?
        get() = addressList.value?.getOrNull(addressTabSelectedIndex.value ?: 0)

    /** onlyOwner: the owner's addresses, into addressAdditionalList; else all, into the tabs. */
    fun getAddresses(onlyOwner: Boolean) {
        withProgress(viewModelScope, { true }) {
            val res = addressInteractor.getMyAddresses(onlyOwner)
            // Only a 200 answer replaces a list; another code or a null result leaves the previous
            // value as it was.
            if (res?.code == 200) {
                val list = res.data.map {
                    // The display name joins houseFull and flat with a fixed separator, then
                    // removes a fixed prefix wherever it occurs in the joined text.
                    AddressItem(it.addressId, it.houseFull, it.flatId, it.flat,
                        (it.houseFull + ", кв. " + it.flat).replace("г Омск, ", ""), it.ownerFlatId)
                }
                if (onlyOwner) {
                    addressAdditionalList.value = list
                } else {
                    useMainAddressList = true
                    addressList.value = list
                }
            }
        }
    }

    fun setAddressTabIndex(index: Int) {
        addressTabSelectedIndex.value = index
    }
}
