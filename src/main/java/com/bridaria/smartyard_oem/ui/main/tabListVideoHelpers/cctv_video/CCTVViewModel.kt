/*
 * Shared by a camera's live and archive tabs. chooseCamera loads the camera list through
 * CCTVInteractor, picks the camera by id, then converts the archive's ranges from epoch seconds
 * into server wall time. The results go out through LiveData and a one-shot Event. Sound,
 * full-screen and player errors are also held here so both tabs see the same values.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.data.DataModule
import com.bridaria.domain.interactors.CCTVInteractor
import com.bridaria.domain.model.request.CCTVAllRequest
import com.bridaria.domain.model.request.CCTVRangesRequest
import com.bridaria.domain.model.response.CCTVData
import com.bridaria.smartyard_oem.Event
import com.bridaria.smartyard_oem.GenericViewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * The camera being watched, shared by its live and archive tabs: its stream, the archive's
 * available ranges, and the player's sound and full-screen state.
 */
class CCTVViewModel(private val cctvInteractor: CCTVInteractor) : GenericViewModel() {

    /**
     * The request last sent to load the cameras.
     */
    val cctvModel = MutableLiveData<CCTVAllRequest>()
    val cameraList = MutableLiveData<List<CCTVData>>()
    val chosenCamera = MutableLiveData<CCTVData?>()
    /**
     * The latest ranges, kept so the value can be read without waiting for the event.
     */
    var availableRanges: List<AvailableRange> = emptyList()
    val changedAvailableRanges = MutableLiveData<Event<List<AvailableRange>>>()
    /**
     * A picture to show before the video loads; the archive view model can take it as its first
     * trimmer preview.
     */
    var initialThumb: Bitmap? = null

    /**
     * Starts muted.
     */
    val isMuted = MutableLiveData(true)
    val isFullscreen = MutableLiveData(false)
    /** Which tab asked for full screen: true the live one, false the archive. */
    val fullscreenTypeOnline = MutableLiveData<Boolean>()
    /**
     * A one-shot message, so each failure is shown once.
     */
    val globalError = MutableLiveData<Event<String>>()

    /** Loads the camera's stream, then its archive's ranges; the camera chosen before is let go at once. */
    fun chooseCamera(cameraId: Int, flatId: Int, entranceId: Int?) {
        // Cleared before the load, so observers drop the old camera even if the request fails.
        chosenCamera.value = null
        withProgress(viewModelScope, { true }) {
            val request = CCTVAllRequest(cameraId)
            cctvModel.value = request
            val cameras = cctvInteractor.getCCTVAll(request)
            // On failure the list and camera are left as they are, and the old ranges stay too.
            if (cameras?.code != 200) return@withProgress
            cameraList.value = cameras.data
            // Null if the reply has no camera with that id.
            chosenCamera.value = cameras.data.firstOrNull { it.id == cameraId }
            val ranges = cctvInteractor.getCCTVRanges(CCTVRangesRequest(cameraId, flatId, entranceId))
            if (ranges?.code == 200) {
                val zone = ZoneId.of(DataModule.serverTz)
                // Each range runs from its start to start plus duration, both in seconds, shown in
                // server wall time. With a server zone of UTC, from 0 and duration 3600 give
                // 1970-01-01T00:00 to 01:00.
                availableRanges = ranges.data.map {
                    AvailableRange(
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(it.from), zone),
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(it.from + it.duration), zone)
                    )
                }
                // Sent as an Event so each new set of ranges is applied once.
                changedAvailableRanges.value = Event(availableRanges)
            }
        }
    }

    fun mute(muted: Boolean) {
        isMuted.value = muted
    }

    fun setFullscreen(fullscreen: Boolean) {
        isFullscreen.value = fullscreen
    }

    /** A player's failure, for the screen to tell. */
    fun showGlobalError(exception: Throwable?) {
        // The cause's message is added after a colon when there is one; otherwise only the fixed
        // text is shown.
        globalError.value = Event("Не удалось показать видео" + (exception?.message?.let { ": $it" } ?: ""))
    }
}
