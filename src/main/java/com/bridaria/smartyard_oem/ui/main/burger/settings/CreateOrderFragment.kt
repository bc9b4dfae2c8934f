/*
 * Collects an order or complaint and sends it through CreateOrderViewModel. The address comes back
 * through AddressSelectorBottomSheetFragment's callback and is kept in this fragment. The subject
 * and description are joined into one text, and the orderSent event shows a confirmation alert.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.databinding.FragmentCreateOrderBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.AddressItem
import com.bridaria.smartyard_oem.ui.showStandardAlert
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * An order or complaint: the address, chosen in the address selector, its subject, a description
 * and a phone.
 */
class CreateOrderFragment : Fragment() {

    private var _binding: FragmentCreateOrderBinding? = null
    private val binding get() = _binding!!

    private val mViewModel: CreateOrderViewModel by viewModel()
    /**
     * Kept only in the fragment, so it starts as null whenever the fragment is created; until an
     * address is picked, sending is blocked.
     */
    private var address: AddressItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreateOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chooseAddressFragmentCreateOrder.setOnClickListener {
            // The sheet is shown on the activity's fragment manager and reports the pick through
            // the listener set on this instance.
            AddressSelectorBottomSheetFragment().apply {
                setOnActionCompleteListener(object : AddressSelectorBottomSheetFragment.OnActionCompleteListener {
                    override fun onActionComplete(addressItem: AddressItem) {
                        address = addressItem
                        binding.chooseAddressFragmentCreateOrder.setText(addressItem.addressName)
                    }
                })
            }.show(requireActivity().supportFragmentManager, AddressSelectorBottomSheetFragment.TAG)
        }
        binding.toPaymentFragmentCreateOrder.setOnClickListener {
            val flat = address ?: return@setOnClickListener
            // Blank parts are dropped before joining, e.g. subject "Leak" with description
            // "Kitchen" gives "Leak. Kitchen", a blank subject gives just "Kitchen", and two
            // blanks give an empty text.
            val text = listOf(binding.chooseReason.text, binding.description.text).filter { it.isNotBlank() }.joinToString(". ")
            // Of the picked address, only its flatId is sent.
            mViewModel.createOrder(flat.flatId, text, binding.phoneFragmentCreateOrder.text.toString())
        }
        mViewModel.orderSent.observe(viewLifecycleOwner, EventObserver {
            showStandardAlert(requireContext(), "Заявка отправлена")
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
