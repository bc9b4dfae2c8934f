/*
 * Plays a camera's recorded archive for one chosen day, with a history list, a seek slider, a
 * trimmer for picking a span to download, screenshots and a fullscreen mode. Picking a date loads
 * the history, and setHistoryIntervals builds the list and hands one interval to the archive view
 * model; its changePlayerInterval event reaches changeVideoSource. That method clips the interval
 * to the camera's available ranges and prepareMedia loads one clipped piece at a time.
 * playerSeekTo and playerCurrentPosition convert between a timeline measured from the first
 * piece's start and the player's position inside the current piece. A player is built in onStart,
 * on un-hide, on camera change and after a renderer error, and is released in onStop and on hide,
 * so mPlayer is null in between.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.scale
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.bridaria.data.DataModule
import com.bridaria.domain.model.response.CCTVData
import com.bridaria.domain.model.response.MediaServerType
import com.bridaria.lib.TimeInterval
import com.bridaria.lib.timeInMs
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.clamp
import com.bridaria.smartyard_oem.databinding.FragmentTabCameraArchiveBinding
import com.bridaria.smartyard_oem.removeTrailingZeros
import com.bridaria.smartyard_oem.show
import com.bridaria.smartyard_oem.ui.animationFadeInFadeOut
import com.bridaria.smartyard_oem.ui.main.ExitFullscreenListener
import com.bridaria.smartyard_oem.ui.main.MainActivity
import com.bridaria.smartyard_oem.ui.main.UserInteractionListener
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.HistoryAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.AvailableRange
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.BaseCCTVPlayer
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.CCTVArchivePlayerViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.CCTVViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.DefaultCCTVPlayer
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.ForpostPlayer
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.MacroscopPlayer
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.ZoomLayout
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.HistoryListItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import com.bridaria.smartyard_oem.ui.utils.RangesValidator
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Receives user-interaction and exit-fullscreen calls from the host activity. The public vars are
 * read in onViewCreated, and some of them in later handlers, so they must be set before the view
 * is created for the first screen state to use them.
 */
class CameraArchiveFragment : Fragment(), UserInteractionListener, ExitFullscreenListener {
    private val mViewModel: CameraDetailViewModel by viewModel()

    /**
     * Obtained through Koin's sharedStateViewModel, so it is scoped to the host activity rather
     * than this fragment. The chosen camera, available ranges, fullscreen flag and mute flag
     * therefore outlive this view.
     */
    private val mCCTVViewModel: CCTVViewModel by sharedStateViewModel()

    /**
     * Scoped to this fragment. It holds play state, speed, UI mode, trim selection, masks and the
     * saved seek position, and emits the events that setupObserve reacts to.
     */
    internal val mCCTVArchiveViewModel: CCTVArchivePlayerViewModel by viewModel()



    /**
     * Guards against stacking pickers: the observer opens a picker only on true, and every way the
     * picker closes posts false again.
     */
    private val datePickerOpened = MutableLiveData(false)
    var camerasName: String? = null

    /**
     * The last interval passed to changeVideoSource. Each path that builds a new player reloads
     * this interval; while it is null those paths build the player but load nothing.
     */
    private var mCurrentPlaybackData : CCTVArchivePlayerViewModel.PlayerIntervalChangeData? = null

    /**
     * The day being browsed, built as a UTC epoch day from a millisecond selection. prepareMedia,
     * the screenshot buttons and onClickDownload all assume it is set.
     */
    private var chosenDate: LocalDate? = null


    /**
     * History is requested only when this holds a camera id.
     */
    val cameraIdvar = MutableLiveData<Int>()
    var deviceIdTab: Int = 0
    var flatIdTab: Int = 0
    /**
     * Looked up through mViewModel.eventIdIndex in setHistoryIntervals to choose the starting list
     * position; when it is null the last interval is chosen.
     */
    var defaultSelectedEpisodeId: Int? = null
    var defaultSelectedEpisode: Int = 0
    /**
     * Epoch milliseconds. A value above zero is treated in onViewCreated as an already picked
     * date.
     */
    var defaultStartTime: Long? = null
    var showArchiveDownloadButtonTab: Boolean = false
    var showArchiveScreenshotButtonTab: Boolean = false
    var timeFromTab: Int? = null
    var timeToTab: Int? = null


    /**
     * Passed to each new player. The first renderer error clears it and rebuilds the player
     * without it; nothing in this class sets it back to true.
     */
    private var forceVideoTrack = true

    /**
     * Lets one source error pass silently. A second source error before the player reaches the
     * ready state is shown as a global error, and onPlayerStateReady re-arms the flag.
     */
    private var canRenewToken: Boolean = true

    private lateinit var historyAdapter: HistoryAdapter

    /**
     * The resize mode held before fullscreen switched to FIT, so setNormalMode can put it back.
     */
    private var playerResizeMode: Int = 0


    /**
     * The parts of the playback interval that overlap available ranges, in availableRanges order.
     * Gaps between them are skipped during playback but still count on the slider timeline.
     */
    private val archiveRanges: MutableList<TimeInterval> = mutableListOf()
    /**
     * Index of the piece currently loaded in the player; -1 means none. changeVideoSource resets
     * it to 0, and onPlayerStateEnded moves it forward.
     */
    private var currentArchiveRangeIndex: Int = -1

    /**
     * Main-thread handler for the fullscreen auto-hide. Reusing one runnable instance lets
     * removeCallbacks cancel a pending hide before a new one is posted.
     */
    private val hideVideoControllersHandler = Handler(Looper.getMainLooper())
    private val hideVideoControllersRunnable = Runnable { hideVideoControllers() }
    private var areVideoControllersShown = false

    // For dynamic calculation of the video size
    private var screenHeight: Int = 0
    /**
     * Measured on the first fullscreen entry and then cached, so later entries reuse the same
     * heights.
     */
    private var panelPlay1Height: Int = 0

    private var _binding: FragmentTabCameraArchiveBinding? = null
    /**
     * Throws if it is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!


    /**
     * A copy of the video wrapper's layout params taken before fullscreen changes them;
     * setNormalMode puts this copy back.
     */
    private var lpVideoWrap: ViewGroup.LayoutParams? = null
    private var lpPaneLayout: ViewGroup.LayoutParams? = null
    private var lpRangeSlider: ViewGroup.LayoutParams? = null
    private var lpContentWrap: ViewGroup.LayoutParams? = null

    /**
     * Null whenever the player is released. Methods that use it check for null or use safe calls,
     * except the screenshot handlers.
     */
    private var mPlayer: BaseCCTVPlayer? = null
    private var mExoPlayerView: PlayerView? = null

    /**
     * Intersects the current playback interval with every available range, clamping each overlap
     * to both sides. Example: interval 10:00–11:00 and ranges 09:30–10:20 and 10:40–12:00 give
     * pieces 10:00–10:20 and 10:40–11:00. Ranges that only touch the interval at an end are
     * skipped because the checks use >=. With no interval the list stays empty, but the slider and
     * the view model are still updated.
     */
    private fun generateArchiveRanges() {
        archiveRanges.clear()
        val rangeFrom: LocalDateTime? = mCurrentPlaybackData?.interval?.from
        val rangeTo: LocalDateTime? = mCurrentPlaybackData?.interval?.to

        if (rangeFrom != null && rangeTo != null) {
            Timber.d(".observe generateArchiveRanges in fragment rangeFrom=$rangeFrom rangeTo=$rangeTo")

            for (availableRange in mCCTVViewModel.availableRanges) {
                // Not intersect
                if ((rangeFrom >= availableRange.endDate) || (availableRange.startDate >= rangeTo)) continue

                // Start from the whole interval and narrow it to this range on each side.
                var intervalStart = rangeFrom
                var intervalEnd = rangeTo

                if (intervalStart < availableRange.startDate) {
                    intervalStart = availableRange.startDate
                }
                if (intervalEnd > availableRange.endDate) {
                    intervalEnd = availableRange.endDate
                }

                archiveRanges.add(TimeInterval(intervalStart, intervalEnd, DataModule.serverTz))
            }
        }

        // The view model receives the full unclipped ranges, not the pieces.
        mCCTVArchiveViewModel.setAvailableRanges(mCCTVViewModel.availableRanges)

        // The slider draws the whole interval and marks which parts of it have video.
        binding.rangePlayer1.setAvailableIntervals(mCurrentPlaybackData?.interval, archiveRanges)

    }

    /**
     * Uses the same overlap rule as generateArchiveRanges, but for the trimmer's interval. It
     * builds a local list so archiveRanges, which the player depends on, is left untouched.
     */
    private fun generateTrimmerRanges(interval: TimeInterval) {

        val archiveRangesTrim: MutableList<TimeInterval> = mutableListOf()
        val rangeFrom: LocalDateTime = interval.from
        val rangeTo: LocalDateTime = interval.to

        // Трим доступен только в пределах интервала выбранного ранджа
        for (availableRange in mCCTVViewModel.availableRanges) {
            // Not intersect
            if ((rangeFrom >= availableRange.endDate) || (availableRange.startDate >= rangeTo)) continue

            var intervalStart = rangeFrom
            var intervalEnd = rangeTo

            if (intervalStart < availableRange.startDate) {
                intervalStart = availableRange.startDate
            }
            if (intervalEnd > availableRange.endDate) {
                intervalEnd = availableRange.endDate
            }

            archiveRangesTrim.add(TimeInterval(intervalStart, intervalEnd, DataModule.serverTz))
        }
        binding.rangeTrimmer1.setAvailableIntervals(interval, archiveRangesTrim)


    }


    /**
     * ms is an offset on the slider timeline, which starts at the first piece's start and includes
     * the gaps. The offset is turned into a wall-clock time with whole seconds only. The method
     * then finds the piece that contains that time, or else the first piece that starts after it.
     * It reloads media only when the piece changes; otherwise it seeks inside the piece. Example:
     * pieces 10:00–10:20 and 10:40–11:00 with ms 1_800_000 give 10:30, which lies in the gap. That
     * selects piece 1, snaps the time to 10:40 and loads that piece at offset 0.
     */
    private fun playerSeekTo(ms: Long) {
        Timber.d(".observe __Q__  call  playerSeekTo = ${ms}")
        // With no pieces or no player there is nothing to seek; this happens between releasePlayer
        // and createPlayer.
        if (archiveRanges.size == 0) return
        if (mPlayer == null) return

        // set new current epoch range if the seek forward out of current epoch range
        var currentPlayerTime: LocalDateTime = archiveRanges.first().from.plusSeconds(ms / 1000)


        // The second condition catches times that fall in a gap or before the first piece; a
        // negative ms lands on piece 0.
        var index = archiveRanges.indexOfFirst {
            (it.from <= currentPlayerTime && currentPlayerTime < it.to)
                    ||
                    (currentPlayerTime < it.from)
        }

        // Out of the range, so jump to the first available range.
        if (index < 0) {
            // Past the end of every piece, the seek wraps back to the start of the first one.
            index = 0
            currentPlayerTime = archiveRanges.first().from
        }

        var changeRange = false
        if (index != currentArchiveRangeIndex) {
            currentArchiveRangeIndex = index

            changeRange = true
        }


        // A time in a gap, or before the chosen piece, snaps to that piece's start, so the media
        // offset is never negative.
        if (currentPlayerTime < archiveRanges[currentArchiveRangeIndex].from) {
            currentPlayerTime = archiveRanges[currentArchiveRangeIndex].from
        }

        // The offset inside the chosen piece, in milliseconds.
        val seekMediaTo = currentPlayerTime.timeInMs() - archiveRanges[currentArchiveRangeIndex].from.timeInMs()
        if (changeRange) {
            // Loading a new piece keeps the current play-or-pause intent.
            val doPlayMedia = mPlayer?.playWhenReady ?: false
            prepareMedia(seekMediaTo, doPlayMedia)
        } else {
            mPlayer?.seekTo(currentPlayerTime.timeInMs() - archiveRanges[currentArchiveRangeIndex].from.timeInMs())
        }

        // Redraws the slider from the position the player reports after the seek.
        binding.rangePlayer1.slider.setSeekFromPlayer(playerCurrentPosition())

    }

    /**
     * Loads archiveRanges[currentArchiveRangeIndex] into the player and starts at seekMediaTo
     * milliseconds into that piece. It returns without doing anything when the view model has no
     * auth token. chosenDate must be set, because its non-null assertion sits outside the try.
     */
    private fun prepareMedia(seekMediaTo: Long = 0, doPlay: Boolean = false) {
        val token = mCCTVArchiveViewModel.getAuthToken() ?: return
        var cacheKey: String? = null

        val flatId = flatIdTab
        val camId = mCCTVViewModel.chosenCamera.value?.id
        val devId = deviceIdTab
        // The start of the chosen UTC day in seconds. Example: epoch day 19000 gives
        // 1_641_600_000.
        val archiveDateId = chosenDate?.toEpochDay()!! * 24 * 3600
        // The key joins the token, flat, camera, device and day, so a change in any of them gives
        // a different key.
        cacheKey = "${token}_${flatId}_${camId}_${devId}_archive_${archiveDateId}"


        mCCTVArchiveViewModel.showVideoLoader(true)

        // Any failure here hides the loader and goes to the view model's error handler. This
        // includes an index that is out of bounds, such as -1 or any index when archiveRanges is
        // empty.
        try {
           val playerInterval = archiveRanges[currentArchiveRangeIndex]
           // This is null when no camera is chosen, and the null is passed to the player as it is.
           val hls = mCCTVViewModel.chosenCamera.value?.getHlsAt(
                dateFrom = playerInterval.from,
                durationSeconds = playerInterval.durationSeconds,
                serverTz = DataModule.serverTz,
                cacheKey = cacheKey
            )

            // The player gets the piece's UTC start and length along with the offset, so it can
            // place the stream in time.
            mPlayer?.prepareMedia(hls, playerInterval.fromUtc, playerInterval.durationSeconds, seekMediaTo,
                doPlay)
        } catch (th: Throwable) {

            mCCTVArchiveViewModel.showVideoLoader(false)
            mCCTVArchiveViewModel.handleError(th)
        }
    }


    /**
     * The inverse of playerSeekTo: the distance from the first piece's start to the current
     * piece's start, plus the player's position. Example: pieces 10:00–10:20 and 10:40–11:00,
     * current index 1 and player at 60_000 give 2_400_000 + 60_000 = 2_460_000. It returns 0 while
     * there are no pieces, no player or no current piece.
     */
    private fun playerCurrentPosition(): Long {
        if (archiveRanges.size == 0) {
            Timber.d("archiveRanges.size == 0")
            return 0
        }
        if (mPlayer == null) {
            Timber.d("mPlayer == null")
            return 0
        }
        if (currentArchiveRangeIndex < 0) {
            Timber.d("currentArchiveRangeIndex < 0")
            return 0
        }

        Timber.d("archiveRanges.size ${archiveRanges.size}  currentArchiveRangeIndex=$currentArchiveRangeIndex currentPosition=${mPlayer?.currentPosition()}  archiveRanges[currentArchiveRangeIndex].from.timeInMs()=${archiveRanges[currentArchiveRangeIndex].from.timeInMs()}")


        return archiveRanges[currentArchiveRangeIndex].from.timeInMs() - archiveRanges.first().from.timeInMs() +
                (mPlayer?.currentPosition() ?: 0)

    }

    /**
     * The whole playback interval in milliseconds, gaps included, or 0 before any interval
     * arrives. Slider fractions are multiplied by this value.
     */
    private fun playerDuration(): Long {
        return mCurrentPlaybackData?.interval?.durationInMs ?: 0
    }



    /**
     * Builds a fresh player for the chosen camera's server type; it pairs with releasePlayer in
     * onStop. The last interval is then reloaded from its start.
     */
    override fun onStart() {
        super.onStart()
        Timber.d("__Q__   createPlayer from onStart")

        mPlayer = createPlayer(mCCTVViewModel.chosenCamera.value?.serverType, binding.mVideoView)

        mCurrentPlaybackData?.let { changeVideoSource(it)  }
    }



    /**
     * Called by the activity for each touch. Outside fullscreen the controls are never
     * auto-hidden, so the timer is left alone.
     */
    override fun onUserInteraction() {
        if (mCCTVViewModel.isFullscreen.value==true) {
            resetInactiveTimer()
        }
    }

    /**
     * Removing before posting keeps at most one hide pending, so every touch pushes the hide back
     * by INACTIVE_PERIOD_MS.
     */
    private fun resetInactiveTimer() {
        hideVideoControllersHandler.removeCallbacks(hideVideoControllersRunnable)
        hideVideoControllersHandler.postDelayed(hideVideoControllersRunnable, INACTIVE_PERIOD_MS)
    }

    /**
     * Does nothing outside fullscreen, so a timer that fires after leaving fullscreen cannot hide
     * the normal controls.
     */
    private fun hideVideoControllers() {

        if (mCCTVViewModel.isFullscreen.value==true) {
            binding.mFullScreens1.setVisibility(View.GONE)
            binding.mMute1.setVisibility(View.GONE)
            areVideoControllersShown = false
        }
    }

    /**
     * Showing the controls also starts the hide countdown.
     */
    private fun showVideoControllers() {
        if (mCCTVViewModel.isFullscreen.value==true) {
            binding.mFullScreens1.setVisibility(View.VISIBLE)
            binding.mMute1.setVisibility(View.VISIBLE)
            areVideoControllersShown = true
            resetInactiveTimer()
        }
    }


    /**
     * Restores system bars if the view goes away in fullscreen, detaches the interaction listener
     * and drops a pending hide of the controls.
     */
    override fun onDestroyView() {
        if (mCCTVViewModel.isFullscreen.value==true) {
            (activity as? MainActivity)?.showSystemUI()
        }

        // onPlayerStateReady may have set keep-screen-on; clearing it here stops it from outliving
        // the view.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        (activity as? MainActivity)?.setUserInteractionListener(null)
        hideVideoControllersHandler.removeCallbacks(hideVideoControllersRunnable)
        super.onDestroyView()
    }


    // Registry UI Listeners here
    private fun setupUi(context: Context) {

        // Округляем плеер.
        binding.videoWrap1.setClipToOutline(true)


        // Setting fullscreenTypeOnline to false marks the switch as an archive one; the
        // isFullscreen observer reacts only when it is false.
        binding.mFullScreens1.setOnClickListener {
            mCCTVViewModel.fullscreenTypeOnline.value = false
            mCCTVViewModel.isFullscreen.value?.let { isFullscreen ->
                mCCTVViewModel.setFullscreen(!isFullscreen)
            }
        }

        // Only the shared flag is flipped here. The isMuted observer changes the icon and the
        // player.
        binding.mMute1.setOnClickListener {
            mCCTVViewModel.isMuted.value?.let { isMuted ->
                mCCTVViewModel.mute(!isMuted)
            }
        }
        binding.btnPlay1.setOnClickListener {
            mCCTVArchiveViewModel.toggleVideoPlay()
        }
        // Only the factor goes to the view model. The playSpeed observer then relabels both
        // buttons from the new speed.
        binding.tvSpeedDown1.setOnClickListener {
            mCCTVArchiveViewModel.changeSpeed(0.5)
        }
        binding.tvSpeedUp1.setOnClickListener {
            mCCTVArchiveViewModel.changeSpeed(2.0)
        }
        binding.btnToPlayModeFragmentTabCameraArchive.setOnClickListener {
            mCCTVArchiveViewModel.changeUIMode(CCTVArchivePlayerViewModel.UiMode.Play, flatIdTab, deviceIdTab)
        }
        // The step is 900 forward and -900 back. Taps are ignored while the trimmer has no
        // interval.
        binding.btnStepPlusFragmentTabCameraArchive.setOnClickListener {
            val interval = binding.rangeTrimmer1.slider.interval
            if (interval != null) {
                mCCTVArchiveViewModel.changeTrimmerIntervalTo(900, interval, flatIdTab, deviceIdTab)
            }
        }

        binding.btnStepMinusFragmentTabCameraArchive.setOnClickListener {
            val interval = binding.rangeTrimmer1.slider.interval
            if (interval != null) {
                mCCTVArchiveViewModel.changeTrimmerIntervalTo(-900, interval, flatIdTab, deviceIdTab)
            }
        }




        // Сообщаем о перемотке плеера.
        binding.rangePlayer1.slider
            .also {
                // At setup the date may still be null; in that case the slider gets no date here.
                if (chosenDate != null) {
                    it.setCurrentDate(chosenDate!!)
                }
            }.setSeekChangeListener {
                // The listener passes a fraction of the timeline. Example: 0.5 of a 60-minute
                // interval seeks to 1_800_000 ms.
                playerSeekTo((playerDuration() * it).toLong())
                // Saving the position lets restoreSeek come back to it after the player is
                // rebuilt.
                mCCTVArchiveViewModel.savePlayerState(playerCurrentPosition())
                Timber.d("435435 setSeekChangeListener ${it} ${playerCurrentPosition()}")

            }


        // Сообщаем о сдвиге трима.
        binding.rangeTrimmer1.slider
            .also {
                if (chosenDate != null) {
                    it.setCurrentDate(chosenDate!!)
                }
            }
            .also { slider ->
                slider.setSelectionChangeListener { from, to ->
                    mCCTVArchiveViewModel.saveCurrentSelection(
                        TimeInterval(
                            from = from,
                            to = to,
                            serverTz = DataModule.serverTz,
                        )
                    )
                    val time = playerCurrentPosition()
                    Timber.d("443443 setSeekChangeListener ${from} ${to} ${time}")
                }
                // Moving the whole trim window saves the slider's current interval, as dragging
                // its edges does above.
                slider.setTrimMoveListener { _ ->
                    slider.interval?.also { interval ->
                        mCCTVArchiveViewModel.saveCurrentSelection(interval)
                    }
                }

            }
    }

    /**
     * Called by the activity; it only acts when fullscreen is on.
     */
    override fun onExitFullscreen() {
        if (mCCTVViewModel.isFullscreen.value != null && mCCTVViewModel.isFullscreen.value==true) {
            mCCTVViewModel.setFullscreen(false)
        }
    }

    override fun onStop() {
        // Для остановки воспроизведения
        mCCTVViewModel.mute(true)
        mCCTVArchiveViewModel.stopVideoPlay()

        Timber.d("__Q__   releasePlayer from onStop")

        releasePlayer()


        super.onStop()

    }

    /**
     * Nulling the field makes playerSeekTo, playerCurrentPosition and the safe calls skip work
     * until a new player is built.
     */
    private fun releasePlayer() {
        Timber.d("__Q__ call releasePlayer()")
        mPlayer?.releasePlayer()
        mPlayer = null
    }

    /**
     * Trim mode swaps the play panel and seek slider for the trim panel and trimmer, shows the
     * preview image behind them and hides the fullscreen and mute buttons. Play mode does the
     * reverse.
     */
    private fun setTrimMode(yes: Boolean) {
        // Показываем или скрываем превью, которое на фоне
        view?.findViewById<ImageView>(R.id.mPreview)?.also {
            it.show(yes)
        }
        binding.panelTrimFragmentTabCameraArchive.show(yes)
        binding.panelPlay1.show(!yes)


        binding.downloadArchive.apply {
            text = if (yes) "Скачать" else "Выбрать промежуток на плеере"
        }

        binding.mFullScreens1.isVisible = !yes
        binding.mMute1.isVisible = !yes

        binding.rangePlayer1.show(!yes, true)
        binding.rangeTrimmer1.show(yes, true)

    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again when a new view calls this method.
     */
    private fun setupObserve(context: Context) {


        // New ranges rebuild the history only once a date is chosen and the history list has
        // loaded.
        mCCTVViewModel.changedAvailableRanges.observe(viewLifecycleOwner, EventObserver { data ->
            Timber.d("465 changedAvailableRanges.observe ${data.size}")

            if (chosenDate != null) {
                Timber.d("472 changedAvailableRanges.observe ${data.size} chosenDate ${chosenDate}")
                mViewModel.historyList.value?.also { historyList ->
                    Timber.d("476 changedAvailableRanges.observe ${data.size} chosenDate ${chosenDate} " +
                            "historyList.size ${historyList.size} ")
                    setHistoryIntervals(
                        data,
                        historyList,
                        chosenDate!!,
                        mCCTVViewModel.chosenCamera.value
                    )

                }
            }

        })


        // The slider is updated before the source, so it shows the new interval while the media
        // loads.
        mCCTVArchiveViewModel.changePlayerInterval.observe(viewLifecycleOwner, EventObserver { intervalData ->


            Timber.d("548 changePlayerInterval.observe")
            // todo проверять нужно ли делать изменение (возможно придёт такой же интервал)
            binding.rangePlayer1.slider.setIntervalPlayer(intervalData.interval)
            changeVideoSource(intervalData)

        })

        // The trimmer takes the new interval, with data.reset passed on, and then gets its gaps.
        mCCTVArchiveViewModel.changeTrimInterval.observe(viewLifecycleOwner, EventObserver { data ->
            val f = data.interval.from
            val s = data.interval.to
            Timber.d("557 changeTrimInterval.observe ${f} ${s}")

            binding.rangeTrimmer1.slider.setIntervalTrimmer(
                data.interval,
                data.reset
            )
            generateTrimmerRanges(data.interval)
        })

        mCCTVArchiveViewModel.shiftPickerPosition.observe(viewLifecycleOwner, EventObserver { shiftLength ->
            Timber.d("564 shiftPickerPosition.observe")
            binding.rangeTrimmer1.slider.shiftPickerPositionByMs(shiftLength)

        })

        // The button state and the player's play flag follow the view model's flag; with no player
        // only the button changes.
        mCCTVArchiveViewModel.playState.observe(viewLifecycleOwner) { newState ->
            Timber.d("574 playState.observe ${newState}")
            // todo VM может приходить много одинаковых статусов, это нужно обработать

            binding.btnPlay1.isSelected = newState
            mPlayer?.playWhenReady = newState

        }

        // Each button is labelled with the speed it leads to, and its label is cleared at the
        // limit. Example: at speed 1.0 the up label comes from 2.0 and the down label from 0.5; at
        // 16.0 the up label is empty. The up label is clamped to 0.25–32 and the down label to
        // 0.125–8.
        mCCTVArchiveViewModel.playSpeed.observe(viewLifecycleOwner) { newSpeed ->
            if (newSpeed == MAX_SPEED_UP_VALUE) {
                binding.tvSpeedUp1.setText("")
            } else {
                binding.tvSpeedUp1.setText(
                    (newSpeed * 2).clamp(
                        MIN_SPEED_DOWN_VALUE,
                        MAX_SPEED_UP_VALUE * 2
                    ).toString().removeTrailingZeros()
                )
            }

            if (newSpeed == MIN_SPEED_DOWN_VALUE) {
                binding.tvSpeedDown1.setText("")
            } else {
                binding.tvSpeedDown1.setText(
                    (newSpeed * 0.5).clamp(MIN_SPEED_DOWN_VALUE / 2, MAX_SPEED_UP_VALUE / 2).toString()
                        .removeTrailingZeros()
                )
            }


            // With no player the speed is shown on the labels but applied only when this fires
            // again.
            mPlayer?.playbackSpeed = newSpeed.toFloat()
        }

        mCCTVArchiveViewModel.videoLoaderVisible.observe(viewLifecycleOwner, EventObserver { isVisible ->
            Timber.d("610 videoLoaderVisible.observe ${isVisible}")
            binding.mVideoLoader1.show(isVisible)
        })


        // The mode is also applied again in onResume. Any other mode value changes nothing.
        mCCTVArchiveViewModel.uiMode.observe(viewLifecycleOwner) { uiMode ->
            when (uiMode) {
                CCTVArchivePlayerViewModel.UiMode.Trim -> {
                    setTrimMode(true)
                }
                CCTVArchivePlayerViewModel.UiMode.Play -> {
                    setTrimMode(false)
                }
                else -> {

                }
            }
        }


        // Returns the slider and player to a saved position and then reapplies the saved play
        // flag, with paused as the default when no flag is stored.
        mCCTVArchiveViewModel.restoreSeek.observe(viewLifecycleOwner, EventObserver { position ->
            Timber.d("629 restoreSeek.observe position=${position}")

            binding.rangePlayer1.slider.setSeekFromPlayer(position)
            playerSeekTo(position)

            mPlayer?.also {
                it.playWhenReady = mCCTVArchiveViewModel.playState.value ?: false
            }

        })
        // Each tick moves the slider to the player's position and saves that position for
        // restoreSeek.
        mCCTVArchiveViewModel.updateSeekTick.observe(viewLifecycleOwner, EventObserver {
            Timber.d("638 updateSeekTick.observe")
            binding.rangePlayer1.slider.setSeekFromPlayer(playerCurrentPosition())
            mCCTVArchiveViewModel.savePlayerState(playerCurrentPosition())
        })

        mCCTVArchiveViewModel.alertEvent.observe(viewLifecycleOwner, EventObserver { alert ->
            AlertDialog.Builder(context)
                .setTitle(alert.title)
                .setMessage(alert.message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        })

        mCCTVArchiveViewModel.playerMaskImages.observe(viewLifecycleOwner, EventObserver { bitmapMasks ->
            Timber.d("610610 playerMaskImages.observe  ${bitmapMasks.size}")
            if(bitmapMasks.size>0){
                Timber.d("610610 playerMaskImages.observe ${bitmapMasks[0]?.height} ${bitmapMasks[0]?.width} ${bitmapMasks[0]?.byteCount}")
                Timber.d("610610 playerMaskImages.observe ${bitmapMasks[0]?.toString()}")
            }

            binding.rangePlayer1.setMaskImages(bitmapMasks)
        })

        mCCTVArchiveViewModel.trimmerMaskImages.observe(viewLifecycleOwner, EventObserver { bitmapMasks ->
            binding.rangeTrimmer1.setMaskImages(bitmapMasks)
        })


        // Scales the preview to fit its ImageView while keeping the aspect ratio. Example:
        // 1280x720 into 360x300 gives ratios 0.28125 and 0.4167; the smaller one is used, which
        // gives 360x202.
        mCCTVArchiveViewModel.trimmerPreviewImage.observe(viewLifecycleOwner) { bitmap ->
            val container = view?.findViewById<ImageView>(R.id.mPreview)
            if (bitmap != null && container != null) {
                // Делаем изображение на полную рамку
                val viewWidth = container.width.coerceAtLeast(1)
                val viewHeight = container.height.coerceAtLeast(1)

                // Both sizes at 1 means the view has not been measured yet. Scaling then waits for
                // layout and fits the image to the width only.
                if (viewWidth == 1 && viewHeight == 1) {
                    container.post {
                        val w = container.width.coerceAtLeast(1)
                        val h = container.height.coerceAtLeast(1)

                        // Масштабируем по ширине с сохранением пропорций
                        val scaledImg = Bitmap.createScaledBitmap(
                            bitmap,
                            w,
                            (bitmap.height * (w.toFloat() / bitmap.width)).toInt().coerceAtLeast(1),
                            true
                        )
                        container.setImageBitmap(scaledImg)
                    }
                } else {

                    // Рассчитываем коэффициент масштабирования
                    val widthRatio = viewWidth.toFloat() / bitmap.width
                    val heightRatio = viewHeight.toFloat() / bitmap.height
                    val scale = minOf(widthRatio, heightRatio)

                    // Вычисляем новые размеры с сохранением пропорций
                    val newWidth = (bitmap.width * scale).toInt().coerceAtLeast(1)
                    val newHeight = (bitmap.height * scale).toInt().coerceAtLeast(1)

                    // Если размеры не изменились, используем оригинал
                    val scaledBitmap = if (newWidth == bitmap.width && newHeight == bitmap.height) {
                        bitmap
                    } else {
                        bitmap.scale(newWidth, newHeight)
                    }

                    container.setImageBitmap(scaledBitmap)
                }
            }
        }

        // Only archive-type switches are handled here, so switches made for live video leave this
        // layout alone.
        mCCTVViewModel.isFullscreen.observe(viewLifecycleOwner) { isFullScreen ->

            if (mCCTVViewModel.fullscreenTypeOnline.value==false) {
                if (isFullScreen) {
                    setFullscreenMode()
                } else {
                    setNormalMode()
                }

            }
        }



        mCCTVViewModel.isMuted.observe(viewLifecycleOwner) { isMuted ->

                if (isMuted) {
                    mute()
                } else {
                    unMute()
                }

        }


        // A new camera re-initialises the archive view model. If something was already playing,
        // the player is rebuilt for the new server type and the same interval is reloaded.
        mCCTVViewModel.chosenCamera.observe(viewLifecycleOwner) { camera ->


            camera?.also { camera ->


                val initialThumb = mCCTVViewModel.initialThumb
                mCCTVArchiveViewModel.initialize(
                    camera,
                    initialThumb
                )

                if (mCurrentPlaybackData != null) {
                    Timber.d("__Q__   releasePlayer from chosenCamera observer")


                    releasePlayer()

                    Timber.d("__Q__   createPlayer from chosenCamera observer")
                    mPlayer = createPlayer(camera.serverType, binding.mVideoView)
                    changeVideoSource(mCurrentPlaybackData!!)
                }
            }



        }
    }


    /**
     * Does nothing unless the fullscreen flag is on. It lifts the video wrapper out of this
     * fragment into MainActivity's main layout, hides the activity's bars, unlocks rotation and
     * sizes the video to the screen.
     */
    private fun setFullscreenMode() {
        if (mCCTVViewModel.isFullscreen.value==true) {
            val lp: LinearLayout.LayoutParams = binding.videoWrap1.layoutParams as LinearLayout.LayoutParams
            // Kept from the first call only: a turn in fullscreen calls this again on the
            // fullscreen params.
            lpVideoWrap = lpVideoWrap ?: LinearLayout.LayoutParams(lp)

            val lp2: LinearLayout.LayoutParams = binding.panelPlay1.layoutParams as LinearLayout.LayoutParams
            lpPaneLayout = lpPaneLayout ?: LinearLayout.LayoutParams(lp2)

            (binding.videoWrap1.parent as ViewGroup).removeView(binding.videoWrap1)

            (activity as? MainActivity)?.binding?.relativeLayout?.visibility = View.INVISIBLE

            // The orientation is read before rotation is unlocked, so the size below matches the
            // current layout.
            val isLandscape =
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

            (activity as? MainActivity)?.binding?.topAppBarActivityMain?.visibility = View.GONE
            (activity as? MainActivity)?.binding?.stroke?.visibility = View.GONE


            (activity as? MainActivity)?.hideSystemUI()
            // Lets the device rotate. The rotation reaches onConfigurationChanged, which lays
            // fullscreen out again.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

            // Настройка ресайза плеера при растягивании на полный экран
            playerResizeMode = binding.mVideoView.resizeMode
            // FIT shows the whole frame with bars instead of cropping it.
            binding.mVideoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

            // Настройка view, панели управления
            binding.mFullScreens1.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cctv_exit_fullscreen)
            binding.videoWrap1.background = null


            (activity as? MainActivity)?.binding?.llMainActivityMain?.background = Color.BLACK.toDrawable()


            binding.videoWrap1.layoutParams =
                (binding.videoWrap1.layoutParams as LinearLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    topMargin = 0

                    // Calculate required video size from screen height and panel size
                    if (screenHeight == 0 || panelPlay1Height == 0) {
                        screenHeight = requireContext().resources.displayMetrics.heightPixels
                        panelPlay1Height = binding.panelPlay1.height
                    }

                    if (!isLandscape) {
                        // Поправка на системную строку статуса
                        val correctionSystemUI = 170
                        // Portrait keeps the play panel below the video, so the panel height and a
                        // fixed 170 px are taken off. Example: screen 2340 and panel 300 give
                        // 1870.
                        height = screenHeight - panelPlay1Height- correctionSystemUI
                        val parent =
                            binding.panelPlay1.parent as ViewGroup
                        // The panel is inserted at index 0 first and the video then goes to index
                        // 0 above it, so the video ends up on top.
                        parent.removeView(binding.panelPlay1)
                        (activity as? MainActivity)?.binding?.llMainActivityMain?.addView(binding.panelPlay1, 0)

                    } else {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }

            binding.videoWrap1.requestLayout()

            // Скролим видео на 0 0
            binding.mVideoView.parent.let { it as ZoomLayout }.also { zoomLayout ->
                zoomLayout.resetZoom()
            }

            // TODO позволить пользователям самим добавлять виджеты в полноэкранное отображение
            (activity as? MainActivity)?.binding?.llMainActivityMain?.addView(binding.videoWrap1, 0)
            binding.makeScreenshotFullScreen.visibility = if (showArchiveScreenshotButtonTab) View.VISIBLE else View.GONE

            binding.tvSpeedUp1.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_0))
            binding.tvSpeedDown1.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_0))
            binding.btnPlay1.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cctv_p_button_fs)
        }
    }



    /**
     * Does nothing unless the fullscreen flag is off. It locks portrait, takes the video and panel
     * out of wherever they are, puts each back at index 0 of its own container and restores the
     * activity's bars and the saved layout params.
     */
    private fun setNormalMode() {
        if (mCCTVViewModel.isFullscreen.value==false) {


            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            (binding.panelPlay1.parent as ViewGroup).removeView(binding.panelPlay1)
            (binding.videoWrap1.parent as ViewGroup).removeView(binding.videoWrap1)
            (activity as? MainActivity)?.binding?.relativeLayout?.visibility = View.VISIBLE
            (activity as? MainActivity)?.binding?.topAppBarActivityMain?.visibility = View.VISIBLE
            (activity as? MainActivity)?.binding?.stroke?.visibility = View.VISIBLE
            binding.llVideoPlayback1.addView(binding.videoWrap1, 0)
            binding.panelLayout.addView(binding.panelPlay1, 0)
            (activity as? MainActivity)?.showSystemUI()

            // Настройка ресайза плеера при растягивании на полный экран
            binding.mVideoView.resizeMode = playerResizeMode

            // Восстановление view, панели управления
            // The inactivity timer hides these in fullscreen; outside trim mode they show again.
            binding.mFullScreens1.isVisible = binding.panelPlay1.isVisible
            binding.mMute1.isVisible = binding.panelPlay1.isVisible
            binding.mFullScreens1.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cctv_enter_fullscreen)
            binding.videoWrap1.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_radius_video_clip)


            // If fullscreen was never entered there are no saved params, and the current ones are
            // kept.
            if (lpVideoWrap != null) {
                binding.videoWrap1.layoutParams = lpVideoWrap
                binding.videoWrap1.requestLayout()
            }

            // Скролим видео на 0 0
            binding.mVideoView.parent.let { it as ZoomLayout }.also { zoomLayout ->
                zoomLayout.resetZoom()
            }

            (activity as? MainActivity)?.binding?.llMainActivityMain?.background =
                ColorDrawable(ContextCompat.getColor(requireContext(), R.color.bg_neutral_0))


            (activity as? MainActivity)?.binding?.bottomNav?.visibility = View.GONE
            binding.makeScreenshotFullScreen.visibility = View.GONE

            binding.tvSpeedUp1.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_100))
            binding.tvSpeedDown1.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_100))
            binding.btnPlay1.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cctv_p_button)
        }
    }

    /**
     * Shows the volume-on icon and unmutes the player if one exists.
     */
    private fun unMute() {
        binding.mMute1.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_cctv_volume_on_24px)

        mPlayer?.unMute()
    }

    /**
     * Shows the volume-off icon and mutes the player if one exists.
     */
    private fun mute() {
        binding.mMute1.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_cctv_volume_off_24px)

        mPlayer?.mute()
    }




    /**
     * Builds the player class that matches the server type, with callbacks that close over the
     * fragment. The callbacks therefore act on whatever mPlayer and ranges are current when they
     * fire. It then attaches the player to the view and sets the tap listeners.
     */
    private fun createPlayer(serverType: MediaServerType?, videoView: PlayerView): BaseCCTVPlayer {

        Timber.d("__Q__ createPlayer()")


        val player : DefaultCCTVPlayer
        val callbacks = object : BaseCCTVPlayer.Callbacks {
            // The loader is hidden for every error. Errors that are not ExoPlayer errors go
            // straight to the shared error display.
            override fun onPlayerError(exception: Exception) {

                mCCTVArchiveViewModel.showVideoLoader(false)
                if (exception !is ExoPlaybackException) {
                    mCCTVViewModel.showGlobalError(exception)
                } else {
                    when (exception.type) {
                        ExoPlaybackException.TYPE_SOURCE -> {
                            // Source errors are forgiven once until the player reports ready
                            // again; the second one in a row is shown.
                            if (canRenewToken) {
                                canRenewToken = false
                            } else {
                                mCCTVViewModel.showGlobalError(exception.sourceException)
                            }
                        }

                        ExoPlaybackException.TYPE_RENDERER -> {
                            // The first renderer error rebuilds the player without the forced
                            // video track, reloads the interval and restores the seek. Later
                            // renderer errors only reach the log line below.
                            if (forceVideoTrack) {
                                forceVideoTrack = false

                                mCCTVArchiveViewModel.stopVideoPlay()


                                Timber.d("__Q__   releasePlayer from onPlayerError")

                                // Пересоздаём плеер без принудительной видеодорожки
                                releasePlayer()
                                
                                activity?.window?.clearFlags(
                                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                                )


                                Timber.d("__Q__   createPlayer from onPlayerError")

                                // This recursive call makes fresh callbacks, and forceVideoTrack
                                // is now false.
                                mPlayer = createPlayer (mCCTVViewModel.chosenCamera.value?.serverType,binding.mVideoView )

                                mCurrentPlaybackData?.also {
                                    changeVideoSource(it)
                                }

                                mCCTVArchiveViewModel.restoreSeek()

                                if (mExoPlayerView == null) mExoPlayerView =
                                    view?.findViewById(R.id.mVideoView)
                            }
                        }
                    }
                    Timber.d("767 playerState onPlayerError")
                }
            }

            // Reaching ready re-arms the one-time source error allowance.
            override fun onPlayerStateReady() {
                // Сбрасываем флаги ошибок протухания токенов
                canRenewToken = true

                val format = ((mPlayer as? DefaultCCTVPlayer)?.player)?.videoFormat

                // The screen is kept on only while media is actually playing.
                if (mPlayer?.playWhenReady == true) {
                    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                mCCTVArchiveViewModel.changePlaybackState(Player.STATE_READY)

                Timber.d("767 playerState onPlayerStateReady")
            }

            // When a piece ends, the next one is loaded from its start with the same play flag, so
            // gaps are skipped. On the last piece playback stays ended. Example: with two pieces,
            // the end of index 0 loads index 1.
            override fun onPlayerStateEnded() {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // Переходим к следующему доступному интервалу архива
                if (currentArchiveRangeIndex < archiveRanges.size - 1) {
                    currentArchiveRangeIndex++
                    val index = currentArchiveRangeIndex
                    prepareMedia(0,mPlayer?.playWhenReady ?: false)

                }

                mCCTVArchiveViewModel.changePlaybackState(Player.STATE_ENDED)


                Timber.d("767 playerState onPlayerStateEnded")
            }

            override fun onPlayerStateBuffering() {
                mCCTVArchiveViewModel.changePlaybackState(Player.STATE_BUFFERING)
                Timber.d("767 playerState onPlayerStateBuffering")

            }

            // Idle releases keep-screen-on in the same way the ended state does.
            override fun onPlayerStateIdle() {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                mCCTVArchiveViewModel.changePlaybackState(Player.STATE_IDLE)


                Timber.d("767 playerState onPlayerStateIdle")
            }

            // The mute button appears only when there is audio, and new audio forces mute through
            // the shared flag, so archive sound starts off.
            override fun onAudioAvailabilityChanged(isAudioAvailable: Boolean) {
                binding.mMute1.isVisible = isAudioAvailable
                if(isAudioAvailable){
                    mCCTVViewModel.mute(true)
                }
                Timber.d("767 playerState onPlayerStateIdle onAudioAvailabilityChanged")
            }
        }


        // Any other or null server type gets the default player.
        player = when (serverType) {
            MediaServerType.MACROSCOP -> MacroscopPlayer(
                requireContext(),
                forceVideoTrack,
                callbacks,
            )

            MediaServerType.FORPOST -> ForpostPlayer(
                requireContext(),
                forceVideoTrack,
                callbacks,
            )
            else -> DefaultCCTVPlayer(
                requireContext(),
                forceVideoTrack,
                callbacks,
            )
        }

        videoView.player = player.player
        // The built-in controls are turned off because this fragment's own views drive playback.
        videoView.useController = false

        (videoView.parent as ViewGroup).let { frameLayout ->
            frameLayout.removeView(videoView)
            frameLayout.addView(videoView, 0);

        }


        // A single tap toggles the controls, but only in fullscreen.
        binding.zlArchive1.setSingleTapConfirmedListener {
            if (mCCTVViewModel.isFullscreen.value==true) {
                if (areVideoControllersShown) {
                    hideVideoControllers()
                } else {
                    showVideoControllers()
                }
            }
        }
        // A double tap on the left half jumps back 15 s, and on the right half forward 15 s. A
        // jump past the end stops 1 ms short of it. A jump below zero goes through playerSeekTo to
        // the first piece's start; example: position 5000 with a left tap gives -10000, which
        // lands at the start.
        binding.zlArchive1.setDoubleTapConfirmedListener { clickX ->
            if (mPlayer?.isReady() == true && clickX != null) {
                val currentPos = playerCurrentPosition()

                    // Двойной тап слева перематывает назад, справа вперёд
                    val shiftMs = if (clickX.toInt() < binding.zlArchive1.width / 2) -15000L else 15000L

                    var newPos = currentPos + shiftMs

                    if (newPos > playerDuration()) newPos = playerDuration() - 1

                    playerSeekTo(newPos)

                var iv: ImageView? = null
                if (shiftMs < 0) {
                    iv = view?.findViewById<ImageView>(R.id.ivBackwardArchive1)

                } else {
                    iv = view?.findViewById<ImageView>(R.id.ivForwardArchive1)
                }

                animationFadeInFadeOut(iv)
            }
        }

        return player
    }

    /**
     * The order matters: the pieces are rebuilt and the index reset before prepareMedia reads
     * them. The first piece is then loaded paused from its start.
     */
    private fun changeVideoSource(interval: CCTVArchivePlayerViewModel.PlayerIntervalChangeData) {

        mCurrentPlaybackData = interval
        Timber.d("924924 changeVideoSource ${interval}")

        generateArchiveRanges()
        currentArchiveRangeIndex = 0

        prepareMedia(0,false)
    }





    /**
     * Both mode methods are called, but each checks the flag, so only the one matching
     * isFullscreen acts. In fullscreen this re-lays out the video for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        setNormalMode()
        setFullscreenMode()


        binding.rangePlayer1.setupRV(requireContext())

        // Сбрасываем зум на 0 0
        binding.mVideoView.parent.let { it as ZoomLayout }.also { zoomLayout ->
            zoomLayout.resetZoom()
        }
    }

    /**
     * Mirrors onStop and onStart for a fragment that is hidden while it stays started. Hiding
     * stops and releases the player. Showing rebuilds it, reloads the interval and restores the
     * seek.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        Timber.d("debug_dmm __onHiddenChanged hidden = $hidden")
        if (hidden) {

            mCCTVArchiveViewModel.stopVideoPlay()


            Timber.d("__Q__   releasePlayer from onHiddenChanged")


            releasePlayer()

            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            Timber.d("__Q__   createPlayer from onHiddenChanged")

            mPlayer = createPlayer(mCCTVViewModel.chosenCamera.value?.serverType, binding.mVideoView)


            mCurrentPlaybackData?.also {
                changeVideoSource(it)
            }
            mCCTVArchiveViewModel.restoreSeek()
            if (mExoPlayerView == null) mExoPlayerView = view?.findViewById(R.id.mVideoView)
        }

        super.onHiddenChanged(hidden)
    }

    /**
     * The speed limits also decide when each speed label is cleared. INACTIVE_PERIOD_MS is the
     * fullscreen auto-hide delay.
     */
    companion object {
        private const val MAX_SPEED_UP_VALUE = 16.0
        private const val MIN_SPEED_DOWN_VALUE = 0.25

        const val INACTIVE_PERIOD_MS = 5000L

        private const val prepareVideoWait = 1L
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentTabCameraArchiveBinding.inflate(inflater, container, false)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // In fullscreen, back only leaves fullscreen. Otherwise the callback disables itself and
        // dispatches back again, so the next handler or the activity deals with it.
        val backHandler = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (mCCTVViewModel.isFullscreen.value==true) {
                mCCTVViewModel.fullscreenTypeOnline.value = false
                mCCTVViewModel.isFullscreen.value?.let { isFullscreen ->
                    mCCTVViewModel.setFullscreen(!isFullscreen)
                }
            } else {
                isEnabled = false
                // Handle the back button event
                requireActivity().onBackPressed()
            }
        }
    })

        with(binding) {
            openDatepicker.setIconResource(R.drawable.ic_calendar)

            // These stay disabled, and the list header hidden, until setHistoryIntervals has built
            // the intervals.
            this.downloadArchive.isEnabled = false
            makeScreenshot.isEnabled = false
            listTitle.visibility = View.GONE
            filter.visibility = View.GONE

            filter.setOnClickListener {
                // Posts true only when the value is false; a null value posts false.
                mViewModel.isWithHistory.postValue(
                    mViewModel.isWithHistory.value == false
                )
            }

            val camera = mCCTVViewModel.chosenCamera.value

            Timber.d("debug_dmm ActivityCreated: ${camera}")
            val initialThumb = mCCTVViewModel.initialThumb
            if (camera != null) {
                mCCTVArchiveViewModel.initialize(
                    camera = camera,
                    initialThumb = initialThumb
                )

            }

            Timber.d("availableRanges ${mCCTVViewModel.availableRanges}")
            // Hidden until setHistoryIntervals shows it.
            binding.panelPlay1.visibility = View.GONE

            // The UI listeners are registered before the observers, and both only when a context
            // is attached.
            context?.also {
                setupUi(it)
                setupObserve(it)
            }

            // A preset start time acts like a date picked in the picker.
            if (defaultStartTime != null) {
                val transitoryCalendar: Long = defaultStartTime!!
                Timber.d("906906 tranistory ${transitoryCalendar}")
                if (transitoryCalendar > 0) {
                    openDatepicker.text = getDateTime(transitoryCalendar)
                    mViewModel.chosenDate.value = transitoryCalendar
                    // Integer division gives the UTC epoch day. Example: 1_700_000_000_000 /
                    // 86_400_000 = 19675.
                    chosenDate = LocalDate.ofEpochDay(transitoryCalendar / 86400000)

                    if (cameraIdvar.value != null) mViewModel.getCameraHistory(
                        cameraIdvar.value!!,
                        transitoryCalendar,
                        deviceIdTab,
                        flatIdTab
                    )
                }
            }

            Timber.d("848848 " + mCCTVViewModel.availableRanges.size)
            val layoutManager = LinearLayoutManager(activity)
            historyList1.setLayoutManager(layoutManager)
            historyAdapter = HistoryAdapter()
            historyAdapter.canDownload = showArchiveDownloadButtonTab
            historyAdapter.selectedPos = defaultSelectedEpisode
            // A tap scrolls to the top, sends the interval to the player, records the position and
            // stops playback. In trim mode it also moves the trimmer to the same interval.
            historyAdapter.listener = object : OnItemClickListener {
                override fun onItemClick(item: DisplayableItem, position: Int) {
                    Timber.d("895 here")
                    if (item is HistoryListItem) {
                        binding.scrollView.smoothScrollTo(0, 0)
                        item.availTimeInterval?.also {

                            val dateFrom = it.from
                            val dateTo = it.to

                            Timber.d("901901 from ${dateFrom}  to ${dateTo}")


                            mCCTVArchiveViewModel.changePlayerInterval(it, flatIdTab, deviceIdTab)
                            mCCTVArchiveViewModel.positionItemRecyclerViewInterval(index = position)
                            mCCTVArchiveViewModel.playState.value = false
                            mCCTVArchiveViewModel.stopVideoPlay()
                            if(mCCTVArchiveViewModel.uiMode.value == CCTVArchivePlayerViewModel.UiMode.Trim){
                                mCCTVArchiveViewModel.changeTrimIntervalOnItemPress(it, flatIdTab, deviceIdTab)
                            }
                        }
                    }
                }
            }

            // Opens the download sheet with the episode's start and end as seconds since midnight.
            // Example: 10:15:30 gives 36930.
            historyAdapter.listenerDownload = object : OnItemClickListener {
                override fun onItemClick(item: DisplayableItem, position: Int) {
                    if (item is HistoryListItem) {
                        val bottomSheet = CameraArchiveDownloadBottomSheetFragment()
                        bottomSheet.showChooseOnPlayerButton = false

                        bottomSheet.title = "Скачать эпизод ${position + 1}"
                        bottomSheet.cameraId = cameraIdvar.value
                        item.availTimeInterval?.also {
                            bottomSheet.defaultStartTime =
                                it.from.hour * 3600 + it.from.minute * 60 + it.from.second
                            bottomSheet.defaultEndTime =
                                it.to.hour * 3600 + it.to.minute * 60 + it.to.second

                        }
                        bottomSheet.setOnActionCompleteListener(object : CameraArchiveDownloadBottomSheetFragment.OnActionCompleteListener {
                          override fun onActionComplete(startTime: Int, endTime: Int) {
                            DownloadCompleteListener(this@CameraArchiveFragment).onActionComplete(startTime, endTime)
                            ( activity as? MainActivity?)?.also { activity ->
                                AlertDialog.Builder(requireContext())
                                    .setTitle("Скачивание началось")
                                    .setMessage("Видео будет доступно в ленте видео после окончания загрузки")
                                    .setPositiveButton("Перейти в ленту") { dialog, which ->
                                        // Перекидываем пользователя на страницу лент видео.
                                        // Обновляем листинг
                                        mViewModel.startDownload()

                                        activity.setCurrentTab(MainActivity.BarsTab.VIDEO)

                                    }.setNegativeButton("Закрыть") { dialog, which ->
                                    }.show()
                            }
                          }
                        })

                        // With no activity the sheet is not shown.
                        bottomSheet.show(activity?.supportFragmentManager ?: return, "fragment_add_member_bottom_sheet")
                    }
                }
            }

            historyList1.adapter = historyAdapter
            setupObservers()


            binding.downloadArchive.setOnClickListener {

                mCCTVArchiveViewModel.pressMainButton(requireContext(), flatIdTab, deviceIdTab)
                binding.panelTrimFragmentTabCameraArchive.visibility = View.VISIBLE


            }
            binding.downloadArchive.visibility =
                if (showArchiveDownloadButtonTab) View.VISIBLE else View.GONE
            // The moment is the view model's current player interval start plus the player's whole
            // seconds, moved onto chosenDate with the same time of day. It needs a live player and
            // a chosen date, because both are asserted non-null.
            binding.makeScreenshot.setOnClickListener {

                val playingMomentDate =
                    mCCTVArchiveViewModel.mCurrentPlayerInterval.from.plusSeconds(mPlayer!!.currentPosition() / 1000)
                Timber.d("11381138 ${playingMomentDate}")
                val chosenDateTrimUse = LocalDateTime.of(
                    chosenDate!!.year,
                    chosenDate!!.month,
                    chosenDate!!.dayOfMonth,
                    playingMomentDate.hour,
                    playingMomentDate.minute,
                    playingMomentDate.second,
                )


                mCCTVArchiveViewModel.prepareToDownloadScreenshot(
                    moment = chosenDateTrimUse,
                    flatId = flatIdTab,
                    deviceId = deviceIdTab
                )

            }
            binding.makeScreenshot.visibility = if (showArchiveScreenshotButtonTab) View.VISIBLE else View.GONE

            // Same moment calculation as the normal screenshot button, for the button shown in
            // fullscreen.
            binding.makeScreenshotFullScreen.setOnClickListener {

                val playingMomentDate =
                    mCCTVArchiveViewModel.mCurrentPlayerInterval.from.plusSeconds(mPlayer!!.currentPosition() / 1000)
                val chosenDateTrimUse = LocalDateTime.of(
                    chosenDate!!.year,
                    chosenDate!!.month,
                    chosenDate!!.dayOfMonth,
                    playingMomentDate.hour,
                    playingMomentDate.minute,
                    playingMomentDate.second,
                )


                mCCTVArchiveViewModel.prepareToDownloadScreenshot(
                    moment = chosenDateTrimUse,
                    flatId = flatIdTab,
                    deviceId = deviceIdTab
                )

            }

            binding.openDatepicker.setOnClickListener  {
                Timber.d("__Q__ archive avail ranges = ${mCCTVViewModel.availableRanges.size}")
                Timber.d("__Q__ archive model= ${mCCTVViewModel.cctvModel.value.toString()}")
                Timber.d("__Q__ archive cameraList= ${mCCTVViewModel.cameraList.value?.size}")
                Timber.d("__Q__ archive cameraId= ${mCCTVViewModel.chosenCamera.value?.id}")
                Timber.d("__Q__ archive player= $mPlayer")

                // Не показываем более одного окна выбора даты
                if (datePickerOpened.value != true) datePickerOpened.postValue(
                    true
                )
            }



        }
    }

    /**
     * Splits seconds since midnight into hours, minutes and seconds on the chosen day. Example:
     * 36930 gives 10:15:30. It does nothing while no date is chosen, and a value of 86400 or more
     * gives an hour of 24 or more, which LocalDateTime.of rejects.
     */
    internal fun onClickDownload(startTimeStampSec: Int, endTimeStampSec: Int){

        chosenDate?.also {

            val startHours = startTimeStampSec / 3600
            val startMins = (startTimeStampSec % 3600) / 60
            val startSecs = startTimeStampSec - startHours * 3600 - startMins * 60

            val endHours = endTimeStampSec / 3600
            val endMins = (endTimeStampSec % 3600) / 60
            val endSecs = endTimeStampSec - endHours * 3600 - endMins * 60

            val start = LocalDateTime.of(
                it.year,
                it.month,
                it.dayOfMonth,
                startHours,
                startMins,
                startSecs,
            )

            val end = LocalDateTime.of(
                it.year,
                it.month,
                it.dayOfMonth,
                endHours,
                endMins,
                endSecs,
            )

            mCCTVArchiveViewModel.prepareToDownload(
                start = start,
                end = end,
                flatId = flatIdTab,
                deviceId = deviceIdTab,
            )

        }
    }

    /**
     * Builds two lists: one without history items, stored as pure intervals, and one with the
     * items, which is shown and stored. It then enables the controls and selects a starting
     * episode. That episode is the mapped defaultSelectedEpisodeId, or else the last interval, and
     * the mapped position must lie within the list.
     */
    private fun setHistoryIntervals(availableRanges: List<AvailableRange>, newList: List<HistoryItem>, date: LocalDate, chosenCamera: CCTVData?) {
        mViewModel.setPureIntervals(
            mViewModel.generateTimeIntervals(
                availableRanges,
                date,
                emptyList(),
                chosenCamera,
                deviceIdTab,
                flatIdTab
            )
        )

        val historyIntervals =         mViewModel.generateTimeIntervals(availableRanges,
            date,
            newList,
            chosenCamera,
            deviceIdTab,
            flatIdTab)

        historyAdapter.data = historyIntervals
        mViewModel.historyIntervals = historyIntervals
        Timber.d("1019 availableRanges historyIntervals.size ${historyIntervals.size}")


        binding.listTitle.visibility = View.VISIBLE
        binding.filter.visibility = View.VISIBLE
        binding.downloadArchive.isEnabled = true
        binding.makeScreenshot.isEnabled = true
        binding.panelPlay1.visibility = View.VISIBLE

        if (historyIntervals.size > 0) {
            var id =   defaultSelectedEpisodeId?.run {
                mViewModel.eventIdIndex[defaultSelectedEpisodeId!!]
            } ?: historyIntervals.size - 1
            Timber.d(" history 8383831205 " +id + " " +historyIntervals.size + "  " + defaultSelectedEpisodeId + "  " + defaultSelectedEpisodeId?.let { mViewModel.eventIdIndex[it] })

            // The interval is sent to the player only when the chosen entry has one.
            historyIntervals.get(id).also {
                it.availTimeInterval?.also {
                    mCCTVArchiveViewModel.changePlayerInterval(it, flatIdTab, deviceIdTab)
                    mCCTVArchiveViewModel.positionItemRecyclerViewInterval(id)
                }            }

            historyAdapter.selectedPos = id
            // A row that is not bound yet gives no holder, so the simulated tap happens only for
            // rows that are already on screen.
            binding.historyList1.findViewHolderForAdapterPosition(id)?.also { viewHolder->
                viewHolder.itemView?.findViewById<LinearLayout>(R.id.itemButton)?.also { lnItem  ->
                    lnItem.performClick()
                }
            }

        }
 }



    /**
     * History arriving with a chosen date and ranges rebuilds the list. The filter flag swaps
     * between the stored history and pure lists without rebuilding them.
     */
    private fun setupObservers() {
        mViewModel.historyList.observe( viewLifecycleOwner) { newList ->

            Timber.d("954 availableRanges ${mCCTVViewModel.availableRanges.size} newList ${newList}")

            if (mCCTVViewModel.availableRanges.size > 0 && chosenDate != null) {
                setHistoryIntervals(
                    mCCTVViewModel.availableRanges,
                    newList,
                    chosenDate!!,
                    mCCTVViewModel.chosenCamera.value
                )

            }
        }
        mViewModel.selectedEpisodeIndex.observe( viewLifecycleOwner) { position ->
        }

        datePickerOpened.observe( viewLifecycleOwner) { opened ->
            if (opened) openDatePicker()
        }

        mViewModel.isWithHistory.observe( viewLifecycleOwner) { withHistory ->
            if (withHistory) {
                historyAdapter.data = mViewModel.historyIntervals
                binding.filter.setText("С историей")
            } else {
                historyAdapter.data = mViewModel.pureIntervals
                binding.filter.setText("Без истории")
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Offers only the dates that RangesValidator accepts for the available ranges and 14. Today in
     * UTC is preselected.
     */
    private fun openDatePicker() {


        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(
                RangesValidator(
                    mCCTVViewModel.availableRanges,
                    14
                )
            )

        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Выберите дату")
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(constraintsBuilderRange.build())
            .build()


        // Changing from an earlier date stops playback first. The label, the stored date and the
        // UTC day are then updated, and history is fetched when a camera id is known.
        picker.addOnPositiveButtonClickListener { selection ->

            if (mViewModel.chosenDate.value != null) {
                mCCTVArchiveViewModel.stopVideoPlay()

            }

            Timber.d("165165 selection=${selection}")
            Timber.d("165165 getDateTime(selection)=${getDateTime(selection)}")
            binding.openDatepicker.text = getDateTime(selection)
            mViewModel.chosenDate.value = selection

            chosenDate = LocalDate.ofEpochDay(selection / 86400000)

            if (cameraIdvar.value != null) mViewModel.getCameraHistory(cameraIdvar.value!!, selection, deviceIdTab, flatIdTab)
            datePickerOpened.postValue(false)
        }


        picker.addOnNegativeButtonClickListener {
            picker.dismiss()
            datePickerOpened.postValue(false)
        }

        picker.addOnCancelListener {
            picker.dismiss()
            datePickerOpened.postValue(false)
        }
        // The dismiss listener also runs after the other buttons, so the open flag clears however
        // the picker closes.
        picker.addOnDismissListener {
            picker.dismiss()
            datePickerOpened.postValue(false)
        }

        picker.show(parentFragmentManager, "openDatepicker")

    }


    /**
     * Formats epoch milliseconds as dd.MM.yyyy in the default time zone; on failure it returns the
     * exception text.
     */
    private fun getDateTime(s: Long): String {
        return try {
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.UK)
            val netDate = Date(s)
            sdf.format(netDate)
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()

        // Reapplies the view model's mode, so a view rebuilt while trimming comes back in trim
        // mode.
        setTrimMode(mCCTVArchiveViewModel.uiMode.value == CCTVArchivePlayerViewModel.UiMode.Trim)
    }

}
