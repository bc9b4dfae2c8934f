/*
 * Shows members as rows with a phone number, a nickname and three buttons: access, delete and
 * share. Each button reports the member and its position to its own listener, and assigning data
 * redraws the whole list.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bridaria.smartyard_oem.databinding.ItemMemberBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.MemberItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener

class MembersAdapter : RecyclerView.Adapter<MembersAdapter.MembersViewHolder>() {

    var data: List<MemberItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Each listener is read when its button is tapped, not when the row is bound, so it can be set
     * after the list is shown.
     */
    var listenerAccess: OnItemClickListener? = null
    var listenerDelete: OnItemClickListener? = null
    var listenerShare: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembersViewHolder {
        val binding = ItemMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MembersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MembersViewHolder, position: Int) {
        val item = data[position]
        val context = holder.itemView.context
        val binding = holder.binding

        // Handlers are replaced on every bind, so a recycled holder reports the member it now
        // shows, with the position captured at bind time.
        binding.toMemberAccessButton.setOnClickListener { listenerAccess!!.onItemClick(item, position) }
        binding.memberDeleteButton.setOnClickListener { listenerDelete!!.onItemClick(item, position) }
        binding.memberSharedButton.setOnClickListener { listenerShare!!.onItemClick(item, position) }
        binding.memberPhone.text = item.phone
        binding.memberNick.text = item.nickname
    }

    override fun getItemCount(): Int = data.size

    class MembersViewHolder(val binding: ItemMemberBinding) : RecyclerView.ViewHolder(binding.root)

}
