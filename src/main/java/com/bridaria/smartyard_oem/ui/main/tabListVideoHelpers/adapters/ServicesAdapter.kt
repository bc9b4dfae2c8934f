/*
 * Lists services, each with a title and a checkbox. A tap on the row and a change on the checkbox
 * both reach listener as onItemCheck, with the wanted state, the item and its bound position. The
 * adapter never writes item.checked itself, so any change comes from the listener. Assigning data
 * redraws every row.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.databinding.ItemBottomsheetServiceBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.ServiceItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemCheckedListener

class ServicesAdapter : RecyclerView.Adapter<ServicesAdapter.ServicesViewHolder>() {

    var listener: OnItemCheckedListener? = null
    /**
     * Any row whose position equals this value is drawn selected when it is bound.
     */
    var selectedPos = RecyclerView.NO_POSITION


    var data: List<ServiceItem> = emptyList()
        set(newValue) {
            field = newValue
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesViewHolder {
        val binding = ItemBottomsheetServiceBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

        return ServicesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServicesViewHolder, position: Int) {
        val item = data[position]
        holder.itemView.setSelected(selectedPos == position)
        with(holder.binding) {
            itemService.setOnClickListener {
                notifyItemChanged(selectedPos)
                // Requests the opposite of the current state; for example, an unchecked item sends
                // true.
                listener!!.onItemCheck(!item.checked,item, position)
                // Sets the box from item.checked after the call, so it shows whatever state the
                // listener left in the item.
                itemCheckbox.isChecked = item.checked
            }
            itemCheckbox.setOnCheckedChangeListener { _, isChecked ->
                listener!!.onItemCheck(isChecked,item, position)
            }
            itemTitle.text = item.name
            itemCheckbox.isChecked = item.checked
        }
    }

    override fun getItemCount(): Int = data.size

    class ServicesViewHolder(binding: ItemBottomsheetServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

}
