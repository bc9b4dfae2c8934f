/*
 * Shows a bottom sheet that lists addresses from the activity-scoped MainActivityViewModel and
 * reports the tapped address to the caller. onViewCreated builds the adapter and fills it from the
 * cached addressAdditionalList, or asks the view model to load the list. setupObservers then keeps
 * the adapter in step with later updates to that list. A tap stores the row index in
 * CreateOrderViewModel, notifies the listener and closes the sheet, which fires the optional
 * dismiss callback.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentChooseAddressBottomSheetBinding
import com.bridaria.smartyard_oem.ui.main.MainActivityViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.SelectAddressListAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.AddressItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressSelectorBottomSheetFragment: BottomSheetDialogFragment() {
    private var _binding: FragmentChooseAddressBottomSheetBinding? = null
    /**
     * Valid only while _binding holds the inflated view; reading it after the view is gone throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var devicesAdapter: SelectAddressListAdapter

    private val mViewModel: CreateOrderViewModel by viewModel()
    /**
     * Callers must set this through setOnActionCompleteListener before the user taps an address,
     * because the click handler reads this lateinit property and would throw.
     */
    private lateinit var listener: OnActionCompleteListener
    private var onDismissListener: (() -> Unit)? = null
    /**
     * Copied onto the adapter only in onViewCreated, so it has to be assigned before the sheet's
     * view is created to have any effect.
     */
    var isLshet = false

    /**
     * A non-null value replaces the header text and also turns off both the initial fill from
     * addressAdditionalList and the observer of that list.
     */
    var title: String? = null

    companion object {
        const val TAG = "fragment_add_member_bottom_sheet"
    }

    interface OnActionCompleteListener {
        fun onActionComplete(
            addressItem: AddressItem,
        )
    }

    fun setOnActionCompleteListener(listener: OnActionCompleteListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseAddressBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        val navBar = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav)

        title?.let {
            binding.title.text = it
        }

        val layoutManager = LinearLayoutManager(activity)
        binding.addressesList.layoutManager = layoutManager
        devicesAdapter= SelectAddressListAdapter()
        devicesAdapter.isLshet = isLshet
        devicesAdapter.listener = (object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, index: Int) {
                if (item is AddressItem) {
                    // Steps run in order: record the index, notify the caller, then close the
                    // sheet, which in turn triggers onDismissListener.
                    mViewModel.chosenIndex.value = index
                    listener.onActionComplete(item)
                    dismiss()
                }
            }

        })

        activity?.run {
            val activityViewModel = ViewModelProviders.of(this).get(
                MainActivityViewModel::class.java
            )
            if (activityViewModel != null) {
                if (this@AddressSelectorBottomSheetFragment.title==null) {
                    // A cached list is shown at once; otherwise getAddresses(true) starts a load,
                    // and the observer registered below delivers its result to the adapter.
                    if (activityViewModel.addressAdditionalList.value != null) {
                        devicesAdapter.data = (
                            activityViewModel.addressAdditionalList.value!!
                        )
                    } else {
                        activityViewModel.getAddresses(true)
                    }
                }
            }else{
                throw Exception("Invalid Activity")
            }
            binding.addressesList.adapter = devicesAdapter

            // LiveData also hands an already-set value to a new observer once the view lifecycle
            // starts, so a cached list reaches the adapter a second time here.
            setupObservers()
        } ?: throw Exception("Invalid Activity")

        binding.bottomsheetCloseIconFragmentChooseAddressBottomSheet.setOnClickListener {
            dismiss()
        }
    }

    private fun setupObservers() {
        if (title == null) {
            activity?.run {
                val activityViewModel = ViewModelProviders.of(this).get(
                    MainActivityViewModel::class.java
                )
                if (activityViewModel != null) {

                    // Bound to viewLifecycleOwner so that updates stop reaching the adapter once
                    // the sheet's view is destroyed.
                    activityViewModel.addressAdditionalList.observe(viewLifecycleOwner) {
                        devicesAdapter.data = (it)
                    }
                } else {
                    throw Exception("Invalid Activity")
                }
            } ?: throw Exception("Invalid Activity")
        }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    /**
     * Runs on every dismissal, whether it comes from a row tap, the close icon or the dialog being
     * cancelled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }
}
