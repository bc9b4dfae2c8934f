/*
 * Two pages of the cameras screen share one list setup. Both pages use the same cameras view
 * model, and each page passes its own tab index and the LiveData it displays. Switch changes go to
 * that view model with the tab index; a favourite change also reloads the favourites list. A tap
 * asks for the camera's rights with a prepared bundle, and the view model answers through
 * bundleEvent, which navigates to the camera detail screen.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentTabCamerasAllBinding
import com.bridaria.smartyard_oem.databinding.FragmentTabCamerasFavoriteBinding
import com.bridaria.smartyard_oem.show
import com.bridaria.smartyard_oem.ui.main.MainActivityViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.CameraSetupAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.CameraMainItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemCheckedListener
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel

/**
 * A page of the cameras screen: the selected flat's cameras, each with its show-on-main and
 * favourite switches; a camera's preview opens it.
 */
abstract class CamerasPageFragment(private val tabIndex: Int) : Fragment() {

    /**
     * Shared through the activity, so both pages and the other camera screens work on one
     * instance.
     */
    protected val mViewModel by sharedStateViewModel<CamerasViewModel>()

    /**
     * The empty-list label is optional; the favourites page passes null.
     */
    protected fun setupList(list: RecyclerView, empty: TextView?, cameras: LiveData<MutableList<CameraMainItem>?>) {
        // The flat is read when it is used, as the address tab may have changed since.
        val main = ViewModelProviders.of(requireActivity()).get(MainActivityViewModel::class.java)
        // With no address tab selected the list gets no adapter and no observers.
        main.currentTab ?: return
        val adapter = CameraSetupAdapter()
        // The token is read once, when the list is set up.
        adapter.authToken = mViewModel.getAuthToken()
        adapter.checkboxMainListener = object : CameraSetupAdapter.OnMainCheckboxItemCheckedListener {
            override fun onItemCheck(checked: Boolean, item: DisplayableItem, index: Int, callback: (Boolean) -> Unit) {
                // The adapter's callback is completed only after the view model reports back, and
                // only for camera items.
                if (item is CameraMainItem) mViewModel.setCameraOnMain(item.cameraId, checked, index, tabIndex) { callback(true) }
            }
        }
        adapter.checkboxFavoriteListener = object : OnItemCheckedListener {
            override fun onItemCheck(checked: Boolean, item: DisplayableItem, index: Int) {
                if (item is CameraMainItem) mViewModel.setCameraInFavorite(item.cameraId, checked, index, tabIndex) {
                    // The flat is read again at completion time, and nothing is reloaded if no tab
                    // is selected then.
                    main.currentTab?.let { mViewModel.getFavoriteCamerasList(it.flatId) }
                }
            }
        }
        adapter.listener = object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                if (item !is CameraMainItem) return
                val flatId = main.currentTab?.flatId ?: return
                val bundle = Bundle().apply {
                    putInt("cameraId", item.cameraId)
                    putString("cameraName", item.cameraName)
                    putInt("flatId", flatId)
                    // The entrance key is written only when present, so the detail screen can tell
                    // it is absent.
                    item.entranceId?.let { putInt("entranceId", it) }
                }
                // Navigation does not happen here; it follows the bundleEvent that the rights
                // check emits.
                mViewModel.getCameraRights(flatId, item.cameraId, item.entranceId, bundle)
            }
        }
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        cameras.observe(viewLifecycleOwner) {
            // A null list is shown as empty and brings up the empty label.
            adapter.data = it.orEmpty()
            empty?.show(it.isNullOrEmpty())
        }
        mViewModel.bundleEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.cameraDetailFragment, it)
        })
    }
}

/**
 * Tab index 0: all of the flat's cameras, with an empty-list label.
 */
class CamerasAllFragment : CamerasPageFragment(0) {

    private var _binding: FragmentTabCamerasAllBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTabCamerasAllBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList(_binding!!.camerasSetupList, _binding!!.textViewEmptyFtca, mViewModel.camerasFullList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/**
 * Tab index 1: favourite cameras, without an empty-list label.
 */
class CamerasFavoriteFragment : CamerasPageFragment(1) {

    private var _binding: FragmentTabCamerasFavoriteBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTabCamerasFavoriteBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList(_binding!!.camerasFavoriteList, null, mViewModel.camerasFavoriteList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
