/*
 * Keeps a nested history view model and observes its list for the whole life of this one.
 * getCameraHistory stores a filter for one camera and one day, then asks for the flat's history,
 * so every later history list reaches historyList already narrowed. generateTimeIntervals clips
 * the recorded ranges to the requested day. It then returns those clipped ranges as plain items,
 * or the events sorted by start, each matched to the recording around it. It also rebuilds
 * eventIdIndex, so positions in that index follow the sorted order it returns.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bridaria.data.DataModule
import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.domain.model.response.CCTVData
import com.bridaria.lib.TimeInterval
import com.bridaria.smartyard_oem.GenericViewModel
import com.bridaria.smartyard_oem.ui.main.history.HistoryViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.AvailableRange
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryNotEventItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.HistoryListDateItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.HistoryListItem
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * A camera's archive for a day: the flat's events at the camera, and the day's stretches of
 * recording, as pure intervals and as intervals around the events.
 */
class CameraDetailViewModel(addressInteractor: AddressInteractor) : GenericViewModel() {

    /**
     * Holds only the HistoryItem entries of the nested list that pass the current filter; date
     * headers and other item kinds are dropped.
     */
    val historyList = MutableLiveData<List<HistoryItem>>()
    val chosenDate = MutableLiveData<Long>()
    val isWithHistory = MutableLiveData(true)
    val selectedEpisodeIndex = MutableLiveData<Int>()

    var historyIntervals: List<HistoryListItem> = emptyList()
    var pureIntervals: List<HistoryListItem> = emptyList()
        private set

    /** The place of each event, by its id, in historyIntervals. */
    var eventIdIndex: Map<Int, Int> = emptyMap()
        private set

    // The flat's history, as the history screen reads it.
    private val history = HistoryViewModel(addressInteractor)
    /**
     * Null until getCameraHistory runs, so history lists that arrive earlier leave historyList
     * untouched.
     */
    private var wanted: ((HistoryItem) -> Boolean)? = null
    private val historyObserver = Observer<List<HistoryListDateItem>> { items ->
        wanted?.let { keep -> historyList.value = items.filterIsInstance<HistoryItem>().filter(keep) }
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        history.historyList.observeForever(historyObserver)
    }

    override fun onCleared() {
        history.historyList.removeObserver(historyObserver)
    }

    /** The events at the camera on the day whose UTC midnight is date (ms). */
    fun getCameraHistory(cameraId: Int, date: Long, deviceId: Int, flatId: Int) {
        // Integer division floors the millisecond stamp to an epoch day, then formats it as
        // dd.MM.yyyy to match HistoryItem.dateStr; for example 1,699,920,000,000 ms ÷ 86,400,000
        // gives epoch day 19675.
        val day = LocalDate.ofEpochDay(date / DAY_MS).format(DAY)
        // The filter is replaced before the request, so the list that answers it is already
        // filtered for this camera and day.
        wanted = { it.cameraId == cameraId && it.dateStr == day }
        history.getHistory(flatId)
    }

    fun setPureIntervals(intervals: List<HistoryListItem>) {
        pureIntervals = intervals
    }

    /**
     * Without events, the day's stretches of recording; with events, each event with the
     * recording around it (availTimeInterval), or out of range when nothing was recorded then.
     */
    fun generateTimeIntervals(
        availableRanges: List<AvailableRange>, date: LocalDate, events: List<HistoryItem>,
        camera: CCTVData?, deviceId: Int, flatId: Int
    ): List<HistoryListItem> {
        // A range counts only if it overlaps the day strictly; one ending exactly at midnight is
        // dropped. Overlapping ranges are clipped, so 22:00 of the day before to 01:00 becomes
        // 00:00–01:00.
        val dayStart = date.atStartOfDay()
        // A range that runs past midnight ends at the day's last second, which is still this day's.
        val dayEnd = date.atTime(23, 59, 59)
        val recorded = availableRanges.filter { it.startDate < dayEnd && it.endDate > dayStart }
            .map { TimeInterval(maxOf(it.startDate, dayStart), minOf(it.endDate, dayEnd), DataModule.serverTz) }
        // With no events, there is one item per clipped range, labelled HH:mm:ss–HH:mm:ss and
        // passing the range as both of its intervals.
        if (events.isEmpty()) return recorded.map {
            HistoryNotEventItem(it.from.format(TIME), it.to.format(TIME), preview(camera, it), it, it, true)
        }
        val sorted = events.sortedBy { it.timeInterval.from }
        // The index follows the sorted list that is returned; if two events share an id, the later
        // position wins.
        eventIdIndex = sorted.withIndex().associate { (i, event) -> event.eventId to i }
        return sorted.map { event ->
            val from = event.timeInterval.from.minusSeconds(PAD_SECONDS)
            val to = event.timeInterval.to.plusSeconds(PAD_SECONDS)
            // Only the first recorded range that overlaps the window is used, clipped to it. A
            // recording from 10:00:20 gives 10:00:20–10:00:40 for the example above. With no
            // overlap the event is marked out of range.
            val around = recorded.firstOrNull { it.from < to && it.to > from }
                ?.let { TimeInterval(maxOf(it.from, from), minOf(it.to, to), DataModule.serverTz) }
            event.copy(availTimeInterval = around, inRange = around != null)
        }
    }

    /** The feed lists prepared videos itself when it opens; nothing more is asked of the server. */
    fun startDownload() = Unit

    /**
     * Builds the camera URL, a slash, the range start in epoch seconds in the server zone, and
     * "-preview.jpg". With no camera it gives null.
     */
    private fun preview(camera: CCTVData?, interval: TimeInterval) =
        camera?.let { "${it.url}/${interval.from.atZone(ZoneId.of(DataModule.serverTz)).toEpochSecond()}-preview.jpg" }

    private companion object {
        const val DAY_MS = 86_400_000L
        const val PAD_SECONDS = 30L
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
    }
}
