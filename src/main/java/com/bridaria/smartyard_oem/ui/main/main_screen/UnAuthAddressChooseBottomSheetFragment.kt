/*
 * Lets the user search for an address in a full-height bottom sheet and hands the picked address
 * with its fiasId to a listener. Typing cancels any pending search and starts a new one after a
 * 1200 ms pause. Results come back through the shared view model's hotSearchAddressList LiveData
 * and fill the adapter. Tapping a result fills the field and records it as the choice, and save is
 * enabled only while that choice has a fiasId. The listener is a lateinit field read on save, so
 * setOnActionCompleteListener must be called before the user can press save.
 */
package com.bridaria.smartyard_oem.ui.main.main_screen

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridaria.smartyard_oem.databinding.FragmentUnAuthAddressChooseBottomSheetBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.HotSearchAddressListAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HotSearchAddressItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import com.bridaria.smartyard_oem.ui.utils.SetupHintColorChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnAuthAddressChooseBottomSheetFragment : BottomSheetDialogFragment() {

    companion object { const val TAG = "fragment_un_auth_address_choose_bottom_sheet" }

    private var _binding: FragmentUnAuthAddressChooseBottomSheetBinding? = null
    /**
     * Non-null access to the binding; it throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Koin's sharedViewModel is scoped to the host activity, so search results are shared with
     * that activity's other users of this view model.
     */
    private val viewModel: MainScreenUnAuthViewModel by sharedViewModel()

    private lateinit var listener: OnActionCompleteListener
    private lateinit var devicesAdapter: HotSearchAddressListAdapter
    /**
     * The list item last tapped; the watcher resets it to null whenever the field text stops
     * matching its address, so save never sends an address the field no longer shows.
     */
    private var chosenAddress: HotSearchAddressItem? = null
    /**
     * Preset text put in the field on open and used as the first search term. Updated on each
     * pick, so picking the same address again searches nothing new.
     */
    var addressText: String? = null
    /**
     * Pending debounced search, cancelled by each keystroke, by a pick, by clearing and by
     * dismiss.
     */
    private var searchJob: Job? = null

    fun setOnActionCompleteListener(listener: OnActionCompleteListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Opening expanded with a peek height equal to the screen height keeps the sheet from
        // resting half-open.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.peekHeight = resources.displayMetrics.heightPixels
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUnAuthAddressChooseBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val c = requireContext()
        // hint color change
        SetupHintColorChange.setupHintColorChange(c, binding.chooseAddressFragmentUnAuthAddressChooseBottomSheet, binding.chooseAddressLayout)
        // The preset text is set before the watcher is attached, so this setText schedules no
        // delayed search; the first search runs directly further down.
        addressText?.let { binding.chooseAddressFragmentUnAuthAddressChooseBottomSheet.setText(it) }
        binding.chooseAddressFragmentUnAuthAddressChooseBottomSheet.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that is no longer the chosen address drops the choice.
                if (s.toString() != chosenAddress?.address) {
                    chosenAddress = null
                    toggleBtnSave()
                }
                searchJob?.cancel()
                // debounce: search only after typing pauses
                searchJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(1200)
                    val term = s.toString()
                    // Empty text searches nothing, so the list keeps its previous results.
                    if (term.isNotEmpty())viewModel.hotSearchAddress(term)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // rv
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        devicesAdapter = HotSearchAddressListAdapter()
        devicesAdapter.listener = (object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, index: Int) {
                (item as? HotSearchAddressItem)?.let {
                    // setText runs the watcher first, which drops the old choice and schedules a
                    // search; the new choice is recorded only after that.
                    binding.chooseAddressFragmentUnAuthAddressChooseBottomSheet.setText(it.address)
                    chosenAddress = it
                    binding.chooseAddressFragmentUnAuthAddressChooseBottomSheet.setSelection(it.address.length)
                    // Only a pick that differs from addressText cancels the pending job and
                    // searches the full address at once.
                    if (addressText != it.address) {
                        addressText = it.address
                        searchJob?.cancel()
                        viewModel.hotSearchAddress(it.address)
                    }
                    toggleBtnSave()
                }

            }
        })
        // The first search uses the preset text, or a fixed default term when none was given.
        viewModel.hotSearchAddress(addressText ?: "г Омск")
        // Observing with viewLifecycleOwner stops list updates once the view is destroyed.
        viewModel.hotSearchAddressList.observe(viewLifecycleOwner) { list ->
            devicesAdapter.data = list
        }

        binding.recyclerView.adapter = devicesAdapter


        // button save
        binding.btnSaveFragmentUnAuthAddressChooseBottomSheet.setOnClickListener {
            // This guards against both a missing choice and a choice without a fiasId.
            if (chosenAddress == null || chosenAddress?.fiasId == null) return@setOnClickListener

            listener.onActionComplete(chosenAddress!!.address, chosenAddress!!.fiasId!!)
            dismiss()
        }

        // close icon
        binding.bottomsheetCloseIconFragmentUnAuthAddressChooseBottomSheet.setOnClickListener {
            dismiss()
        }

        // clear text button
        binding.clearText.setOnClickListener {
            // Clearing fires the watcher, which drops the choice and schedules a job that would
            // search nothing; that job is cancelled here and the default term is searched at once.
            binding.chooseAddressFragmentUnAuthAddressChooseBottomSheet.setText("")
            searchJob?.cancel()
            viewModel.hotSearchAddress("г Омск")
            chosenAddress = null
            toggleBtnSave()
        }
    }

    private fun toggleBtnSave() {
        // Tapping an item whose fiasId is null still leaves save disabled.
        binding.btnSaveFragmentUnAuthAddressChooseBottomSheet.isEnabled = chosenAddress?.fiasId != null
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling after dismiss keeps a pending search from reaching the view model once the
        // sheet is gone.
        searchJob?.cancel()
    }

    /**
     * Receives the chosen address text and its fiasId, which the save handler has already checked
     * is not null.
     */
    interface OnActionCompleteListener {
        fun onActionComplete(address: String, fiasId: String)
    }
}
