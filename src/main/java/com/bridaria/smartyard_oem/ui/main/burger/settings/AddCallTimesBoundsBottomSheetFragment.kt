/*
 * Bottom sheet where the user picks a start and an end time of day, held as seconds since midnight
 * in a CallsSetupViewModel, and passes the pair to a listener once the range is valid. Each button
 * raises its own LiveData flag, and the flag observers open a MaterialTimePicker only while the
 * other flag is false, so only one picker opens at a time. The picker's result goes through
 * setTime, and the view model's start and end observers then update the button labels and the
 * confirm button's enabled state.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentAddCallTimesBoundsBottomSheetBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.AccessControlDevicesAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCallTimesBoundsBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "fragment_add_member_bottom_sheet"
    }

    /**
     * The flags record which picker is open; a true value blocks both buttons until the picker
     * clears it.
     */
    private val timePickerOpened1 = MutableLiveData(false)
    private val timePickerOpened2 = MutableLiveData(false)

    var showChooseOnPlayerButton = false
    private var _binding: FragmentAddCallTimesBoundsBottomSheetBinding? = null
    private val binding get() = _binding!!
    private var devicesAdapter: AccessControlDevicesAdapter? = null
    private lateinit var listener: OnActionCompleteListener
    private val mViewModel: CallsSetupViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddCallTimesBoundsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        val navigationView =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav)

        binding.openTimePickerButton.text = "00:00"
        binding.openTimePickerButton.setOnClickListener {
            // postValue delivers the change later, so the flag observers check the other flag
            // again before opening a picker.
            if ((timePickerOpened1.value == false) && (timePickerOpened2.value == false)) {
                timePickerOpened1.postValue(true)
            }
        }

        binding.openDatePickerButton.text = "00:00"
        binding.openDatePickerButton.setOnClickListener {
            if ((timePickerOpened1.value == false) && (timePickerOpened2.value == false)) {
                timePickerOpened2.postValue(true)
            }
        }

        binding.btnDownloadFragmentAddCallTimesBoundsBottomSheet.setOnClickListener {
            if (validate()) {
                // validate has already ensured both values are non-null, so the listener always
                // gets a pair; the sheet is dismissed after it.
                mViewModel.startTime.value?.let { startTime ->
                    mViewModel.endTime.value?.let { endTime ->
                        listener.onActionComplete(startTime, endTime)
                    }
                }
                dismiss()
            }
        }

        binding.bottomsheetCloseIconFragmentAddCallTimesBoundsBottomSheet.setOnClickListener {
            this.dismiss()
        }

        setupObservers()
    }

    /**
     * True only when both times are set and start is strictly earlier than end, e.g. start 3600
     * and end 3600 gives false.
     */
    private fun validate(): Boolean = when {
        mViewModel.startTime.value == null -> {
            false
        }
        mViewModel.endTime.value == null -> {
            false
        }
        mViewModel.startTime.value!! >= mViewModel.endTime.value!! -> {
            false
        }
        else -> true
    }


    private fun openTimePicker(isStartTime: Boolean) {
        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(1)
                .setHour(0)
                .setMinute(0)
                .build()

        picker.addOnPositiveButtonClickListener {
            // Seconds since midnight, e.g. 09:30 gives 9*3600 + 30*60 = 34200.
            val t = picker.hour * 3600 + picker.minute * 60
            // 00:00 as the end bound means the end of the day
            mViewModel.setTime(isStartTime, if (isStartTime) t else if ((picker.hour == 0) && (picker.minute == 0)) 3600 * 24 else t)
            if (isStartTime) timePickerOpened1.postValue(false) else timePickerOpened2.postValue(false)
        }
        // Backing out through dismiss or cancel also clears the flag, so the buttons can open a
        // picker again.
        picker.addOnDismissListener {
            picker.dismiss()
            if (isStartTime) timePickerOpened1.postValue(false) else timePickerOpened2.postValue(false)
        }
        picker.addOnCancelListener {
            picker.dismiss()
            if (isStartTime) timePickerOpened1.postValue(false) else timePickerOpened2.postValue(false)
        }
        picker.show(parentFragmentManager, "datePicker")
    }


    fun setupObservers() {
        // These run on every change and redraw the label, so the confirm button is enabled only
        // while the range is valid.
        mViewModel.startTime.observe(viewLifecycleOwner) {
            binding.openTimePickerButton.text = mViewModel.secondsToTimeStr(it)
            binding.btnDownloadFragmentAddCallTimesBoundsBottomSheet.isEnabled = validate()
        }

        mViewModel.endTime.observe(viewLifecycleOwner) {
            binding.openDatePickerButton.text = mViewModel.secondsToTimeStr(it)
            binding.btnDownloadFragmentAddCallTimesBoundsBottomSheet.isEnabled = validate()
        }

        // The observer also fires with the initial false value, which opens nothing.
        timePickerOpened1.observe(viewLifecycleOwner) {
            if (it && (timePickerOpened2.value == false)) {
                openTimePicker(true)
            }
        }

        timePickerOpened2.observe(viewLifecycleOwner) {
            if (it && (timePickerOpened1.value == false)) {
                openTimePicker(false)
            }
        }

    }

    /**
     * This must be called before confirm is tapped, because listener is lateinit and reading it
     * unset throws.
     */
    fun setOnActionCompleteListener(listener: OnActionCompleteListener) {
        this.listener = listener
    }

    /**
     * Both values are seconds since midnight; endTime may be 86400 when the end was chosen as
     * 00:00.
     */
    interface OnActionCompleteListener {
        fun onActionComplete(
            startTime: Int,
            endTime: Int
        )
    }
}
