/*
 * Shows one camera's live stream and wires its controls to view models shared with the sibling
 * screens. The shared CCTV view model supplies the chosen camera and the mute and full-screen
 * flags, and the observers here push those flags into the player and the icons. The player exists
 * only between onResume and onPause; a camera that changes while the fragment is resumed restarts
 * it at once. Screenshots go through this fragment's own archive view model, and door opening goes
 * through the shared cameras view model; both report back as one-off events shown as toasts.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bridaria.data.DataModule
import com.bridaria.domain.model.response.MediaServerType
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentTabCameraOnlineBinding
import com.bridaria.smartyard_oem.show
import com.bridaria.smartyard_oem.ui.main.MainActivity
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.BaseCCTVPlayer
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.CCTVArchivePlayerViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.CCTVViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.DefaultCCTVPlayer
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.ForpostPlayer
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.MacroscopPlayer
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * A camera's live view (arguments: flatId, entranceId, showOnlineScreenshotButton): sound,
 * full screen, a screenshot that the server prepares, and the door of the camera's entrance.
 */
class CameraOnlineFragment : Fragment() {

    private var _binding: FragmentTabCameraOnlineBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * These two are shared with other screens, so mute, full screen and the chosen camera carry
     * across them; the archive view model belongs to this fragment alone.
     */
    private val mCCTVViewModel: CCTVViewModel by sharedStateViewModel()
    private val mCamerasViewModel: CamerasViewModel by sharedStateViewModel()
    private val mCCTVArchiveViewModel: CCTVArchivePlayerViewModel by viewModel()

    var mPlayer: BaseCCTVPlayer? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTabCameraOnlineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val flatId = args.getInt("flatId")
        // An absent entrance stays null here instead of the 0 that getInt would return.
        val entranceId = if (args.containsKey("entranceId")) args.getInt("entranceId") else null
        val screenshot = args.getBoolean("showOnlineScreenshotButton")
        binding.makeScreenshot2.show(screenshot)

        // A null mute state counts as unmuted, so the first tap mutes.
        binding.mMute2.setOnClickListener { mCCTVViewModel.mute(mCCTVViewModel.isMuted.value != true) }
        binding.mFullScreen2.setOnClickListener {
            // The flag is set before the toggle because the full-screen observer below ignores
            // changes unless this flag is true.
            mCCTVViewModel.fullscreenTypeOnline.value = true
            mCCTVViewModel.setFullscreen(mCCTVViewModel.isFullscreen.value != true)
        }
        listOf(binding.makeScreenshot2, binding.makeScreenshotFullScreen2).forEach {
            it.setOnClickListener {
                // The screenshot is asked for the current time in the server's zone; a missing
                // entrance is sent as 0.
                mCCTVArchiveViewModel.prepareToDownloadScreenshot(LocalDateTime.now(ZoneId.of(DataModule.serverTz)), flatId, entranceId ?: 0)
            }
        }
        binding.openDoorDetailCamera.setOnClickListener {
            // Does nothing until a camera has been chosen.
            mCCTVViewModel.chosenCamera.value?.let { mCamerasViewModel.openDoorFromCameras(flatId, it.id, entranceId) }
        }

        mCCTVViewModel.chosenCamera.observe(viewLifecycleOwner) { camera ->
            camera ?: return@observe
            mCCTVArchiveViewModel.initialize(camera, mCCTVViewModel.initialThumb)
            // When the fragment is not resumed, onResume starts the player for this camera later.
            if (isResumed) startPlayer()
        }
        mCCTVViewModel.isMuted.observe(viewLifecycleOwner) { muted ->
            if (muted) mPlayer?.mute() else mPlayer?.unMute()
            binding.mMute2.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                if (muted) R.drawable.ic_cctv_volume_off_24px else R.drawable.ic_cctv_volume_on_24px))
        }
        mCCTVViewModel.isFullscreen.observe(viewLifecycleOwner) { fullscreen ->
            if (mCCTVViewModel.fullscreenTypeOnline.value != true) return@observe
            (activity as? MainActivity)?.apply {
                if (fullscreen) hideSystemUI() else showSystemUI()
                binding.appBarLayoutActivityMain.show(!fullscreen)
                binding.bottomNav.show(!fullscreen)
            }
            // The full-screen screenshot button appears only when full screen is on and the
            // arguments allowed screenshots.
            binding.makeScreenshotFullScreen2.show(fullscreen && screenshot)
            binding.mFullScreen2.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                if (fullscreen) R.drawable.ic_cctv_exit_fullscreen else R.drawable.ic_cctv_enter_fullscreen))
        }
        mCCTVArchiveViewModel.alertEvent.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
        })
        mCamerasViewModel.doorOpenSuccessEvent.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), "Дверь открыта", Toast.LENGTH_SHORT).show()
        })
        mCamerasViewModel.doorOpenErrorEvent.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), "Дверь не открыта", Toast.LENGTH_SHORT).show()
        })
    }

    /** The player of the camera's server type, playing the live stream. */
    private fun startPlayer() {
        // Without a chosen camera no player is made, and any existing one is kept.
        val camera = mCCTVViewModel.chosenCamera.value ?: return
        // The old player is released first, so at most one stream plays at a time.
        mPlayer?.releasePlayer()
        val callbacks = object : BaseCCTVPlayer.Callbacks {
            override fun onPlayerError(exception: Exception) = mCCTVViewModel.showGlobalError(exception)
            override fun onPlayerStateReady() = binding.mProgress2.show(false)
            override fun onPlayerStateEnded() = Unit
            override fun onPlayerStateBuffering() = binding.mProgress2.show(true)
            override fun onPlayerStateIdle() = Unit
            // The mute button is shown only while the stream reports audio.
            override fun onAudioAvailabilityChanged(isAudioAvailable: Boolean) = binding.mMute2.show(isAudioAvailable)
        }
        // The player class follows the camera's media server type; any type not listed uses the
        // default player.
        val player = when (camera.serverType) {
            MediaServerType.MACROSCOP -> MacroscopPlayer(requireContext(), true, callbacks)
            MediaServerType.FORPOST -> ForpostPlayer(requireContext(), true, callbacks)
            else -> DefaultCCTVPlayer(requireContext(), true, callbacks)
        }
        binding.mVideoView2.player = player.player
        binding.mVideoView2.useController = false
        // The player starts muted unless the mute state is explicitly false, so a null state also
        // mutes it.
        if (mCCTVViewModel.isMuted.value != false) player.mute()
        player.prepareMedia(camera.hls, null, null, 0, true)
        mPlayer = player
    }

    private fun stopPlayer() {
        mPlayer?.releasePlayer()
        mPlayer = null
    }

    // Plays only while its tab is the one shown.
    override fun onResume() {
        super.onResume()
        startPlayer()
    }

    override fun onPause() {
        // The stream is released before the base pause, so nothing plays while the tab is hidden.
        stopPlayer()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
