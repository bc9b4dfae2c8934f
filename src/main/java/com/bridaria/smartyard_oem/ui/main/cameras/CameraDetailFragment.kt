/*
 * Builds a camera's screen from its argument bundle. It shows the camera name over the current
 * address. It creates the live tab with the same bundle and the archive tab with fields copied out
 * of the bundle, and places them in a pager whose tabs switch only by their titles. The
 * activity-scoped CCTVViewModel is told which camera, flat and entrance to load, and its
 * globalError events show as toasts. The activity's user-interaction listener follows the selected
 * tab, and gets a value only when that tab is the archive.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.databinding.FragmentCamerasDetailBinding
import com.bridaria.smartyard_oem.drawTabs
import com.bridaria.smartyard_oem.databinding.ItemTabCamerasArchiveActiveBinding
import com.bridaria.smartyard_oem.databinding.ItemTabCamerasArchiveBinding
import com.bridaria.smartyard_oem.databinding.ItemTabCamerasOnlineActiveBinding
import com.bridaria.smartyard_oem.databinding.ItemTabCamerasOnlineBinding
import com.bridaria.smartyard_oem.ui.main.MainActivity
import com.bridaria.smartyard_oem.ui.main.MainActivityViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.CCTVViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.CamerasListPagerAdapter
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel

/**
 * A camera, opened with its rights in the arguments (cameraId, cameraName, flatId, entranceId,
 * showOnlineTab, showArchiveTab, show*Button, timeFrom, timeTo, eventId, startTime): its live and
 * archive tabs, as the rights allow.
 */
class CameraDetailFragment : Fragment() {

    private var _binding: FragmentCamerasDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so the camera chosen here is visible to other fragments of the activity
     * that use this view model.
     */
    private val mCCTVViewModel: CCTVViewModel by sharedStateViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCamerasDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // getInt returns 0 for a missing key.
        val cameraId = args.getInt("cameraId")
        val flatId = args.getInt("flatId")
        // getInt cannot tell a stored 0 from a missing key, so containsKey decides whether the
        // entrance is null.
        val entranceId = if (args.containsKey("entranceId")) args.getInt("entranceId") else null
        val address = ViewModelProviders.of(requireActivity()).get(MainActivityViewModel::class.java).currentTab?.addressName
        // A missing name or address is skipped, e.g. "Gate" and "Street 1" give two lines, and
        // either one alone gives one line.
        binding.cameraAddress.text = listOfNotNull(args.getString("cameraName"), address).joinToString("\n")

        val tabs = mutableListOf<Fragment>()
        // The live tab gets the whole bundle as its arguments.
        if (args.getBoolean("showOnlineTab")) tabs.add(CameraOnlineFragment().apply { arguments = args })
        // The archive tab gets its settings through fields set here, before it is added to the
        // pager.
        if (args.getBoolean("showArchiveTab")) tabs.add(CameraArchiveFragment().apply {
            camerasName = args.getString("cameraName")
            cameraIdvar.value = cameraId
            flatIdTab = flatId
            // A missing entrance becomes 0 for the archive.
            deviceIdTab = entranceId ?: 0
            showArchiveDownloadButtonTab = args.getBoolean("showArchiveDownloadButton")
            showArchiveScreenshotButtonTab = args.getBoolean("showArchiveScreenshotButton")
            // Optional values are set only when present, so the archive fragment otherwise keeps
            // its own defaults.
            if (args.containsKey("timeFrom")) timeFromTab = args.getInt("timeFrom")
            if (args.containsKey("timeTo")) timeToTab = args.getInt("timeTo")
            if (args.containsKey("eventId")) defaultSelectedEpisodeId = args.getInt("eventId")
            if (args.containsKey("startTime")) defaultStartTime = args.getLong("startTime")
        })
        // The video and the timeline take the gestures, so the tabs switch only by their titles.
        binding.cameraPager.isUserInputEnabled = false
        // The tab order follows the list: live first whenever both are shown.
        binding.cameraPager.adapter = CamerasListPagerAdapter(this).apply { tabs.forEach { addFragment(it) } }
        // The view lambda builds a title for each position and state. The last lambda receives the
        // selected position and hands the archive tab to the activity, or null for the live tab.
        binding.cameraTabs.drawTabs(binding.cameraPager, { position, active -> tabView(tabs[position], active) }) { position ->
            (activity as? MainActivity)?.setUserInteractionListener(tabs[position] as? CameraArchiveFragment)
        }
        (activity as? MainActivity)?.setUserInteractionListener(tabs.firstOrNull() as? CameraArchiveFragment)

        mCCTVViewModel.globalError.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
        // Loading starts only after the error observer is attached.
        mCCTVViewModel.chooseCamera(cameraId, flatId, entranceId)
    }

    /**
     * The active flag picks the highlighted layout, and any tab that is not a CameraOnlineFragment
     * gets the archive layouts.
     */
    private fun tabView(tab: Fragment, active: Boolean): View = when {
        tab is CameraOnlineFragment && active -> ItemTabCamerasOnlineActiveBinding.inflate(layoutInflater).root
        tab is CameraOnlineFragment -> ItemTabCamerasOnlineBinding.inflate(layoutInflater).root
        active -> ItemTabCamerasArchiveActiveBinding.inflate(layoutInflater).root
        else -> ItemTabCamerasArchiveBinding.inflate(layoutInflater).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
