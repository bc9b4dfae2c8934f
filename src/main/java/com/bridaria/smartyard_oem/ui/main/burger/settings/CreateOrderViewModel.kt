/*
 * Sends an order through AuthInteractor and fires orderSent once when the server answers 200; any
 * other answer fires nothing.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.smartyard_oem.Event
import com.bridaria.smartyard_oem.GenericViewModel

/** An order or complaint about a flat. */
class CreateOrderViewModel(private val authInteractor: AuthInteractor) : GenericViewModel() {

    /** The address chosen in the address selector, by its place in the owner's addresses. */
    val chosenIndex = MutableLiveData<Int>()
    val orderSent = MutableLiveData<Event<Unit>>()

    fun createOrder(flatId: Int, description: String, phone: String) {
        withProgress(viewModelScope, { false }) {
            if (authInteractor.createOrder(flatId, description, phone).code == 200) orderSent.value = Event(Unit)
        }
    }
}
