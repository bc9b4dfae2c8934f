/*
 * Shows a list of history entries, each with a rounded preview image, start and end times and a
 * side button, plus, for event entries, the event kind, an outcome icon, the device and who
 * handled it. Assigning data replaces the list and redraws every row. onBindViewHolder then fills
 * each row by item type, and because rows are recycled each type sets the visibility of views the
 * other type hides. Row taps go to listener and the side button to listenerDownload; both are
 * dereferenced with !! and must be set before such a row is tapped. One highlighted row is tracked
 * in selectedPos, changed by taps or setSelectedPosition.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.ItemHistoryBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryNotEventItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.HistoryListItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import com.bridaria.smartyard_oem.ui.utils.AspectRatioCropTransformation
import timber.log.Timber

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    var listener: OnItemClickListener? = null
    var listenerDownload: OnItemClickListener? = null
    /**
     * Adapter position of the highlighted row, or NO_POSITION when none; it only changes while
     * selectable is true.
     */
    var selectedPos = RecyclerView.NO_POSITION
    /**
     * When false, a row tap still reaches listener but leaves the highlight where it is.
     */
    var selectable: Boolean = true
    /**
     * Drawable for each row's side button, read at bind time, so a change only shows on rows bound
     * afterwards.
     */
    var buttonImg: Int = R.drawable.ic_dowload
    /**
     * Combined with each item's inRange: the side button is enabled only when both are true.
     */
    var canDownload: Boolean = true

    /**
     * No per-item diff is computed, so each assignment rebinds all visible rows.
     */
    var data: List<HistoryListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            ItemHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
    /**
     * One instance shared by every row's image load, built with ratio 1f.
     */
    val transformation: AspectRatioCropTransformation = AspectRatioCropTransformation(1f)

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {

        val item = data[position]
        val context = holder.itemView.context
        val binding = holder.binding
        val isHistoryItem = item is HistoryItem
        Timber.d("history adapter debug $position $isHistoryItem")
        // For example, an item with inRange false gets a disabled button even while canDownload is
        // true.
        binding.toDetailButtonItemHistory.isEnabled = item.inRange && canDownload
        if (item is HistoryItem || item is HistoryNotEventItem) {
            binding.toDetailButtonItemHistory.setImageResource(buttonImg)
            holder.itemView.isSelected = selectedPos == position

            binding.itemButton.setOnClickListener {
                if (selectable){
                    // The old row is redrawn first so it loses its selected state, then the new
                    // one, e.g. moving from row 2 to row 5 refreshes 2 and then 5.
                    notifyItemChanged(selectedPos)

                    // layoutPosition is read at tap time, while onItemClick below gets the
                    // position captured at bind time.
                    selectedPos = holder.layoutPosition
                    holder.itemView.isSelected = selectedPos == position
                    notifyItemChanged(selectedPos)
                    listener!!.onItemClick(item as DisplayableItem, position)
                    Timber.d("selectedPos $selectedPos ${binding.itemButton.isSelected}")
                }
                else{
                    listener!!.onItemClick(item as DisplayableItem, position)

                }
            }
            binding.toDetailButtonItemHistory.setOnClickListener {
                listenerDownload!!.onItemClick(item as DisplayableItem, position)
            }
        }

        // Center-crops, then rounds the corners with a 16-pixel radius.
        val options = RequestOptions()
            .transforms(
                CenterCrop(),
                RoundedCorners(16)
            )

        // The load may take up to 180000 ms, three minutes, before it times out.
        Glide.with(context)
            .load(item.previewUrl)
            .apply(options)
            .timeout(180000)
            .fitCenter()
            .transform(transformation)
            .apply(options)
            .into(binding.historyPreview)
        if (isHistoryItem) {
            val historyItem = item as HistoryItem

            // Defaults to a green open lock; the missed, declined and not-opened cases switch it
            // to red.
            var iconId = R.drawable.ic_lock_open
            var color = R.color.green
            // Any eventTypeName other than "call" or "api_open" gets the temporary-key prefix.
            val eventTypeText =
                if (historyItem.eventTypeName == "call") "Звонок на " else if (historyItem.eventTypeName == "api_open") "Открытие " else "Открытие временным ключом "


            // Hidden by default because a recycled view may still show it; only the temp_key
            // branch turns it back on. The handler line shows, empty unless a branch fills it.
            binding.whoHandleTempKey.visibility = View.GONE
            binding.whoHandle.visibility = View.VISIBLE
            binding.whoHandle.text = ""
            // Checked in order, so isUnanswered == 1 shows missed whatever answeredNum holds. A
            // negative answeredNum with isUnanswered not 1 matches no branch and keeps the empty
            // text and green open lock.
            if (historyItem.eventTypeName == "call") {


                if (historyItem.isUnanswered == 1) {
                    binding.whoHandle.text = "Пропущен"
                    iconId = R.drawable.ic_call_empty
                    color = R.color.red
                } else if (historyItem.answeredNum == 0) {
                    binding.whoHandle.text = "Отклонен"
                    iconId = R.drawable.ic_call_empty
                    color = R.color.red
                } else if ((historyItem.answeredNum > 0) && historyItem.wasDoorOpened) {
                    binding.whoHandle.text = historyItem.whoHandleName
                } else if ((historyItem.answeredNum > 0) && !historyItem.wasDoorOpened) {
                    binding.whoHandle.text = historyItem.whoHandleName
                    iconId = R.drawable.ic_lock
                    color = R.color.red
                }
            } else if (historyItem.eventTypeName == "api_open") {
                if (historyItem.wasDoorOpened) {
                    binding.whoHandle.text = historyItem.whoHandleName
                } else {
                    iconId = R.drawable.ic_lock
                    color = R.color.red
                }
            } else if (historyItem.eventTypeName == "temp_key") {
                binding.whoHandle.text = historyItem.tempKeyComment
                binding.whoHandleTempKey.text = historyItem.whoHandleName
                binding.whoHandleTempKey.visibility = View.VISIBLE
                if (!historyItem.wasDoorOpened) {
                    iconId = R.drawable.ic_lock
                    color = R.color.red
                }
            }

            binding.endTimeItemHistory.text = item.endTime
            binding.startTimeItemHistory.text = item.startTime
            binding.eventType.text = eventTypeText
            binding.eventType.visibility = View.VISIBLE
            binding.handleResult.setImageResource(iconId)
            // SRC_IN tints only the icon's opaque pixels, so its shape is kept and only the color
            // changes.
            binding.handleResult.setColorFilter(
                ContextCompat.getColor(binding.handleResult.context, color),
                PorterDuff.Mode.SRC_IN
            )
            binding.handleResult.visibility = View.VISIBLE
            binding.deviceNameItemHistory.text = historyItem.deviceName
            binding.deviceNameItemHistory.visibility = View.VISIBLE
        }
        // Hides every event-only view so that a recycled event row shows none of its old details
        // here.
        if (item is HistoryNotEventItem) {

            binding.endTimeItemHistory.text = item.endTime
            binding.startTimeItemHistory.text = item.startTime
            binding.deviceNameItemHistory.visibility = View.GONE
            binding.handleResult.visibility = View.GONE
            binding.eventType.visibility = View.GONE
            binding.whoHandleTempKey.visibility = View.GONE
            binding.whoHandle.visibility = View.GONE
        }
    }

    override fun getItemCount() = data.size

    class HistoryViewHolder(val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Moves the highlight to pos from code, like a tap but without calling listener, and does
     * nothing while selectable is false. After the two single-row refreshes it also redraws every
     * row.
     */
    fun setSelectedPosition(pos: Int ) {
        Timber.d("setSelectedPosition 9696 $pos ")
        if (selectable){
            notifyItemChanged(selectedPos)

            selectedPos = pos
            notifyItemChanged(selectedPos)
            notifyDataSetChanged()
        }
    }

}
