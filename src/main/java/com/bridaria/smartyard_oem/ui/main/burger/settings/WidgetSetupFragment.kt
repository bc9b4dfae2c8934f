/*
 * Assigns doors to home-screen widgets. The address tabs come from WidgetSetupViewModel, and
 * selecting a tab stores its index and loads that flat's devices into the list. Adding a door
 * finds the first placed WidgetProvider widget with no stored item and creates an AddressItem
 * bound to that widget id. Removing deletes the stored item by device id and type. Every change
 * goes through change, which afterwards refreshes all widgets and reloads the current flat's
 * devices, so the list and the widgets follow the stored state.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridaria.domain.model.AddressItem
import com.bridaria.domain.model.StateButton
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.databinding.FragmentWidgetSetupBinding
import com.bridaria.smartyard_oem.show
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.DeviceWidgetSetupAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.DeviceWidgetItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import com.bridaria.smartyard_oem.ui.updateAllWidget
import com.bridaria.smartyard_oem.ui.widget.WidgetProvider
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Which doors the home-screen widgets open: a flat's doors, by address; an added door goes to a
 * widget on the home screen that shows none yet.
 */
class WidgetSetupFragment : Fragment() {

    private var _binding: FragmentWidgetSetupBinding? = null
    private val binding get() = _binding!!

    private val mViewModel: WidgetSetupViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWidgetSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DeviceWidgetSetupAdapter(mViewModel, viewLifecycleOwner)
        adapter.onWidgetAddListener = object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                // add looks up stored items in a suspend call, so it runs inside change's
                // coroutine.
                if (item is DeviceWidgetItem) change { add(item) }
            }
        }
        adapter.onWidgetRemoveListener = object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                if (item is DeviceWidgetItem) change { mViewModel.deleteItem(item.deviceId, item.deviceType) }
            }
        }
        binding.deviceViewList.layoutManager = LinearLayoutManager(requireContext())
        binding.deviceViewList.adapter = adapter

        // The listener is attached before any tabs exist, so the first tab added to the empty
        // TabLayout becomes selected and its devices load.
        binding.addressesBarFragmentWidgetSetup.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewModel.setAddressTabIndex(tab.position)
                // With no addresses, getCurrentTab is null and nothing loads.
                mViewModel.getCurrentTab()?.let { mViewModel.getMainScreenForFlat(it.flatId) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        mViewModel.addressList.observe(viewLifecycleOwner) { addresses ->
            binding.addressesBarFragmentWidgetSetup.removeAllTabs()
            addresses.forEach { binding.addressesBarFragmentWidgetSetup.addTab(binding.addressesBarFragmentWidgetSetup.newTab().setText(it.addressName)) }
        }
        mViewModel.devicesList.observe(viewLifecycleOwner) {
            adapter.data = it
            // The empty-state text follows whether the device list is empty.
            binding.textViewEmptyFws.show(it.isEmpty())
        }
        mViewModel.loadingErrorEvent.observe(viewLifecycleOwner, EventObserver { showError("Не удалось загрузить устройства") })
        // Starts the chain: addresses, then tabs, then the selected flat's devices.
        mViewModel.getAddresses()
    }

    /** Runs the change of the stored doors, then redraws the widgets and the list. */
    private fun change(block: suspend () -> Unit) {
        // Launched in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The widget refresh and the reload wait for the block, so they read the stored state
            // after the change.
            block()
            updateAllWidget(requireContext())
            mViewModel.getCurrentTab()?.let { mViewModel.getMainScreenForFlat(it.flatId) }
        }
    }

    private suspend fun add(item: DeviceWidgetItem) {
        val tab = mViewModel.getCurrentTab() ?: return
        // Ids of all widgets of this provider currently placed on home screens.
        val widgets = AppWidgetManager.getInstance(requireContext())
            .getAppWidgetIds(ComponentName(requireContext(), WidgetProvider::class.java))
        // The first id without a stored item wins, e.g. ids 7 and 9 with 7 already bound give 9.
        // With no free id, the message shows and nothing is stored; returning showError's Unit
        // ends the function.
        val free = widgets.firstOrNull { mViewModel.getItemByWidgetId(it) == null }
            ?: return showError("Сначала добавьте виджет домофона на главный экран")
        mViewModel.createItem(
            AddressItem(
                name = item.deviceName, address = tab.addressName, deviceId = item.deviceId, flatId = tab.flatId,
                entranceId = item.entranceId, deviceType = item.deviceType, entranceType = item.entranceType,
                state = StateButton.CLOSE, appWidgetId = free
            )
        )
        // Hides any earlier error once the item is stored.
        binding.errorTitle.show(false)
    }

    /**
     * Both messages, the loading error and the missing widget, share this one title view.
     */
    private fun showError(text: String) {
        binding.errorTitle.text = text
        binding.errorTitle.show(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
