/*
 * Sends the two payment requests through AuthInteractor and turns success into one-shot events.
 * keysOrdered fires after a key order the server accepts, and paymentUrl carries the address of
 * the top-up page. Each fragment that uses this view model observes only its own event.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.smartyard_oem.Event
import com.bridaria.smartyard_oem.GenericViewModel

/**
 * Payments: buying keys for a flat, and topping up a flat's account.
 */
class BuyKeysViewModel(private val authInteractor: AuthInteractor) : GenericViewModel() {

    /** The address chosen in the address selector, by its place in the owner's addresses. */
    val chosenIndex = MutableLiveData<Int>()
    val keysOrdered = MutableLiveData<Event<Unit>>()
    val paymentUrl = MutableLiveData<Event<String>>()

    fun buyKeys(flatId: Int, number: Int, ownerFlatId: String, address: String, phone: String) {
        withProgress(viewModelScope, { false }) {
            val answer = authInteractor.createBuyKeyPaymentUrl(flatId, number, ownerFlatId, address, phone)
            // Success needs both code 200 and data exactly true; false or null data fires nothing.
            if (answer?.code == 200 && answer.data == true) keysOrdered.value = Event(Unit)
        }
    }

    fun createPaymentAccountUrl(ownerFlatId: Int, sum: Int) {
        withProgress(viewModelScope, { false }) {
            val answer = authInteractor.createPaymentAccountUrl(ownerFlatId, sum)
            // Only the url of the answer's data is passed on, and the fragment opens it.
            if (answer?.code == 200) answer.data?.let { paymentUrl.value = Event(it.url) }
        }
    }
}
