/*
 * Tops up the account of the flat on the activity's selected address tab, using
 * BuyKeysViewModel.createPaymentAccountUrl. The entered sum is sent with the flat's ownerFlatId.
 * The url the server returns is opened with ACTION_VIEW, so a browser or another app shows the
 * payment page.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.databinding.FragmentPaymentAccountBinding
import com.bridaria.smartyard_oem.ui.main.MainActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Topping up the selected flat's account: the sum, then the payment page that the server makes.
 */
class PaymentAccountFragment : Fragment() {

    private var _binding: FragmentPaymentAccountBinding? = null
    private val binding get() = _binding!!

    /**
     * viewModel() gives this fragment its own instance, separate from the activity-scoped one that
     * BuyKeysFragment uses.
     */
    private val mViewModel: BuyKeysViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no address loaded, the screen gets no listeners.
        val address = ViewModelProviders.of(requireActivity()).get(MainActivityViewModel::class.java).currentTab ?: return
        binding.chooseAddressFragmentPaymentAccount.setText(address.addressName)
        binding.toPaymentFragmentPaymentAccount.setOnClickListener {
            // Only whole numbers pass, e.g. "500" but not "500.50" or an empty field; anything
            // else is ignored without a message.
            val sum = binding.paymentTotal.text.toString().toIntOrNull() ?: return@setOnClickListener
            mViewModel.createPaymentAccountUrl(address.ownerFlatId, sum)
        }
        mViewModel.paymentUrl.observe(viewLifecycleOwner, EventObserver {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
