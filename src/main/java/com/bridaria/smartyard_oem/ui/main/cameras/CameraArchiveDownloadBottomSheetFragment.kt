/*
 * Presents a bottom sheet in which the user picks a start and an end time, held as seconds, for a
 * video segment, then either hands them to a registered listener or navigates to another screen
 * with camera details. The caller fills the public fields and registers a listener before the
 * sheet is shown. onViewCreated seeds the working times from the defaults, labels the buttons
 * through the view model and wires the clicks. Each time chosen in a picker is checked against the
 * other time and the default range before it is stored, and then the download button's enabled
 * state is recomputed.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentDownloadVideoBottomSheetBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.AccessControlDevicesAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraArchiveDownloadBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Bounds of the allowed range in seconds; when set they also become the starting values of
     * startTime and endTime, replacing anything assigned to those directly.
     */
    var defaultStartTime: Int? = null
    var defaultEndTime: Int? = null
    var startTime: Int? = null
    var endTime: Int? = null
    var title: String? = null
    /**
     * Only makes the choose-on-player button visible; its click handler is attached whatever this
     * value is.
     */
    var showChooseOnPlayerButton = false
    var cameraId: Int? = null
    /**
     * Passed on as the chosenDate argument when navigating from the choose-on-player button.
     */
    var chosenDateBS: Long? = null
    var cameraName: String? = null
    private var devicesAdapter: AccessControlDevicesAdapter? = null
    private val mViewModel: CamerasViewModel by viewModel()

    private var _binding: FragmentDownloadVideoBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Must be registered through setOnActionCompleteListener before the download button is tapped,
     * or the lateinit access throws.
     */
    private lateinit var listener: OnActionCompleteListener

    interface OnActionCompleteListener {
        fun onActionComplete(startTime: Int, endTime: Int)
    }

    companion object {
        /**
         * Tag string for callers that show this sheet through a fragment manager.
         */
        const val TAG = "fragment_add_member_bottom_sheet"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDownloadVideoBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtained here, while the fragment is attached, so the click handler below can still
        // navigate after dismiss().
        val navController = findNavController()
        defaultStartTime?.let { startTime = it }
        defaultEndTime?.let { endTime = it }
        startTime?.let { binding.openStartTimePickerButton.text = mViewModel.secondsToTimeStr(it) }
        endTime?.let { binding.openEndTimePickerButton.text = mViewModel.secondsToTimeStr(it) }
        // Disabled until both times are known, either from the defaults or from the pickers.
        binding.btnDownloadFragmentDownloadVideoBottomSheet.isEnabled = validate()

        title?.let {
            binding.bottomSheetTitleFragmentDownloadVideoBottomSheet.text = it
        }

        binding.openStartTimePickerButton.setOnClickListener {
            openTimePicker(true)
        }
        binding.openEndTimePickerButton.setOnClickListener {
            openTimePicker(false)
        }
        binding.btnDownloadFragmentDownloadVideoBottomSheet.setOnClickListener {
            if (startTime != null && endTime != null) {
                // Both times are already checked for null, so the non-null assertions cannot fail
                // here.
                listener.onActionComplete(startTime!!, endTime!!)
                dismiss()
            }
        }

        if (showChooseOnPlayerButton) {
            binding.btnChooseOnPlayer.visibility = View.VISIBLE
        }

        binding.btnChooseOnPlayer.setOnClickListener {
            val b = Bundle()
            var transitionSuccess = true
            // Each of the three values must be present; if any is null the flag turns false and
            // the click does nothing at all, with no message.
            cameraId?.let {
                b.putInt("cameraId", it)
            } ?: let {
                transitionSuccess = false
            }
            chosenDateBS?.let {
                b.putLong("chosenDate", it)
            } ?: let {
                transitionSuccess = false
            }
            cameraName?.let {
                b.putString("cameraName", it)
            } ?: let {
                transitionSuccess = false
            }

            if (transitionSuccess) {
                dismiss()
                navController.navigate(R.id.action_detail_to_archiveDownload, b)
            }
        }

        binding.bottomsheetCloseIconFragmentDownloadVideoBottomSheet.setOnClickListener {
            dismiss()
        }

        setupObservers()
    }

    /**
     * Checks only that both times are set; order and range are enforced when a time is picked.
     */
    private fun validate(): Boolean {
        if (startTime == null) return false
        if (endTime == null) return false

        return true
    }

    private fun openTimePicker(isStartTime: Boolean) {
        // Falls back to 43200 seconds, which is 12:00, when the time being edited is unset.
        val currentTime = (if (isStartTime) {
            startTime
        } else {
            endTime
        }) ?: 3600*12

        val currentHour = currentTime / 3600
        val currentMinute = (currentTime % 3600) / 60
        // Keeps the seconds that the hour and minute picker cannot show. For 45296 this gives hour
        // 12, minute 34 and seconds 56; picking 13:05 then stores 47100 + 56 = 47156.
        val currentSecondsWithoutMinutesAndHours = currentTime - 3600 * currentHour - 60 * currentMinute

        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(currentHour)
                .setMinute(currentMinute)
                .build()
        picker.addOnPositiveButtonClickListener {
            val newTime = picker.hour*3600 + picker.minute*60 + currentSecondsWithoutMinutesAndHours
            if (isStartTime) {
                // With no end time, MAX_VALUE lets any start pass this check. The start must also
                // fall inside the default range.
                if (newTime >= (endTime ?: Integer.MAX_VALUE)) {
                    Toast.makeText(requireContext(), "Время начала сегмента должно быть раньше времени конца", Toast.LENGTH_SHORT).show()
                } else if (defaultStartTime != null && newTime < defaultStartTime!!) {
                    Toast.makeText(requireContext(), "Время начала сегмента не должно выходить за границы эпизода", Toast.LENGTH_SHORT).show()
                } else if (defaultEndTime != null && newTime > defaultEndTime!!) {
                    Toast.makeText(requireContext(), "Время начала сегмента не должно выходить за границы эпизода", Toast.LENGTH_SHORT).show()
                } else {
                    startTime = newTime
                    binding.openStartTimePickerButton.text = mViewModel.secondsToTimeStr(newTime)
                }
            } else {
                // With no start time, MIN_VALUE lets any end pass. The end must be strictly later
                // than the start and must also fall inside the default range.
                if (newTime <= (startTime ?: Integer.MIN_VALUE)) {
                    Toast.makeText(requireContext(), "Время конца эпизода должно быть позже времени начала", Toast.LENGTH_SHORT).show()
                } else if (defaultStartTime != null && newTime < defaultStartTime!!) {
                    Toast.makeText(requireContext(), "Время конца сегмента не должно выходить за границы эпизода", Toast.LENGTH_SHORT).show()
                } else if (defaultEndTime != null && newTime > defaultEndTime!!) {
                    Toast.makeText(requireContext(), "Время конца сегмента не должно выходить за границы эпизода", Toast.LENGTH_SHORT).show()
                } else {
                    endTime = newTime
                    binding.openEndTimePickerButton.text = mViewModel.secondsToTimeStr(newTime)
                }
            }
            // Recomputed after every confirm, including rejected ones, which leave both times
            // unchanged.
            binding.btnDownloadFragmentDownloadVideoBottomSheet.isEnabled = validate()

        }
        // Shown on the parent's fragment manager, so the picker is not a child of this sheet.
        picker.show(parentFragmentManager, "timePicker")
    }

    fun setOnActionCompleteListener(listener: OnActionCompleteListener) {
        this.listener = listener
    }

    private fun setupObservers() {

    }
}
