/*
 * Drives a camera's archive screen end to end against the stub server, with every test starting
 * from archive(). That helper signs in, picks a flat, opens its first camera's archive tab and
 * chooses a date in the Material date picker. The tests then tap episodes, the player, the trimmer
 * or the download sheet, and compare what the server recorded with epoch seconds that epoch()
 * computes from the listed episode. The default time zone is switched to the server's before each
 * test and put back after it, so the picker's notion of today matches the server's days.
 */
package com.bridaria.smartyard_oem.ui.main

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.data.DataModule
import com.bridaria.domain.interactors.AuthInteractor
import kotlinx.coroutines.runBlocking
import com.bridaria.lib.RangeSlider
import com.bridaria.lib.TimeInterval
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ScreenTest
import com.bridaria.smartyard_oem.ui.main.cameras.CameraArchiveDownloadBottomSheetFragment
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.HistoryAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryNotEventItem
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.ZoneId
import stubs.server.StubServer
import java.time.Duration
import java.util.TimeZone

/** A camera's archive: its episodes, playing them, and downloads. */
class ArchiveTest : ScreenTest() {

    /**
     * Assigned only inside archive(), so player(), fragments() and click helpers on it must run
     * after archive() has been called.
     */
    private lateinit var main: MainActivity
    private val zone = TimeZone.getDefault()

    // The phone is in the server's zone, so the date picker's today is the server's.
    @Before
    fun inServersZone() = TimeZone.setDefault(TimeZone.getTimeZone(DataModule.serverTz))

    /**
     * Without this, later tests in the same JVM would keep running in the server's zone.
     */
    @After
    fun backToTheMachinesZone() = TimeZone.setDefault(zone)

    /**
     * Flattens the whole fragment tree: the given list first, then every descendant reached
     * through child fragment managers, so the date picker is found wherever it was added.
     */
    private fun fragments(): List<Fragment> {
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        return all(main.supportFragmentManager.fragments)
    }

    /** The archive of the flat's first camera, its date chosen as the user does: today, or days back. */
    private fun archive(daysBack: Int = 0, flat: Int = 0): RecyclerView {
        // archive() calls signIn itself, so callers that need a session earlier may sign in twice.
        signIn()
        main = launch()
        // Both address tabs must exist before getTabAt(flat) can be selected; flat is 0 or 1.
        waitUntil("the addresses") { main.binding.addressesBarActivityMain.tabCount == 2 }
        main.binding.addressesBarActivityMain.getTabAt(flat)!!.select()
        main.binding.bottomNav.selectedItemId = R.id.camerasFragment
        // The expected row count is 2 - flat, so the first flat lists two cameras and the second
        // lists one.
        waitUntil("the cameras") { (main.findViewById<RecyclerView>(R.id.camerasSetupList)?.adapter?.itemCount ?: 0) == 2 - flat }
        (main.view(R.id.camerasSetupList) as RecyclerView).row(0).findViewById<View>(R.id.previewItemCameraSetup).performClick()
        // Tab index 1 of the camera's tabs is the one that shows the date picker button.
        waitUntil("the camera") { main.findViewById<View>(R.id.cameraTabs) != null }
        (main.view(R.id.cameraTabs) as TabLayout).getTabAt(1)!!.select()
        waitUntil("the archive") { main.findViewById<View>(R.id.openDatepicker)?.isShown == true }
        main.click(R.id.openDatepicker)
        // A picker fragment whose dialog is still null has not been shown yet, so the wait also
        // requires a dialog.
        waitUntil("the date picker") { fragments().any { it is MaterialDatePicker<*> && it.dialog != null } }
        // The selector is a private field read by reflection. It is given a UTC midnight, today
        // minus daysBack whole days: daysBack = 1 selects todayInUtcMilliseconds() - 86,400,000.
        val picker = fragments().filterIsInstance<MaterialDatePicker<*>>().first()
        (MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<*>)
            .select(MaterialDatePicker.todayInUtcMilliseconds() - daysBack * 86_400_000L)
        // The choice is applied only through the dialog's confirm button. Without the click, the
        // list keeps its earlier date.
        picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        val episodes = main.view(R.id.historyList1) as RecyclerView
        // Tests index rows from 0 and from itemCount - 1, so this waits for at least one episode.
        waitUntil("the episodes") { (episodes.adapter?.itemCount ?: 0) > 0 }
        return episodes
    }

    /**
     * Reads the range from the adapter's data rather than from the row's text. The !! fails the
     * test if the row has no availTimeInterval.
     */
    private fun RecyclerView.episode(i: Int): TimeInterval = (adapter as HistoryAdapter).data[i].availTimeInterval!!

    /**
     * The !! fails the test when no player has been attached to the PlayerView yet.
     */
    private fun player() = (main.view(R.id.mVideoView) as PlayerView).player!!

    /**
     * Interprets a wall-clock time in the server's zone and returns whole epoch seconds as Int,
     * the form in which the server's records hold from and to.
     */
    private fun epoch(t: org.threeten.bp.LocalDateTime) = t.atZone(ZoneId.of(DataModule.serverTz)).toEpochSecond().toInt()

    /**
     * Waits until the server holds at least two records, then returns the newest one.
     */
    private fun lastRecord(): StubServer.Record {
        waitUntil("the prepared file") { server.records.size > 1 }
        return server.records.last()
    }

    @Test
    fun episodesPlayTheirRangeAtTheChosenSpeed() {
        val episodes = archive()
        val episode = episodes.episode(0)
        episodes.row(0).findViewById<View>(R.id.itemButton).performClick()
        // The ranged stream is addressed as camera 301, the start in epoch seconds and the length
        // in seconds. startsWith lets anything follow the .m3u8.
        waitUntil("the episode's stream") {
            player().currentMediaItem?.playbackProperties?.uri.toString()
                .startsWith("${server.baseUrl()}cctv/301/index-${epoch(episode.from)}-${episode.durationSeconds}.m3u8")
        }
        // Each step doubles or halves the speed: 1 becomes 2, then two steps down give 1 and then
        // 0.5.
        main.click(R.id.tvSpeedUp1)
        assertEquals(2f, player().playbackParameters.speed)
        main.click(R.id.tvSpeedDown1)
        main.click(R.id.tvSpeedDown1)
        assertEquals(0.5f, player().playbackParameters.speed)
    }

    @Test
    fun controlsHiddenInFullscreenComeBackWithTheNormalLayout() {
        archive()
        val wrap = main.view(R.id.videoWrap1)
        // Kept so that leaving fullscreen can be checked against the original height.
        val height = wrap.layoutParams.height
        main.click(R.id.mFullScreens1)
        // A change of the wrapper's height is taken as the sign that fullscreen took effect.
        waitUntil("fullscreen") { wrap.layoutParams.height != height }
        // no touch for a while: the controls hide
        main.onUserInteraction()
        // Advancing the main looper 5 s of virtual time lets the hide timer, started by the last
        // interaction, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
        assertEquals(View.GONE, main.view(R.id.mFullScreens1).visibility)
        // Back leaves fullscreen, and the controls and the original height must both return.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, height),
            listOf(main.view(R.id.mFullScreens1).visibility, main.view(R.id.mMute1).visibility, wrap.layoutParams.height))
    }

    /**
     * Only the row's download button is checked, so an archive with episodes is enough.
     */
    @Test
    fun withoutTheDownloadRightNoEpisodeDownloads() {
        // the second flat's camera may take screenshots of its archive, but not download it
        assertFalse(archive(flat = 1).row(0).findViewById<View>(R.id.toDetailButtonItemHistory).isEnabled)
    }

    @Test
    fun episodesAreListedWithAndWithoutTheFlatsEvents() {
        // A session is needed before the interactor can open the door.
        signIn()
        // The opening is recorded before the archive loads, so the chosen day has exactly one
        // event row.
        runBlocking { koin<AuthInteractor>().openDevice(11, 101, "domophone") }
        val episodes = archive()
        // with history: the opening at the camera's entrance; without: the day's recordings
        assertTrue((episodes.adapter as HistoryAdapter).data.single() is HistoryItem)
        // The list refresh is asynchronous, so the test waits on the filter's label before reading
        // the data.
        main.click(R.id.filter)
        waitUntil("the recordings") { main.text(R.id.filter) == "Без истории" }
        assertTrue((episodes.adapter as HistoryAdapter).data.let { it.isNotEmpty() && it.all { row -> row is HistoryNotEventItem } })
    }

    @Test
    fun aSpanChosenOnThePlayerIsPrepared() {
        // Yesterday is chosen; the expected bounds are computed from the first episode of that
        // day.
        val episodes = archive(daysBack = 1)
        val episode = episodes.episode(0)
        episodes.row(0).findViewById<View>(R.id.itemButton).performClick()
        main.click(R.id.downloadArchive)
        // Touches go to the inner slider, whose width maps to the episode's length.
        val trimmer = (main.view(R.id.rangeTrimmer1) as RangeSlider).slider
        // Drag positions are fractions of the width, so a zero width would put every touch at 0.
        waitUntil("the trimmer") { trimmer.isShown && trimmer.width > 0 }
        // the handles dragged to a quarter and three quarters of the episode, then the span moved 15 minutes on
        fun drag(from: Float, to: Float) = listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach { (action, at) ->
            trimmer.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, at, 10f, 0))
        }
        // Left handle from the start to a quarter of the width.
        drag(0f, trimmer.width / 4f)
        // Right handle from the end to three quarters.
        drag(trimmer.width.toFloat(), trimmer.width * 3 / 4f)
        // Moves the chosen span 15 minutes later, which is the +900 seconds added in at().
        main.click(R.id.btnStepPlusFragmentTabCameraArchive)
        main.click(R.id.downloadArchive)
        val record = lastRecord()
        // For a 3,600 s episode, at(0.25f) = epoch(from + 900 s) + 900 = epoch(from) + 1,800.
        fun at(fraction: Float) = epoch(episode.from.plusSeconds((episode.durationSeconds * fraction).toLong())) + 900
        assertEquals(listOf(301, at(0.25f), at(0.75f), "video"), listOf(record.cameraId, record.from, record.to, record.type))
        // Only the prefix of the alert's message is compared.
        waitUntil("the alert") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.startsWith("Вы получите уведомление") == true }
    }

    @Test
    fun anEpisodesSheetAndAScreenshotArePrepared() {
        val episodes = archive()
        val episode = episodes.episode(0)
        episodes.row(0).findViewById<View>(R.id.toDetailButtonItemHistory).performClick()
        // requireView throws if the sheet has no view yet.
        val sheet = main.sheet<CameraArchiveDownloadBottomSheetFragment>().requireView()

        // a start after the end is refused
        sheet.findViewById<View>(R.id.openStartTimePickerButton).performClick()
        // A start one minute past the episode's end is rejected with a toast, and the start is not
        // changed.
        val later = episode.to.plusMinutes(1)
        main.chooseTime(later.hour, later.minute)
        assertEquals("Время начала сегмента должно быть раньше времени конца", ShadowToast.getTextOfLatestToast())

        // The download still uses the episode's own bounds, which shows the rejected start was not
        // kept.
        sheet.findViewById<View>(R.id.btnDownloadFragmentDownloadVideoBottomSheet).performClick()
        val video = lastRecord()
        assertEquals(listOf(epoch(episode.from), epoch(episode.to)), listOf(video.from, video.to))

        episodes.row(0).findViewById<View>(R.id.itemButton).performClick()
        // After the episode is played from its start, the screenshot is taken at the episode's
        // first second.
        main.click(R.id.makeScreenshot)
        // Earlier video records exist, so the wait is on the type of the newest record rather than
        // on a count.
        waitUntil("the picture") { server.records.last().type == "screenshot" }
        assertEquals(epoch(episode.from), server.records.last().from)
    }

    @Test
    fun theDaysLastEpisodeEndsAtItsLastSecondAndDownloads() {
        val episodes = archive(daysBack = 1)
        val tabs = main.view(R.id.cameraTabs) as TabLayout
        assertEquals(listOf(1, 1), tabs.labels())
        // Index of the day's last episode.
        val last = episodes.adapter!!.itemCount - 1
        val episode = episodes.episode(last)
        episodes.row(last).findViewById<View>(R.id.toDetailButtonItemHistory).performClick()
        val sheet = main.sheet<CameraArchiveDownloadBottomSheetFragment>().requireView()
        // The last episode's end is shown as the day's last second, not as the episode's own to.
        assertEquals("23:59:59", sheet.findViewById<TextView>(R.id.openEndTimePickerButton).text.toString())
        assertFalse(sheet.findViewById<View>(R.id.btnChooseOnPlayer).isShown)
        sheet.findViewById<View>(R.id.btnDownloadFragmentDownloadVideoBottomSheet).performClick()
        // The expected end is the episode's date at 23:59:59 in the server's zone.
        assertEquals(listOf(epoch(episode.from), epoch(episode.from.toLocalDate().atTime(23, 59, 59))), lastRecord().let { listOf(it.from, it.to) })
    }
}
