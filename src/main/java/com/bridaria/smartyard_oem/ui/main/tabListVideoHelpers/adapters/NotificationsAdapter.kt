/*
 * Shows notifications in a RecyclerView, one inflated item view per entry. Assigning data replaces
 * the whole list and redraws every row. Each bind fills the title, date and message and wires two
 * taps: delete goes to listener and download goes to listenerDownload, each passing the item and
 * the position it was bound at. The download button appears only for items whose action is set and
 * is not "inbox".
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.databinding.ItemNotificationBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.NotificationItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener

class NotificationsAdapter : RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder>() {

    /**
     * Receives delete taps; it must be set before any row is tapped, because the handler
     * dereferences it with !!.
     */
    var listener: OnItemClickListener? = null
    var listenerDownload: OnItemClickListener? = null

    /**
     * Every assignment redraws all rows, even when only one item changed.
     */
    var data: List<NotificationItem> = emptyList()
        set(newValue) {
            field = newValue
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

        return NotificationsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) {
        val item = data[position]
        with(holder.itemView.context) {
            with(holder.binding) {
                toDeleteButton.setOnClickListener {
                    listener!!.onItemClick(item, position)
                }
                // A null field shows empty, so a recycled row keeps no other notification's text.
                notificationText.text = item.message
                notificationDate.text = item.date
                notificationTitle.text = item.title
                // For example, an action of "inbox" or null hides the button and any other value
                // shows it. The else branch resets visibility, so a recycled row does not keep a
                // button shown for an earlier item.
                if (item.action != null && item.action != "inbox") {
                    toDownload.visibility = View.VISIBLE
                    toDownload.setOnClickListener {
                        listenerDownload!!.onItemClick(item, position)
                    }
                } else toDownload.visibility = View.GONE

            }
        }
    }

    override fun getItemCount(): Int = data.size

    class NotificationsViewHolder(binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

}
