/*
 * Lists shared keys. Each row shows the key name, the address, the expiry formatted by getDateTime
 * and a used flag. Delete taps go to listener and share taps go to shareListener, each with the
 * item and its bound position. The share button is hidden once a key has been used or has expired.
 * Assigning data redraws every row.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.databinding.ItemSharedKeysBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.SharedKeyItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import java.text.SimpleDateFormat
import java.util.Date

class SharedKeysAdapter : RecyclerView.Adapter<SharedKeysAdapter.SharedKeysViewHolder>() {

    /**
     * Receives delete taps; it must be set before a tap, because the handler dereferences it with
     * !!.
     */
    var listener: OnItemClickListener? = null
    /**
     * Receives share taps; like listener, it must be set before a tap.
     */
    var shareListener: OnItemClickListener? = null

    var data: List<SharedKeyItem> = emptyList()
        set(newValue) {
            field = newValue
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedKeysViewHolder {
        val binding = ItemSharedKeysBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

        return SharedKeysViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SharedKeysViewHolder, position: Int) {
        val item = data[position]
        with(holder.itemView.context) {
            with(holder.binding) {
                deleteKeyButton.setOnClickListener {
                    listener!!.onItemClick(item, position)
                }
                btnShareKey.setOnClickListener {
                    shareListener!!.onItemClick(item, position)
                }
                keyName.text = item.keyName
                keyAddressItemSharedKeys.text = item.addressName
                // expirationTime is in epoch seconds, and getDateTime multiplies it by 1000 to
                // build the Date.
                expirationTime.text = getDateTime(item.expirationTime)
                isKeyUsed.isChecked = item.isUsed
                // Converts seconds to milliseconds before comparing with the clock. For example,
                // 1,700,000,000 becomes 1,700,000,000,000 ms, and if the current time is later the
                // button is hidden. Widening to Long before multiplying keeps the product from
                // overflowing Int.
                btnShareKey.visibility = if (item.isUsed || (item.expirationTime.toLong() * 1000 < System.currentTimeMillis())) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Formats epoch seconds in the default time zone with a 24-hour clock; for example, 0 in UTC
     * gives "01.01.1970 00:00". On failure it returns the exception text instead of throwing.
     */
    fun getDateTime(s: Int): String {
        return try {
            // Builds a new formatter on each call, using the default locale.
            val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm")
            val netDate = Date(s.toLong() * 1000)
            sdf.format(netDate)
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun getItemCount(): Int = data.size

    class SharedKeysViewHolder(binding: ItemSharedKeysBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

}
