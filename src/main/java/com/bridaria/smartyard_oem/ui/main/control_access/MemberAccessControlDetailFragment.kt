/*
 * Shows the selected address and one button per device kind, each shown only while its view model
 * flag is true. A tap opens the access sheet as a child fragment, passing the flat, the device
 * kind and the button's label. getAccessButtons fills the flags that decide which buttons appear.
 */
package com.bridaria.smartyard_oem.ui.main.control_access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bridaria.smartyard_oem.databinding.FragmentMemberAccessControlDetailBinding
import com.bridaria.smartyard_oem.show
import com.bridaria.smartyard_oem.ui.main.MainActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * An invited member's access to the selected flat: a button for each kind of device the flat has,
 * each opening the list of those devices with the member's accesses.
 */
class MemberAccessControlDetailFragment : Fragment() {

    private var _binding: FragmentMemberAccessControlDetailBinding? = null
    private val binding get() = _binding!!

    private val mViewModel: MemberAccessControlViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMemberAccessControlDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored in the view model, where the child sheet reads it on Save.
        mViewModel.memberId.value = requireArguments().getInt("memberId")
        // Without a selected address the screen stays blank and nothing is loaded.
        val address = ViewModelProviders.of(requireActivity()).get(MainActivityViewModel::class.java).currentTab ?: return
        binding.addressAccessTitle.text = address.addressName

        // Each row pairs a button, its visibility flag and the entranceType sent to the sheet;
        // cameras send null.
        listOf(
            Triple(binding.btnChooseDoorsAccess, mViewModel.hasEntrancesAccess, "door"),
            Triple(binding.btnChooseKalitkaAccess, mViewModel.hasWicketsAccess, "wicket"),
            Triple(binding.btnChooseShlagbaumAccess, mViewModel.hasBarriersAccess, "barrier"),
            Triple(binding.btnChooseCamerasAccess, mViewModel.hasCamerasAccess, null)
        ).forEach { (button, has, entranceType) ->
            has.observe(viewLifecycleOwner) { button.show(it) }
            button.setOnClickListener {
                // Shown through the child fragment manager because the sheet finds its view model
                // through requireParentFragment.
                ShlagbaumsAccessBottomSheetFragment().apply {
                    arguments = bundleOf("flatId" to address.flatId, "entranceType" to entranceType, "title" to button.text)
                }.show(childFragmentManager, ShlagbaumsAccessBottomSheetFragment.TAG)
            }
        }
        mViewModel.getAccessButtons(address.flatId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
