/*
 * Collects a key order. The address comes from addressAdditionalList in the activity-scoped
 * MainActivityViewModel, picked by index through a bottom sheet and held in
 * BuyKeysViewModel.chosenIndex. On submit, the chosen address, the parsed key count and the phone
 * go to buyKeys, and the keysOrdered event shows a confirmation alert.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.databinding.FragmentBuyKeysBinding
import com.bridaria.smartyard_oem.ui.main.MainActivityViewModel
import com.bridaria.smartyard_oem.ui.showStandardAlert
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Buying keys: the owner's address, chosen in the address selector, the number of keys, a phone.
 */
class BuyKeysFragment : Fragment() {

    private var _binding: FragmentBuyKeysBinding? = null
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so another fragment of the same activity, such as the selector sheet, can
     * set chosenIndex on this instance.
     */
    private val mViewModel: BuyKeysViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBuyKeysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addresses = ViewModelProviders.of(requireActivity()).get(MainActivityViewModel::class.java).addressAdditionalList
        // Resolves the index against the current list on every call. The result is null when no
        // index is set or the index is past the end, e.g. index 3 in a 2-item list.
        fun chosen() = mViewModel.chosenIndex.value?.let { addresses.value?.getOrNull(it) }
        // Fills the address field and the ownerFlatId field when an index arrives; an index that
        // does not resolve leaves both fields as they were.
        mViewModel.chosenIndex.observe(viewLifecycleOwner) {
            chosen()?.let {
                binding.chooseAddressFragmentBuyKeys.setText(it.addressName)
                binding.chooseLshet.setText(it.ownerFlatId.toString())
            }
        }
        binding.chooseAddressFragmentBuyKeys.setOnClickListener {
            AddressSelectorChoodeKeyBottomSheetFragment().show(requireActivity().supportFragmentManager, AddressSelectorBottomSheetFragment.TAG)
        }
        binding.toPaymentFragmentBuyKeys.setOnClickListener {
            // Without a chosen address, or without a whole-number key count (e.g. "2a" or an empty
            // field), the button does nothing and shows no message.
            val address = chosen() ?: return@setOnClickListener
            val number = binding.numberOfKeys.text.toString().toIntOrNull() ?: return@setOnClickListener
            // ownerFlatId goes to the server as a string here, while flatId stays an Int.
            mViewModel.buyKeys(address.flatId, number, address.ownerFlatId.toString(), address.addressName, binding.phoneFragmentBuyKeys.text.toString())
        }
        mViewModel.keysOrdered.observe(viewLifecycleOwner, EventObserver {
            showStandardAlert(requireContext(), "Заявка на ключи отправлена. Мы свяжемся с Вами для оплаты.")
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
