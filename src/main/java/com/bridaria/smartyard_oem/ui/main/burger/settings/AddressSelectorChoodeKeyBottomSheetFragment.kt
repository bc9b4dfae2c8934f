/*
 * Shows the same address bottom sheet as the order flow, but here a tap only records the chosen
 * row index in BuyKeysViewModel. The sheet does not close after a tap and does not notify the
 * listener. onViewCreated fills the adapter from the cached addressAdditionalList of
 * MainActivityViewModel, or starts a load. setupObservers then forwards later list updates to the
 * adapter. The close icon is the only control in this code that dismisses the sheet.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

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

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddressSelectorChoodeKeyBottomSheetFragment: BottomSheetDialogFragment() {
    private var _binding: FragmentChooseAddressBottomSheetBinding? = null
    /**
     * Valid only while _binding holds the inflated view; reading it at any other time throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var devicesAdapter: SelectAddressListAdapter

    private val mViewModel: BuyKeysViewModel by sharedViewModel()
    private lateinit var listener: OnActionCompleteListener

    /**
     * A non-null value replaces the header text and disables both the initial fill of the list and
     * the observer, leaving the adapter without data from this code.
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
        devicesAdapter.listener = (object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, index: Int) {
                // Rows that are not AddressItem are ignored. The selection goes to the view model
                // that the buy-keys screen shares at activity scope.
                if (item is AddressItem) {
                    // Each tap overwrites the stored index. The sheet stays open, so the user can
                    // change the choice several times before closing it.
                    mViewModel.chosenIndex.value = index
                }
            }

        })

        activity?.run {
            val activityViewModel = ViewModelProviders.of(this).get(
                MainActivityViewModel::class.java
            )
            if (activityViewModel != null) {
                if (this@AddressSelectorChoodeKeyBottomSheetFragment.title==null) {
                    // A cached list is shown immediately; otherwise getAddresses(true) requests a
                    // load, and the observer set up below delivers the result.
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
            // The adapter is attached only after it has its click handler and any cached data.
            binding.addressesList.adapter = devicesAdapter

            // LiveData also hands an already-set value to a new observer once the view lifecycle
            // starts, so a cached list is assigned to the adapter again.
            setupObservers()
        } ?: throw Exception("Invalid Activity")

        // Closing the sheet does not reset chosenIndex, so the last tapped index stays in the
        // shared view model.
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

                    // Bound to viewLifecycleOwner so that updates stop once the sheet's view is
                    // destroyed.
                    activityViewModel.addressAdditionalList.observe(viewLifecycleOwner) {
                        devicesAdapter.data = (it)
                    }
                } else {
                    throw Exception("Invalid Activity")
                }
            } ?: throw Exception("Invalid Activity")
        }
    }
}
