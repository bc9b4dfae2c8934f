/*
 * Hosts the two sign-in tabs in a ViewPager2. The subscriber tab is added first and the
 * family-member tab second, and tabView relies on that order: position 0 is the subscriber tab.
 * drawTabs asks tabView for an active or plain view each time the selection changes.
 */
package com.bridaria.smartyard_oem.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bridaria.smartyard_oem.databinding.FragmentAuthScreenCommonBinding
import com.bridaria.smartyard_oem.databinding.ItemTabLoginActiveBinding
import com.bridaria.smartyard_oem.databinding.ItemTabLoginBinding
import com.bridaria.smartyard_oem.databinding.ItemTabLoginMemberActiveBinding
import com.bridaria.smartyard_oem.databinding.ItemTabLoginMemberBinding
import com.bridaria.smartyard_oem.drawTabs
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.LoginTabsPagerAdapter

/**
 * The two ways to sign in, as tabs: the subscriber by contract or phone, and a family member by
 * phone. The selected tab shows its active view.
 */
class AuthCommonFragment : Fragment() {

    private var _binding: FragmentAuthScreenCommonBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthScreenCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of the addFragment calls sets the tab positions that tabView maps to layouts.
        val adapter = LoginTabsPagerAdapter(this)
        adapter.addFragment(AuthUserTabFragment())
        adapter.addFragment(AuthMemberTabFragment())
        binding.loginTabsPager.adapter = adapter
        // Without onSelected, a tab change only swaps the tab views.
        binding.loginTabs.drawTabs(binding.loginTabsPager, ::tabView)
    }

    /**
     * Position 0 is the subscriber tab and any other position is the member tab; each has a layout
     * for the active and the plain state.
     */
    private fun tabView(position: Int, active: Boolean): View = when {
        position == 0 && active -> ItemTabLoginActiveBinding.inflate(layoutInflater).root
        position == 0 -> ItemTabLoginBinding.inflate(layoutInflater).root
        active -> ItemTabLoginMemberActiveBinding.inflate(layoutInflater).root
        else -> ItemTabLoginMemberBinding.inflate(layoutInflater).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold on to the views after they are destroyed.
        _binding = null
    }
}
