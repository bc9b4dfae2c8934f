/*
 * Loads the user's temporary keys through the address interactor and publishes them to observers
 * as display items in keysList. getKeys and delTempKey both run their request inside withProgress.
 * On a non-null result with code 200, each maps the returned records to SharedKeyItem and replaces
 * the whole list. Any other result leaves the list unchanged.
 */
package com.bridaria.smartyard_oem.ui.main.list_timeless_keys

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.smartyard_oem.GenericViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.SharedKeyItem

class ListTimelessKeysViewModel(
    private val addressInteractor: AddressInteractor
) : GenericViewModel() {

    /**
     * Written with postValue, so updates can come from a background thread, and each successful
     * call replaces the list wholesale.
     */
    val keysList = MutableLiveData<List<SharedKeyItem>>()

    fun getKeys() {
        withProgress({ true }) {
            val apiResult = addressInteractor.getTempKeys()
            if (apiResult != null) {
                if (apiResult.code == 200) {
                    // Example: houseFull "Main St 5" and flat "12" give the title "Main St 5,
                    // кв.12". is_used of 1 maps to true and any other value to false.
                    keysList.postValue(apiResult.data.map {
                        SharedKeyItem(
                            it.houseFull + ", кв." + it.flat,
                            it.tempKeyId,
                            it.comment,
                            it.endTime,
                            if (it.is_used == 1) true else false,
                            it.url
                        )
                    }.toMutableList())
                }
            }

        }
    }

    fun delTempKey(tempKeyId: Int) {
        withProgress({ true }) {
            // The list shown after deletion comes from this delete response's data, not from a
            // separate getKeys call.
            val apiResult = addressInteractor.delTempKey(tempKeyId)
            if (apiResult != null) {
                if (apiResult.code == 200) {
                    keysList.postValue(apiResult.data.map {
                        SharedKeyItem(
                            it.houseFull + ", кв." + it.flat,
                            it.tempKeyId,
                            it.comment,
                            it.endTime,
                            if (it.is_used == 1) true else false,
                            it.url
                        )
                    }.toMutableList())
                }
            }
        }
    }


}
