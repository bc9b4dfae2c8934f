/*
 * Holds the archive player's state as LiveData and Event streams that the player screen observes.
 * Changing the interval resets the saved position and tells the player to load. Trim mode keeps a
 * selection that pressMainButton sends to the server as a download request, and recPrepare reports
 * the result through alertEvent. A ticker runs while playState is true and tells the seek bar to
 * follow the player. initialize must be called first, because camera stays null until then and
 * both recPrepare and downloadThumbAt do nothing without it.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.bridaria.data.DataModule
import com.bridaria.domain.interactors.CCTVInteractor
import com.bridaria.domain.model.request.CCTVRecPrepareRequest
import com.bridaria.domain.model.response.CCTVData
import com.bridaria.lib.TimeInterval
import com.bridaria.smartyard_oem.Event
import com.bridaria.smartyard_oem.GenericViewModel
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.component.inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The archive player's state: the interval played, play state and speed, the Play and Trim modes
 * with the span chosen to download, and the server's preparation of downloads.
 */
class CCTVArchivePlayerViewModel(private val cctvInteractor: CCTVInteractor) : GenericViewModel() {

    /**
     * Play watches the archive; Trim picks a span to download.
     */
    enum class UiMode { Play, Trim }

    data class PlayerIntervalChangeData(val interval: TimeInterval)
    /**
     * reset true means the trimmer takes the interval as a fresh selection; false means it was
     * only moved.
     */
    data class TrimIntervalChangeData(val interval: TimeInterval, val reset: Boolean)
    data class Alert(val title: String, val message: String)

    /**
     * The HTTP client comes from Koin and is used only to fetch preview images.
     */
    private val httpClient: OkHttpClient by inject()

    val changePlayerInterval = MutableLiveData<Event<PlayerIntervalChangeData>>()
    val changeTrimInterval = MutableLiveData<Event<TrimIntervalChangeData>>()
    val shiftPickerPosition = MutableLiveData<Event<Long>>()
    /**
     * Also drives the ticker through tickWhilePlaying.
     */
    val playState = MutableLiveData(false)
    /**
     * A multiplier on normal speed, kept between MIN_SPEED and MAX_SPEED.
     */
    val playSpeed = MutableLiveData(1.0)
    val videoLoaderVisible = MutableLiveData<Event<Boolean>>()
    val uiMode = MutableLiveData(UiMode.Play)
    val restoreSeek = MutableLiveData<Event<Long>>()
    val updateSeekTick = MutableLiveData<Event<Unit>>()
    val alertEvent = MutableLiveData<Event<Alert>>()
    val playerMaskImages = MutableLiveData<Event<List<Bitmap?>>>()
    val trimmerMaskImages = MutableLiveData<Event<List<Bitmap?>>>()
    val trimmerPreviewImage = MutableLiveData<Bitmap?>()

    /** The interval the player plays. */
    var mCurrentPlayerInterval: TimeInterval = dayOf(LocalDate.now(ZoneId.of(DataModule.serverTz)))
        private set

    /**
     * Set by initialize; while null, no downloads or previews are requested.
     */
    private var camera: CCTVData? = null
    private var availableRanges: List<AvailableRange> = emptyList()
    /**
     * The player's position in milliseconds, saved by savePlayerState and returned by restoreSeek.
     */
    private var savedPosition = 0L
    /**
     * The span to download. It stays null until Trim is entered or a selection is saved, so the
     * main button does nothing before then.
     */
    private var selection: TimeInterval? = null
    var positionItem = 0
        private set
    /**
     * The running seek-tick coroutine, or null when not playing.
     */
    private var ticker: Job? = null

    /** While playing, the seek bar follows the player every second. */
    private val tickWhilePlaying = Observer<Boolean> { playing ->
        ticker?.cancel()
        // Any previous ticker is cancelled first, so at most one runs; false leaves none running.
        if (playing) ticker = viewModelScope.launch {
            // The loop stops only when the job is cancelled here or when viewModelScope ends with
            // the view model.
            while (true) {
                delay(SEEK_TICK_MS)
                updateSeekTick.value = Event(Unit)
            }
        }
    }

    init {
        // observeForever is needed because a view model has no lifecycle owner; it fires at once
        // with the initial false, which only cancels a null ticker.
        playState.observeForever(tickWhilePlaying)
    }

    override fun onCleared() {
        // Removed here so playState doesn't keep the observer after the view model is cleared.
        playState.removeObserver(tickWhilePlaying)
    }

    fun initialize(camera: CCTVData, initialThumb: Bitmap?) {
        this.camera = camera
        // A null thumb keeps any preview already shown.
        initialThumb?.let { trimmerPreviewImage.value = it }
    }

    fun setAvailableRanges(ranges: List<AvailableRange>) {
        availableRanges = ranges
    }

    fun showVideoLoader(visible: Boolean) {
        videoLoaderVisible.value = Event(visible)
    }

    fun handleError(throwable: Throwable) {
        alertEvent.value = Event(Alert("Ошибка", throwable.message ?: "Не удалось загрузить видео"))
    }

    fun changePlaybackState(state: Int) {
        // The loader is shown only while buffering; every other state hides it.
        showVideoLoader(state == Player.STATE_BUFFERING)
        // Setting playState to false at the end also stops the ticker.
        if (state == Player.STATE_ENDED) playState.value = false
    }

    fun toggleVideoPlay() {
        // A null or false state becomes true.
        playState.value = playState.value != true
    }

    fun stopVideoPlay() {
        playState.value = false
    }

    /** factor 2.0 doubles the speed and 0.5 halves it, within 0.25 and 16. */
    fun changeSpeed(factor: Double) {
        // Starting from 1.0, a factor of 2.0 gives 2.0, and 16.0 times 2.0 is clamped to 16.0.
        // Likewise 0.25 times 0.5 gives 0.125, which becomes 0.25.
        playSpeed.value = ((playSpeed.value ?: 1.0) * factor).coerceIn(MIN_SPEED, MAX_SPEED)
    }

    fun savePlayerState(position: Long) {
        savedPosition = position
    }

    fun restoreSeek() {
        restoreSeek.value = Event(savedPosition)
    }

    fun positionItemRecyclerViewInterval(index: Int) {
        positionItem = index
    }

    fun changePlayerInterval(interval: TimeInterval, flatId: Int, deviceId: Int) {
        mCurrentPlayerInterval = interval
        // The new interval starts from its beginning, so a later restoreSeek seeks to 0.
        savedPosition = 0
        changePlayerInterval.value = Event(PlayerIntervalChangeData(interval))
    }

    /** Trim starts with the whole interval played selected. */
    fun changeUIMode(mode: UiMode, flatId: Int, deviceId: Int) {
        uiMode.value = mode
        // Entering Trim resets the selection to the whole interval being played.
        if (mode == UiMode.Trim) changeTrimIntervalOnItemPress(mCurrentPlayerInterval, flatId, deviceId)
    }

    fun changeTrimIntervalOnItemPress(interval: TimeInterval, flatId: Int, deviceId: Int) {
        // Replaces the saved selection as well as telling the trimmer.
        selection = interval
        changeTrimInterval.value = Event(TrimIntervalChangeData(interval, true))
    }

    /** Moves the trimmer's interval by seconds, keeping its length, within the interval played. */
    fun changeTrimmerIntervalTo(seconds: Int, interval: TimeInterval, flatId: Int, deviceId: Int) {
        changeTrimInterval.value = Event(TrimIntervalChangeData(interval.shiftedWithin(seconds.toLong(), mCurrentPlayerInterval), false))
        // Multiplying by a Long avoids Int overflow; 90 seconds becomes 90000 ms for the picker.
        shiftPickerPosition.value = Event(seconds * 1000L)
    }

    /**
     * Kept for pressMainButton, which sends this span when in Trim.
     */
    fun saveCurrentSelection(interval: TimeInterval) {
        selection = interval
    }

    /** In Play it opens Trim; in Trim it asks the server to prepare the span chosen. */
    fun pressMainButton(context: Context, flatId: Int, deviceId: Int) {
        if (uiMode.value != UiMode.Trim) {
            changeUIMode(UiMode.Trim, flatId, deviceId)
        } else {
            // If there is no selection yet, the press does nothing.
            selection?.let { prepareToDownload(it.from, it.to, flatId, deviceId) }
        }
    }

    fun prepareToDownload(start: LocalDateTime, end: LocalDateTime, flatId: Int, deviceId: Int) {
        // An end equal to or before the start shows an alert and sends no request; for example,
        // 10:00 to 10:00 is refused.
        if (!end.isAfter(start)) {
            alertEvent.value = Event(Alert("Ошибка", "Конец промежутка должен быть позже начала"))
            return
        }
        recPrepare(start, end, flatId, deviceId, "video",
            Alert("Видео обрабатывается", "Вы получите уведомление со ссылкой для скачивания видео"))
    }

    fun prepareToDownloadScreenshot(moment: LocalDateTime, flatId: Int, deviceId: Int) {
        // A screenshot sends the same moment as both from and to, which is why it skips the
        // end-after-start check above.
        recPrepare(moment, moment, flatId, deviceId, "screenshot",
            Alert("Изображение обрабатывается", "Вы получите уведомление со ссылкой для скачивания скриншота"))
    }

    private fun recPrepare(from: LocalDateTime, to: LocalDateTime, flatId: Int, deviceId: Int, type: String, alert: Alert) {
        // Without a camera, nothing is sent and no alert appears.
        val cameraId = camera?.id ?: return
        withProgress(viewModelScope, {
            // A failed call is turned into an alert through handleError, using the cause's
            // message.
            handleError(it.cause)
            true
        }) {
            val res = cctvInteractor.recPrepare(
                CCTVRecPrepareRequest(cameraId, from.format(SERVER_TIME), to.format(SERVER_TIME), flatId, deviceId, type)
            )
            // Success shows the caller's alert. A non-200 or null reply shows the server's
            // message, or a fixed text when there is none.
            alertEvent.value = Event(if (res?.code == 200) alert else Alert("Ошибка", res?.message ?: "Не удалось подготовить файл"))
        }
    }

    /** The preview of the moment at fraction of interval, for the trimmer's background. */
    fun downloadThumbAt(fraction: Double, interval: TimeInterval, flatId: Int, deviceId: Int) {
        val url = camera?.url ?: return
        // Fractional seconds are truncated. For example, fraction 0.5 of a one-hour interval gives
        // from plus 1800 seconds.
        val moment = interval.from.plusSeconds((interval.durationSeconds * fraction).toLong())
        // The wall time is read in the interval's server zone to get epoch seconds for the preview
        // file name.
        val epoch = moment.atZone(ZoneId.of(interval.serverTz)).toEpochSecond()
        viewModelScope.launch {
            // The network call runs on the IO dispatcher, and the result is assigned back on the
            // main thread.
            trimmerPreviewImage.value = withContext(Dispatchers.IO) {
                runCatching {
                    // Any failure, whether network or decoding, is caught, and the null that
                    // results clears the preview image.
                    httpClient.newCall(Request.Builder().url("$url/$epoch-preview.jpg").build()).execute()
                        .use { BitmapFactory.decodeStream(it.body?.byteStream()) }
                }.getOrNull()
            }
        }
    }

    /**
     * The whole day from its midnight to the next midnight, in the server's zone.
     */
    private fun dayOf(day: LocalDate) = TimeInterval(day.atStartOfDay(), day.plusDays(1).atStartOfDay(), DataModule.serverTz)

    private companion object {
        const val MIN_SPEED = 0.25
        const val MAX_SPEED = 16.0
        const val SEEK_TICK_MS = 1000L
        // The date-time format sent to the server in recPrepare.
        val SERVER_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
