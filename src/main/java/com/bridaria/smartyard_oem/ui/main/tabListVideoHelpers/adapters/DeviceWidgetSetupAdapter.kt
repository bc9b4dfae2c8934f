/*
 * Binds DeviceWidgetItem entries to rows that show a device name, an entrance-type icon and a
 * button that adds or removes the device from the widget. Callers assign data, which redraws every
 * row, and set the two listeners. A click forwards the item and its bind-time position to the
 * remove listener when existInDB is true, and to the add listener otherwise. The button's label,
 * icon and click handler are set inside a coroutine on the lifecycle owner's scope, not directly
 * during binding.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.ItemWidgetSetupDevicesBinding
import com.bridaria.smartyard_oem.ui.main.burger.settings.WidgetSetupViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.DeviceWidgetItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import kotlinx.coroutines.launch
import timber.log.Timber

class DeviceWidgetSetupAdapter(
    private val viewModel: WidgetSetupViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<DeviceWidgetSetupAdapter.DeviceWidgetSetupViewHolder>() {

    /**
     * Receives clicks only for items whose existInDB is false. While it is null those clicks do
     * nothing, because the call is made with a safe call.
     */
    var onWidgetAddListener: OnItemClickListener? = null
    /**
     * Receives clicks only for items whose existInDB is true, and is ignored the same way while
     * null.
     */
    var onWidgetRemoveListener: OnItemClickListener? = null
    /**
     * Each assignment replaces the whole list and calls notifyDataSetChanged, so every visible row
     * is rebound instead of only the changed ones.
     */
    var data: List<DeviceWidgetItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class DeviceWidgetSetupViewHolder(val binding: ItemWidgetSetupDevicesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeviceWidgetSetupViewHolder {
        return DeviceWidgetSetupViewHolder(
            ItemWidgetSetupDevicesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DeviceWidgetSetupViewHolder,
        position: Int
    ) {
        val item = data[position]
        val ctx = holder.itemView.context
        // Any entranceType other than "wicket" or "barrier" falls back to the door icon, so "gate"
        // or an empty value shows icon_door.
        val iconType = when (item.entranceType) {
            "wicket" -> R.drawable.icon_wicket
            "barrier" -> R.drawable.icon_barrier
            else -> R.drawable.icon_door
        }
        Timber.d( "727272 entranceType debug ${item.entranceType}")
        with(holder.binding) {
            deviceNameItemWidgetSetupDevices.text = item.deviceName
            // Only the open button follows isEnabled; the widget button set below stays clickable
            // for disabled devices.
            btnOpenDeviceItemWidgetSetupDevices.isEnabled = item.isEnabled

            entranceTypeIconItemWidgetSetupDevices.setImageIcon(
                android.graphics.drawable.Icon.createWithResource(ctx, iconType)
            )

            // The coroutine is cancelled if the owner's lifecycle is destroyed before it runs, and
            // then this row's widget button keeps whatever it showed before.
            lifecycleOwner.lifecycleScope.launch() {
                // Stored items get a null start drawable, which clears a plus icon left behind by
                // a recycled row.
                val ic = if (item.existInDB.not()) AppCompatResources.getDrawable(
                    ctx,
                    com.bridaria.smartyard_oem.R.drawable.ic_plus
                )
                else null

                val listener = if (item.existInDB) {
                    View.OnClickListener { onWidgetRemoveListener?.onItemClick(item,position) }
                } else {
                    View.OnClickListener { onWidgetAddListener?.onItemClick(item,position) }
                }

                // The label is chosen by the same existInDB test as the listener, so the text
                // always matches the action the click performs.
                val text = if (item.existInDB) {
                    "Добавлено"
                } else {
                    "Добавить"
                }
                btnToWidgetDevice.text = text
                btnToWidgetDevice.setCompoundDrawablesWithIntrinsicBounds(ic, null, null, null)
                btnToWidgetDevice.setOnClickListener(listener)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
