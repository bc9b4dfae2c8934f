/*
 * Loads a flat's cameras through the address interactor and holds them in two LiveData lists, one
 * with all cameras and one with favorites. The main-screen and favorite calls send one setting to
 * the server; on a 200 reply they replace the item at the given index in the list that tabIndex
 * selects, then run the caller's callback. Camera rights become Bundle entries posted as a one-off
 * event, and the same rights call supplies the device type that door opening sends. Start and end
 * times are held as plain LiveData values, and seconds are formatted as hh:mm:ss.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.data.DataModule
import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.domain.model.CameraItem
import com.bridaria.smartyard_oem.Event
import com.bridaria.smartyard_oem.GenericViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.CameraMainItem

class CamerasViewModel(
    private val addressInteractor: AddressInteractor,
    private val authInteractor: AuthInteractor
) : GenericViewModel() {

    /**
     * Mutable copy of the "all" camera list. The setters address it when tabIndex is 0 and change
     * an item in place with set, so readers see the change through the same list instance.
     */
    val camerasFullList = MutableLiveData<MutableList<CameraMainItem>?>()
    /**
     * Mutable copy of the "favorite" camera list. The setters use it for any tabIndex other than
     * 0.
     */
    val camerasFavoriteList = MutableLiveData<MutableList<CameraMainItem>?>()
    val startTime = MutableLiveData<Int>()
    val endTime = MutableLiveData<Int>()
    /**
     * The rights Bundle, wrapped in Event and posted once per successful rights request.
     */
    val bundleEvent = MutableLiveData<Event<Bundle>>()
    val doorOpenSuccessEvent = MutableLiveData<Event<Unit>>()
    val doorOpenErrorEvent = MutableLiveData<Event<Unit>>()

    /**
     * Fills the caller's bundle with the rights data and posts it. It posts only when the reply
     * code is 200. With a 200 reply but null data, the bundle is posted unchanged.
     */
    fun getCameraRights(flatId: Int, cameraId: Int, entranceId: Int?, bundle: Bundle) {
        viewModelScope.withProgress({ true }) {
            val cameraRightsRequest =
                addressInteractor.getCameraRights(flatId, cameraId, entranceId)
            if (cameraRightsRequest?.code == 200) {
                cameraRightsRequest.data?.let {
                    bundle.putBoolean("showOnlineTab", it.showOnlineTab)
                    bundle.putBoolean("showArchiveTab", it.showArchiveTab)
                    bundle.putBoolean(
                        "showOnlineScreenshotButton",
                        it.showOnlineScreenshotButton
                    )
                    bundle.putBoolean(
                        "showArchiveScreenshotButton",
                        it.showArchiveScreenshotButton
                    )
                    bundle.putBoolean(
                        "showArchiveDownloadButton",
                        it.showArchiveDownloadButton
                    )
                    // The nullable fields are written only when present, so the receiver must
                    // allow for missing timeTo, timeFrom, entranceId, deviceType and cameraId
                    // keys.
                    it.timeTo?.let { bundle.putInt("timeTo", it) }
                    it.timeFrom?.let { bundle.putInt("timeFrom", it) }
                    it.entranceId?.let { bundle.putInt("entranceId", it) }
                    it.deviceType?.let { bundle.putString("deviceType", it) }
                    it.cameraId?.let { bundle.putInt("cameraId", it)}
                }
                bundleEvent.postValue(Event(bundle))
            }
        }
    }

    //получаем список камер
    fun getFullCamerasList(flatId: Int) {
        viewModelScope.withProgress({ true }) {
            // Any reply other than 200, or a null reply, leaves the previous list value as it was.
            val camerasListRequest = addressInteractor.getCamerasList(flatId, "all")
            if (camerasListRequest?.code == 200) {
                val mainList = camerasListRequest.data.map { it.toMainItem() }
                // The mapped list is copied into a MutableList so that the setters can later
                // replace its items by index.
                camerasFullList.value = mainList.toList().toMutableList()
            }
        }
    }

    //получаем избранные камеры
    fun getFavoriteCamerasList(flatId: Int) {
        viewModelScope.withProgress({ true }) {
            val camerasListRequest = addressInteractor.getCamerasList(flatId, "favorite")
            if (camerasListRequest?.code == 200) {
                val mainList = camerasListRequest.data.map { it.toMainItem() }
                camerasFavoriteList.value = mainList.toList().toMutableList()
            }
        }
    }

    //сохраняем камеру на главном экране
    fun setCameraOnMain(
        cameraId: Int,
        showOnMain: Boolean,
        index: Int,
        tabIndex: Int,
        onComplete: () -> Unit
    ) {
        // Sends only the main-screen setting; the favorite argument stays null.
        viewModelScope.withProgress({ true }) {
            val r = addressInteractor.setCamerasSubscriberSettings(
                cameraId,
                if (showOnMain) 1 else 0,
                null
            )
            if (r?.code == 200) {
                // An index outside the chosen list throws here. A list whose value is null gives a
                // null item, and nothing is replaced.
                var oldItem: CameraMainItem? = null
                if (tabIndex == 0) {
                    oldItem = camerasFullList.value?.get(index)
                } else {
                    oldItem = camerasFavoriteList.value?.get(index)
                }
                // Rebuilds the item with every field copied except isShowMain, which is inverted
                // from the stored value.
                val newItem = oldItem?.let { it ->
                    CameraMainItem(
                        it.cameraId,
                        it.cameraPreviewUrl,
                        it.cameraName,
                        !it.isShowMain,
                        it.isShowFavorite,
                        it.isShowBanner,
                        it.bannerUrl,
                        it.isEnabled,
                        it.entranceId
                    )
                }
                if (tabIndex == 0) {
                    newItem?.let { camerasFullList.value?.set(index, it) }
                } else {
                    newItem?.let { camerasFavoriteList.value?.set(index, it) }
                }
                // Runs only after a 200 reply, whether or not an item was replaced.
                onComplete()
            }
        }
    }

    //сохраняем камеру в избранное
    fun setCameraInFavorite(
        cameraId: Int,
        showInFavorite: Boolean,
        index: Int,
        tabIndex: Int,
        onComplete: () -> Unit
    ) {
        viewModelScope.withProgress({ true }) {
            // Sends only the favorite setting; the main-screen argument stays null.
            val r = addressInteractor.setCamerasSubscriberSettings(
                cameraId,
                null,
                if (showInFavorite) 1 else 0
            )
            if (r?.code == 200) {
                var oldItem: CameraMainItem? = null
                if (tabIndex == 0) {
                    oldItem = camerasFullList.value?.get(index)
                } else {
                    oldItem = camerasFavoriteList.value?.get(index)
                }
                // Same rebuild as in setCameraOnMain, but only isShowFavorite is inverted.
                val newItem = oldItem?.let { it ->
                    CameraMainItem(
                        it.cameraId,
                        it.cameraPreviewUrl,
                        it.cameraName,
                        it.isShowMain,
                        !it.isShowFavorite,
                        it.isShowBanner,
                        it.bannerUrl,
                        it.isEnabled,
                        it.entranceId
                    )
                }
                if (tabIndex == 0) {
                    newItem?.let { camerasFullList.value?.set(index, it) }
                } else {
                    newItem?.let { camerasFavoriteList.value?.set(index, it) }
                }
                onComplete()
            }
        }
    }

    /**
     * Splits a seconds count into zero-padded hours, minutes and seconds. For example, 3725 gives
     * 1 hour, (3725 % 3600) / 60 = 2 minutes and 3725 - 3600 - 120 = 5 seconds, so the result is
     * "01:02:05". Hours above 99 print with more digits.
     */
    fun secondsToTimeStr(time: Int): String {
        val hours: Int = time / 3600;
        val minutes: Int = (time % 3600) / 60;
        val seconds: Int = time - hours * 3600 - minutes * 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Routes one time value to startTime or endTime. The other value is left untouched.
     */
    fun setTime(isStartTime: Boolean, time: Int) {
        if (isStartTime) {
            startTime.value = time
        } else {
            endTime.value = time
        }
    }

    /**
     * Opens the entrance door shown by a camera. It takes the device type from the camera rights,
     * then sends the open request through the auth interactor.
     */
    fun openDoorFromCameras(flatId: Int, cameraId: Int, entranceId: Int?) {
        viewModelScope.withProgress({ true }) {
            // With no entrance there is nothing to open, so an error event is posted before any
            // network call is made.
            if (entranceId == null) {
                doorOpenErrorEvent.postValue(Event(Unit))
                return@withProgress
            }
            val cameraRightsRequest =
                addressInteractor.getCameraRights(flatId, cameraId, entranceId)
            if (cameraRightsRequest?.code == 200) {
                // Null when the rights reply carries no data; it is passed on to openDevice as
                // null.
                val deviceType = cameraRightsRequest.data?.deviceType
                val req = authInteractor.openDevice(flatId, entranceId,deviceType)
                if (req?.code == 200) {
                    doorOpenSuccessEvent.postValue(Event(Unit))
                }else {
                    doorOpenErrorEvent.postValue(Event(Unit))
                }
            } else {
                // A rights reply that is null or not 200 also counts as a failed door opening.
                doorOpenErrorEvent.postValue(Event(Unit))
            }
        }
    }
}

/** A camera of the server's lists as a tile or a row: its picture from the server, its banner if it has one. */
fun CameraItem.toMainItem() = CameraMainItem(
    cameraId = cameraId,
    cameraPreviewUrl = DataModule.URL + "/mobile/cctv/screenshot?cameraId=$cameraId",
    cameraName = name,
    isShowMain = showOnMain == 1,
    isShowFavorite = showInFavirites == 1,
    isShowBanner = statusBanner != null || tarifBanner != null,
    bannerUrl = statusBanner ?: tarifBanner,
    isEnabled = true,
    entranceId = entranceId
)
