/*
 * Shows a list of addresses in which one row can be highlighted. selectedPos holds the highlighted
 * index, and each bind marks a row selected when its position matches it. A tap moves the
 * selection, redraws the old and new rows and reports the item to listener. isLshet switches each
 * label from the address name to ownerFlatId.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.databinding.ItemAddressTabBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.AddressItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import timber.log.Timber

class SelectAddressListAdapter :
    RecyclerView.Adapter<SelectAddressListAdapter.SelectAddressListViewHolder>() {
    /**
     * Stays at NO_POSITION until the first tap, so no row starts out selected.
     */
    var selectedPos = RecyclerView.NO_POSITION
    var listener: OnItemClickListener? = null
    var isLshet: Boolean = false

    var data: List<AddressItem> = emptyList()
        set(newValue) {
            field = newValue
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAddressListViewHolder {
        val binding = ItemAddressTabBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

        return SelectAddressListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectAddressListViewHolder, position: Int) {
        val item = data[position]
        // Restores the highlight from selectedPos on every bind, so a recycled view does not keep
        // another row's selection.
        holder.itemView.setSelected(selectedPos == position)

        holder.binding.addressTabItemAddressTab.setOnClickListener {
            // Redraws the previously selected row first, so it rebinds with setSelected(false)
            // once selectedPos has moved.
            notifyItemChanged(selectedPos);
            // Reads the holder's layout position at tap time, while position below is the value
            // captured when the row was bound.
            selectedPos = holder.layoutPosition
            listener!!.onItemClick(item, position)
            holder.itemView.setSelected(selectedPos == position);
            // Rebinds the newly selected row, so its state comes from selectedPos and not only
            // from the direct setSelected call.
            notifyItemChanged(selectedPos);

            Timber.d("selectedPos $selectedPos ${holder.binding.addressTabItemAddressTab.isSelected}")
        }
        if (!isLshet) {
            holder.binding.addressTabItemAddressTab.text = item.addressName
        } else {
            holder.binding.addressTabItemAddressTab.text = item.ownerFlatId.toString()
        }

    }

    override fun getItemCount(): Int = data.size

    class SelectAddressListViewHolder(binding: ItemAddressTabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

}
