/*
 * Shows addresses as rows of tappable text using view binding. Assigning data redraws the whole
 * list, and a tap on a row's address text calls listener with that item and the position it was
 * bound at.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bridaria.smartyard_oem.databinding.ItemChooseAddressBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HotSearchAddressItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener

class HotSearchAddressListAdapter : RecyclerView.Adapter<HotSearchAddressListAdapter.HotSearchAddressListViewHolder>() {

    /**
     * Setting the list refreshes every row.
     */
    var data: List<HotSearchAddressItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var listener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotSearchAddressListViewHolder {
        val binding = ItemChooseAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotSearchAddressListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HotSearchAddressListViewHolder, position: Int) {
        val item = data[position]
        val binding = holder.binding

        binding.addressTabItemChooseAddress.text = item.address

        // The lambda keeps item and position from this bind but reads listener at tap time, so the
        // listener can be set after the rows are bound.
        binding.addressTabItemChooseAddress.setOnClickListener { listener!!.onItemClick(item, position) }

    }

    override fun getItemCount(): Int = data.size

    class HotSearchAddressListViewHolder(val binding: ItemChooseAddressBinding) : RecyclerView.ViewHolder(binding.root)

}
