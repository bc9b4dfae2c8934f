/*
 * Shows and edits when calls reach the user, for the flat of the activity's selected address tab.
 * CallsSetupViewModel loads the always-call flag and the list of periods. Periods are added
 * through a bottom sheet and deleted through the adapter's delete action, and each change goes to
 * the view model with a flat id. The list is redrawn whenever isListEmpty fires, reading
 * callTimesList as it is at that moment.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridaria.smartyard_oem.databinding.FragmentCallsSetupBinding
import com.bridaria.smartyard_oem.show
import com.bridaria.smartyard_oem.ui.main.MainActivityViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.CallTimesAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.CallTimesPermissionItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * When calls from the intercom reach the user, for the selected flat: always, or in the periods
 * listed.
 */
class CallsSetupFragment : Fragment() {

    private var _binding: FragmentCallsSetupBinding? = null
    private val binding get() = _binding!!

    private val mViewModel: CallsSetupViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCallsSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no address loaded, the screen stays inert: no adapter, no listeners, no loading.
        val flatId = ViewModelProviders.of(requireActivity()).get(MainActivityViewModel::class.java).currentTab?.flatId ?: return
        val adapter = CallTimesAdapter()
        adapter.listenerDelete = object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                // The deletion uses the item's own flatId, not the screen's flatId.
                if (item is CallTimesPermissionItem) mViewModel.delTimeCallsPerm(item.id, item.flatId)
            }
        }
        binding.callTimesList.layoutManager = LinearLayoutManager(requireContext())
        binding.callTimesList.adapter = adapter
        // The view model fills the list after it has set it, then tells whether it is empty.
        mViewModel.isListEmpty.observe(viewLifecycleOwner) {
            // toList hands the adapter a new list instance, and a null list becomes an empty one.
            adapter.data = mViewModel.callTimesList.value.orEmpty().toList()
            // The empty-state text follows the same flag.
            binding.textViewEmptyFcs.show(it)
        }
        // The checkbox shows the server's flag; the click listener below writes it.
        mViewModel.isCallAlways.observe(viewLifecycleOwner) { binding.checkbox1FragmentCallsSetup.isChecked = it }
        binding.checkbox1FragmentCallsSetup.setOnClickListener {
            // The click has already toggled isChecked, so the new value is sent.
            mViewModel.setUseTimeCallPermissions(flatId, binding.checkbox1FragmentCallsSetup.isChecked)
        }
        binding.addUserButtonFragmentCallsSetup.setOnClickListener {
            // The sheet reports start and end as Ints, and they go unchanged to the view model for
            // this flat.
            AddCallTimesBoundsBottomSheetFragment().apply {
                setOnActionCompleteListener(object : AddCallTimesBoundsBottomSheetFragment.OnActionCompleteListener {
                    override fun onActionComplete(startTime: Int, endTime: Int) = mViewModel.addTimeCallsPerm(flatId, startTime, endTime)
                })
            }.show(childFragmentManager, AddCallTimesBoundsBottomSheetFragment.TAG)
        }
        // Both loads start on every view creation: the flag first, then the list.
        mViewModel.getUseTimeCallPermissions(flatId)
        mViewModel.getTimeCallsList(flatId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
