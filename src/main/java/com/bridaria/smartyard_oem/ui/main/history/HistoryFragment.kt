/*
 * Lists the flat's history with this fragment's own history view model and reloads it whenever the
 * address tab changes, or on pull to refresh. Tapping an event builds a bundle with its camera,
 * flat, event id and day, and asks the shared cameras view model for rights. That view model's
 * bundleEvent then navigates to the camera detail screen. The download button prepares the event's
 * clip through this fragment's own archive view model, which reports problems as an alert.
 */
package com.bridaria.smartyard_oem.ui.main.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridaria.domain.model.response.CCTVData
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentHistoryListBinding
import com.bridaria.smartyard_oem.show
import com.bridaria.smartyard_oem.ui.main.MainActivityViewModel
import com.bridaria.smartyard_oem.ui.main.cameras.CamerasViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.CCTVArchivePlayerViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import com.bridaria.smartyard_oem.ui.showStandardAlert
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.HistoryMultiDateAdapter
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The events of the selected flat, calls and openings, under their dates; pull to refresh. An
 * event opens its camera's archive, and its video can be prepared for download.
 */
class HistoryFragment : Fragment() {

    private var _binding: FragmentHistoryListBinding? = null
    private val binding get() = _binding!!

    private val mViewModel: HistoryViewModel by viewModel()
    private val mCamerasViewModel: CamerasViewModel by sharedStateViewModel()
    private val mCCTVArchiveViewModel: CCTVArchivePlayerViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parentModel = ViewModelProviders.of(requireActivity()).get(MainActivityViewModel::class.java)
        val adapter = HistoryMultiDateAdapter()
        // An event opens its camera's archive at the event.
        adapter.listener = object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                val flatId = parentModel.currentTab?.flatId ?: return
                val cameraId = (item as? HistoryItem)?.cameraId ?: return
                // The event's start date becomes the millisecond stamp of its midnight, the form
                // CameraDetailViewModel divides back into a day; epoch day 19675 gives
                // 1,699,920,000,000.
                val day = item.timeInterval.from.toLocalDate().toEpochDay() * DAY_MS
                val bundle = bundleOf("cameraId" to cameraId, "cameraName" to item.deviceName, "flatId" to flatId,
                    "eventId" to item.eventId, "startTime" to day)
                // The entrance key is added only when the event has one.
                item.entranceId?.let { bundle.putInt("entranceId", it) }
                mCamerasViewModel.getCameraRights(flatId, cameraId, item.entranceId, bundle)
            }
        }
        // Its download asks the server to prepare the event's video.
        adapter.listenerDownload = object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                val flatId = parentModel.currentTab?.flatId ?: return
                val event = item as? HistoryItem ?: return
                // Only the camera's id is needed to prepare its recording.
                mCCTVArchiveViewModel.initialize(CCTVData(event.cameraId ?: return, event.deviceName.orEmpty(), "", null), null)
                // The clip spans exactly the event, with no padding; a missing entrance is sent as
                // 0.
                mCCTVArchiveViewModel.prepareToDownload(event.timeInterval.from, event.timeInterval.to, flatId, event.entranceId ?: 0)
            }
        }
        mCamerasViewModel.bundleEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.cameraDetailFragment, it)
        })
        mCCTVArchiveViewModel.alertEvent.observe(viewLifecycleOwner, EventObserver { showStandardAlert(requireContext(), it.title, it.message) {} })
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = adapter
        mViewModel.historyList.observe(viewLifecycleOwner) {
            adapter.data = it
            binding.textViewEmptyFhl.show(it.isEmpty())
        }
        // LiveData delivers the current tab index on observe, so this also does the first load
        // when the view is created.
        parentModel.addressTabSelectedIndex.observe(viewLifecycleOwner) {
            parentModel.currentTab?.let { tab -> mViewModel.getHistory(tab.flatId) }
        }
        binding.swipeRefreshLayoutFragmentHistoryList.setOnRefreshListener {
            parentModel.currentTab?.let { mViewModel.getHistory(it.flatId) }
            // The spinner is cleared at once and does not wait for the reload to finish.
            binding.swipeRefreshLayoutFragmentHistoryList.isRefreshing = false
        }
    }

    private companion object {
        /**
         * One day in milliseconds, used above to turn an epoch day into the midnight stamp.
         */
        const val DAY_MS = 86_400_000L
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
