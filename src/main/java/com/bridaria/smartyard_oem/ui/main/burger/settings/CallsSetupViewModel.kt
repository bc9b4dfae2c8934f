/*
 * Holds the call-time windows of one flat, and the flag that picks between those windows and calls
 * at any time, as LiveData for a settings screen. Loading, adding and deleting windows each go
 * through the address interactor. On a response with code 200, each rebuilds the shown list from
 * the data the server returns, so no entry is added or removed locally. Times move as seconds and
 * become hour:minute text only for display. The start and end values kept through setTime are not
 * sent anywhere by this class itself.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.smartyard_oem.GenericViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.CallTimesPermissionItem

class CallsSetupViewModel(private val mAddressInteractor: AddressInteractor) : GenericViewModel() {

    /**
     * Replaced on each successful response and null until the first one arrives.
     */
    val callTimesList = MutableLiveData<MutableList<CallTimesPermissionItem>>()
    /**
     * Seconds, starting at 0, which formats as 00:00.
     */
    val startTime = MutableLiveData<Int>(0)
    val endTime = MutableLiveData<Int>(0)
    val isCallAlways = MutableLiveData<Boolean>()
    val isListEmpty = MutableLiveData<Boolean>()

    /**
     * Splits seconds into whole hours and leftover minutes and drops the remaining seconds, so
     * 30600 gives 8 and 30, or "08:30". Hours are not wrapped at 24, so 90000 gives "25:00".
     */
    fun secondsToTimeStr(time: Int): String {
        val formatter = "%02d:%02d"
        val hours = time / 3600
        val minutes = time % 3600 / 60
        return String.format(formatter, hours, minutes)
    }

    /**
     * Routes one picked value to startTime or endTime, so a single picker callback can serve both
     * ends of a window.
     */
    fun setTime(isStartTime: Boolean, time: Int) {
        if (isStartTime) {
            startTime.value = time
        } else {
            endTime.value = time
        }
    }

    fun getTimeCallsList(flatId: Int) {
        withProgress(viewModelScope, {
            true
        }) {
            // A null result, or any code other than 200, leaves the list and the empty flag as
            // they were.
            mAddressInteractor.getTimeCallsPermissionsList(flatId)?.let {
                if (it.code == 200) {
                    // A new list is assigned first, so entries from an earlier flat or response
                    // never mix with the new ones.
                    callTimesList.value = mutableListOf()
                    if (it.data.isNotEmpty()) {
                        it.data.forEach { cal ->
                            callTimesList.value!!.add(
                                CallTimesPermissionItem(
                                    id = cal.id,
                                    startTime = secondsToTimeStr(cal.startTime),
                                    endTime = secondsToTimeStr(cal.endTime),
                                    flatId = flatId
                                )
                            )
                        }
                        isListEmpty.value = false
                    } else {
                        // The list is still replaced with an empty one in this case.
                        isListEmpty.value = true
                    }
                }
            }
        }
    }

    fun addTimeCallsPerm(flatId: Int, startTime: Int, endTime: Int) {
        withProgress(viewModelScope, {
            true
        }) {
            // The list returned by the add call becomes the whole schedule, and each entry is
            // tagged with the flatId passed here.
            mAddressInteractor.addTimeCallsPermissions(flatId, startTime, endTime)?.let {
                if (it.code == 200) {
                    callTimesList.value = mutableListOf()
                    if (it.data.isNotEmpty()) {
                        it.data.forEach { cal ->
                            callTimesList.value!!.add(
                                CallTimesPermissionItem(
                                    id = cal.id,
                                    startTime = secondsToTimeStr(cal.startTime),
                                    endTime = secondsToTimeStr(cal.endTime),
                                    flatId = flatId
                                )
                            )
                        }
                        isListEmpty.value = false
                    } else {
                        isListEmpty.value = true
                    }
                }
            }
        }
    }

    fun delTimeCallsPerm(id: Int, flatId: Int) {
        withProgress(viewModelScope, {
            true
        }) {
            // The id selects the window to remove, and the windows the server returns afterwards
            // replace the list.
            mAddressInteractor.delTimeCallsPermissions(id, flatId)?.let {
                if (it.code == 200) {
                    callTimesList.value = mutableListOf()
                    if (it.data.isNotEmpty()) {
                        it.data.forEach { cal ->
                            callTimesList.value!!.add(
                                CallTimesPermissionItem(
                                    id = cal.id,
                                    startTime = secondsToTimeStr(cal.startTime),
                                    endTime = secondsToTimeStr(cal.endTime),
                                    flatId = flatId
                                )
                            )
                        }
                        isListEmpty.value = false
                    } else {
                        isListEmpty.value = true
                    }
                }
            }
        }
    }

    fun getUseTimeCallPermissions(flatId: Int){
        withProgress(viewModelScope, {
            true
        }) {
            mAddressInteractor.getUseTimeCallPermissions(flatId)?.let {
                if (it.code == 200) {
                    // Only a value of exactly 1 posts true; any other number posts false.
                    isCallAlways.postValue(it.data.isCallAllways == 1)
                }
            }
        }
    }

    fun setUseTimeCallPermissions(flatId: Int, value: Boolean){
        withProgress(viewModelScope, {
            true
        }) {
            mAddressInteractor.setUseTimeCallPermissions(flatId, value)?.let {
                if (it.code == 200) {
                    // The requested value is posted only after code 200, so a failed call leaves
                    // the flag as it was.
                    isCallAlways.postValue(value)
                }
            }
        }
    }
}
