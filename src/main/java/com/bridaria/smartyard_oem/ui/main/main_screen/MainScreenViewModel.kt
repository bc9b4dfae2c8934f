/*
 * Loads everything a flat's main screen shows through AddressInteractor and AuthInteractor, and
 * publishes it as LiveData for the screen to observe. Every call runs inside withProgress on
 * viewModelScope. Only a response with code 200 updates its LiveData; any other result leaves the
 * previous value in place. One-shot results, such as a camera bundle ready to open or a failed
 * door opening, are wrapped in Event so each is handled once.
 */
package com.bridaria.smartyard_oem.ui.main.main_screen

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.domain.model.TempKeyItem
import com.bridaria.domain.model.response.OwnerFlatRights
import com.bridaria.smartyard_oem.Event
import com.bridaria.smartyard_oem.GenericViewModel
import com.bridaria.smartyard_oem.ui.main.cameras.toMainItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.CameraMainItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.DeviceMainItem

/**
 * A flat's main screen: its doors, the cameras shown on main, banners, and the owner's rights.
 */
class MainScreenViewModel(
    private val addressInteractor: AddressInteractor,
    private val authInteractor: AuthInteractor,
    val mPreferenceStorage: PreferenceStorage
) : GenericViewModel() {

    /**
     * Set only on a 200 reply from getOwnerFlatRights.
     */
    val ownerFlatRights = MutableLiveData<OwnerFlatRights>()
    val devicesList = MutableLiveData<List<DeviceMainItem>>()
    val bannersDevicesList = MutableLiveData<List<DeviceMainItem>>()
    val camerasList = MutableLiveData<List<CameraMainItem>>()
    val bannersCamerasList = MutableLiveData<List<CameraMainItem>>()
    val newTempKey = MutableLiveData<TempKeyItem?>()
    /**
     * Carries the caller's own Bundle once getCameraRights has added the rights to it.
     */
    val bundleEvent = MutableLiveData<Event<Bundle>>()
    /**
     * Receives the door that failed, whether the server refused or the call itself failed.
     */
    val openDoorErrorEvent = MutableLiveData<Event<DeviceMainItem>>()

    fun getMainScreenForFlat(flatId: Int) {
        // The lambda before the block is withProgress's error handler; here it does nothing but
        // return true.
        withProgress(viewModelScope, { true }) {
            val screen = addressInteractor.getMainScreenForFlat(flatId, true)
            // A failed screen request doesn't stop the rights request below, which still runs.
            if (screen?.code == 200) {
                devicesList.value = screen.data.entrances.map {
                    // A banner is shown when either statusBanner or tarifBanner is present, and
                    // the status banner wins. For example, status null with a tariff banner gives
                    // true and the tariff banner; both null give false and null.
                    DeviceMainItem(
                        it.name, it.deviceId, it.deviceType, it.entranceType, it.entranceId, it.doorId,
                        !(it.statusBanner == null && it.tarifBanner == null), it.statusBanner ?: it.tarifBanner,
                        screen.data.isEnoughMoney
                    )
                }
                // A null camera list becomes an empty one, which clears the cameras shown.
                camerasList.value = screen.data.cameras.orEmpty().map { it.toMainItem() }
            }
            val rights = addressInteractor.getOwnerFlatRights(flatId)
            if (rights?.code == 200) ownerFlatRights.value = rights.data
        }
    }

    /** The flat's banners: "camera" ones go to the carousel, the rest to the device list. */
    fun getBanners(flatId: Int) {
        withProgress(viewModelScope, { true }) {
            val banners = addressInteractor.getBanners(flatId)
            if (banners?.code == 200) {
                // Only a place equal to exactly "camera" goes to the carousel; every other value,
                // null included, goes to the device list.
                val (cameras, devices) = banners.data.partition { it.place == "camera" }
                bannersCamerasList.value = cameras.map {
                    // Banner-only items: the id 0 and the null fields are fillers, and only the
                    // banner fields carry data.
                    CameraMainItem(0, null, null, isShowBanner = true, bannerUrl = it.imageUrl, entranceId = null, bannerLink = it.link)
                }
                bannersDevicesList.value = devices.map {
                    DeviceMainItem("", 0, "", "", 0, isShowBanner = true, bannerUrl = it.imageUrl, isEnabled = true, bannerLink = it.link)
                }
            }
        }
    }

    /** onSuccess runs when the server opened the door; a refusal or failure goes to openDoorErrorEvent. */
    fun openDoor(item: DeviceMainItem, flatId: Int, onSuccess: () -> Unit) {
        // On an exception the same error event is posted as for a refusal, so the screen handles
        // both in one place.
        withProgress(viewModelScope, {
            openDoorErrorEvent.value = Event(item)
            true
        }) {
            // Only code 200 counts as opened; any other code goes to the else branch.
            if (authInteractor.openDevice(flatId, item.entranceId, item.deviceType).code == 200) {
                onSuccess()
            } else {
                openDoorErrorEvent.value = Event(item)
            }
        }
    }

    fun genTempKey(entranceId: Int, flatId: Int, description: String) {
        withProgress(viewModelScope, { true }) {
            val key = addressInteractor.genTempKey(entranceId, flatId, description)
            // A failed generation leaves newTempKey unchanged, so observers get nothing new.
            if (key?.code == 200) newTempKey.value = key.data
        }
    }

    /** Adds the camera's rights to bundle and hands it on to open the camera. */
    fun getCameraRights(flatId: Int, cameraId: Int, entranceId: Int?, bundle: Bundle) {
        withProgress(viewModelScope, { true }) {
            val rights = addressInteractor.getCameraRights(flatId, cameraId, entranceId)
            if (rights?.code == 200) {
                // If the reply is 200 but has no data, the bundle is still sent on, just without
                // the rights flags.
                rights.data?.let {
                    bundle.putAll(bundleOf(
                        "showOnlineTab" to it.showOnlineTab,
                        "showArchiveTab" to it.showArchiveTab,
                        "showOnlineScreenshotButton" to it.showOnlineScreenshotButton,
                        "showArchiveScreenshotButton" to it.showArchiveScreenshotButton,
                        "showArchiveDownloadButton" to it.showArchiveDownloadButton
                    ))
                    // deviceType is written only when the server gives one, so any earlier value
                    // in the bundle stays.
                    it.deviceType?.let { type -> bundle.putString("deviceType", type) }
                }
                // Posted only on 200; on failure the camera doesn't open.
                bundleEvent.value = Event(bundle)
            }
        }
    }
}
