/*
 * Lists the member's access to one kind of device in an adapter with switches and date and time
 * pickers. Every edit is recorded in the view model's change maps. The view model is the parent
 * screen's instance, so memberId comes from there. Opening the sheet clears the maps and the
 * success flag; Save sends the recorded changes, and a true success flag closes the sheet.
 */
package com.bridaria.smartyard_oem.ui.main.control_access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridaria.smartyard_oem.databinding.FragmentShlagbaumsAccessBottomSheetBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.AccessControlDevicesAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.AccessMemberFlatItemDisplayable
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnAccessItemCheckedListener
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnAccessItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The member's accesses to the flat's devices of one kind (arguments: flatId, entranceType, null
 * for cameras, title). Changes made in the sheet are kept until its Save sends them.
 */
class ShlagbaumsAccessBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "fragment_shlagbaums_access_bottom_sheet"
    }

    private var _binding: FragmentShlagbaumsAccessBottomSheetBinding? = null
    private val binding get() = _binding!!

    // The member's screen holds the view model, with the member and the unsaved changes.
    private val mViewModel: MemberAccessControlViewModel by viewModel(owner = { ViewModelOwner.from(requireParentFragment()) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShlagbaumsAccessBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.deviceAccessBottomSheetTitle.text = args.getCharSequence("title")
        val adapter = AccessControlDevicesAdapter()
        adapter.checkboxListener = object : OnAccessItemCheckedListener {
            override fun onItemCheck(checked: Boolean, item: AccessMemberFlatItemDisplayable, position: Int, accessIndex: Int) =
                mViewModel.addChangeBool(item, position, checked, accessIndex)
        }
        adapter.listenerOpenDatePicker = object : OnAccessItemClickListener {
            override fun onItemClick(item: AccessMemberFlatItemDisplayable, position: Int, accessIndex: Int) {
                val picker = MaterialDatePicker.Builder.datePicker().build()
                // The picker gives the chosen day's UTC midnight in milliseconds, and it is sent
                // on in seconds, so 86,400,000 becomes 86,400.
                picker.addOnPositiveButtonClickListener { dayMs ->
                    mViewModel.addChangeDate(item, dayMs / 1000, position, accessIndex)
                    // The row is redrawn so it shows the value just recorded.
                    adapter.notifyItemChanged(position)
                }
                picker.show(childFragmentManager, "datePicker")
            }
        }
        adapter.listenerOpenTimePicker = object : OnAccessItemClickListener {
            override fun onItemClick(item: AccessMemberFlatItemDisplayable, position: Int, accessIndex: Int) {
                val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H).build()
                picker.addOnPositiveButtonClickListener {
                    // The time is sent as seconds since midnight, so 14:30 gives 14×3600 + 30×60 =
                    // 52,200.
                    mViewModel.addChangeTime(item, picker.hour * 3600 + picker.minute * 60, position, accessIndex)
                    adapter.notifyItemChanged(position)
                }
                picker.show(childFragmentManager, "timePicker")
            }
        }
        binding.shlagbaumsSetupList.layoutManager = LinearLayoutManager(requireContext())
        binding.shlagbaumsSetupList.adapter = adapter
        mViewModel.devicesList.observe(viewLifecycleOwner) { adapter.data = it }
        // Save sends only what was changed in this sheet; a sheet closed without saving leaves nothing behind.
        mViewModel.entrancesChangesMap.clear()
        mViewModel.camerasChangesMap.clear()
        // It is reset before observing because LiveData replays its last value; a true left from
        // an earlier save would close the sheet at once.
        mViewModel.setSuccess.value = false
        mViewModel.setSuccess.observe(viewLifecycleOwner) { if (it) dismiss() }
        binding.btnSaveFragmentShlagbaumsAccessBottomSheet.setOnClickListener {
            // With no memberId set, Save sends nothing.
            mViewModel.setMemberAccess(
                mViewModel.memberId.value ?: return@setOnClickListener,
                mViewModel.entrancesChangesMap.values.toList(),
                mViewModel.camerasChangesMap.values.toList()
            )
        }
        binding.bottomsheetCloseIconFragmentShlagbaumsAccessBottomSheet.setOnClickListener { dismiss() }
        // For cameras the entranceType argument is null, and getString returns it as null.
        mViewModel.getMemberFlatAccess(args.getInt("flatId"), args.getString("entranceType"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
