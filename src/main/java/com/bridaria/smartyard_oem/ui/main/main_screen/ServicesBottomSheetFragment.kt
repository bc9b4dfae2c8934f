/*
 * Shows a bottom sheet with a checkable list of services taken from a view model shared with the
 * host activity. Each check change is passed to the view model, which then decides whether the
 * complete button is enabled. Pressing complete notifies the listener registered through
 * setOnActionCompleteListener and then dismisses the sheet, so that setter must be called before
 * the user can press the button.
 */
package com.bridaria.smartyard_oem.ui.main.main_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridaria.smartyard_oem.databinding.BottomDialogSheetConnectBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.ServicesAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.ServiceItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemCheckedListener

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class ServicesBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "fragment_add_member_bottom_sheet"
    }

    /**
     * Scoped to the activity, so the service list and the selections it holds outlive this sheet
     * and are shared with other screens of the same activity.
     */
    private val viewModel by sharedViewModel<MainScreenUnAuthViewModel>(owner = { ViewModelOwner.from(requireActivity(),requireActivity()) })

    /**
     * Non-null asserted access, so it throws if used before onCreateView assigns the backing
     * field.
     */
    private val binding get() = _binding!!
    private var _binding: BottomDialogSheetConnectBinding? = null

    private lateinit var adapter: ServicesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = BottomDialogSheetConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the button state once when the sheet opens; after that it is recomputed only when a
        // check changes.
        binding.onActComplete.isEnabled = viewModel.validateBottomSheet()
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView1.layoutManager = layoutManager

        adapter = ServicesAdapter().also {
            it.listener = (object : OnItemCheckedListener {
                override fun onItemCheck(checked: Boolean, item: DisplayableItem, index: Int) {
                    // Items that are not ServiceItem are ignored and leave the button state
                    // unchanged.
                    if (item is ServiceItem) {

                        viewModel.onCheckServiceChange(item, checked, index)
                        binding.onActComplete.isEnabled = viewModel.validateBottomSheet()
                    }
                }
            })
        }

        // Fills the adapter right away when the list already has a value; the observer set up
        // below handles later changes.
        viewModel.servicesList.value?.let { adapter.data = it }
        binding.recyclerView1.adapter = adapter
        binding.onActComplete.setOnClickListener {
            sendCompleteAction(false)
        }

        binding.bottomsheetCloseIconBottomDialogSheetConnect.setOnClickListener {
            dismiss()
        }

        setupObservers()
    }


    /**
     * Must run after the adapter is assigned, because the observer may write to it as soon as it
     * is registered.
     */
    fun setupObservers() {


        viewModel.servicesList.observe(viewLifecycleOwner) { newList ->
            Timber.d("78787878")
            adapter.data = newList
        }
    }


    interface OnActionCompleteListener {
        fun onActionComplete()
    }

    private lateinit var listener: OnActionCompleteListener
    /**
     * Throws UninitializedPropertyAccessException if no listener was set; the listener is notified
     * before the sheet is dismissed.
     */
    fun sendCompleteAction(isToAccess: Boolean) {
        listener.onActionComplete()
        dismiss()
    }

    fun setOnActionCompleteListener(listener: OnActionCompleteListener) {
        this.listener = listener
    }
}
