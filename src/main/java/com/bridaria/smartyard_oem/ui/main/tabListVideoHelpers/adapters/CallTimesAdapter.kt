/*
 * A RecyclerView adapter for call-time periods: each row shows a start and an end time and has a
 * delete button that reports the item to listenerDelete.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.databinding.ItemCallTimeBoundBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.CallTimesPermissionItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener

/** The periods when calls come through; each can be deleted. */
class CallTimesAdapter : RecyclerView.Adapter<CallTimesAdapter.CallTimesViewHolder>() {

    var listenerDelete: OnItemClickListener? = null

    /**
     * Assigning a new list redraws every row; no per-item diff is done.
     */
    var data: List<CallTimesPermissionItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CallTimesViewHolder(ItemCallTimeBoundBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CallTimesViewHolder, position: Int) {
        val item = data[position]
        holder.binding.startTimeItemCallTimeBound.text = item.startTime
        holder.binding.endTimeItemCallTimeBound.text = item.endTime
        // The position is captured at bind time, so it is the row's index as of the last bind,
        // along with that item.
        holder.binding.deleteItem.setOnClickListener { listenerDelete?.onItemClick(item, position) }
    }

    override fun getItemCount() = data.size

    /**
     * Exposes the binding so onBindViewHolder can reach the row's views.
     */
    class CallTimesViewHolder(val binding: ItemCallTimeBoundBinding) : RecyclerView.ViewHolder(binding.root)
}
