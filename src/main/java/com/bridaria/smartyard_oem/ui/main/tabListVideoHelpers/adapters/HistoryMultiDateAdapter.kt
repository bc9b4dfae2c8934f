/*
 * Renders one list in which date captions and event rows are mixed, choosing a layout at each
 * position by whether the element is a HistoryDateItem. Assigning data replaces the list and
 * redraws every row. onBindViewHolder casts each element to the type that matches its holder, so
 * the view type and the cast both depend on that same type test. Each event row picks a caption, a
 * result icon, an icon tint and a who-handled line from the event type and answer state. It then
 * loads a rounded preview with Glide and passes taps on the row and on the detail button to two
 * separate listeners, together with the position.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryDateItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.HistoryListDateItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import com.bridaria.smartyard_oem.ui.utils.AspectRatioCropTransformation

import timber.log.Timber

class HistoryMultiDateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_DATE_CAPTION = 1
        private const val VIEW_TYPE_HISTORY_ITEM = 2
    }

    /**
     * Setting the list stores a reference to it and triggers a full refresh, so later binds read
     * elements from whatever list was last assigned.
     */
    var data: List<HistoryListDateItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Row taps go to listener and detail-button taps go to listenerDownload. Both are passed into
     * bind as values, so a listener set later reaches only rows bound after that.
     */
    var listener: OnItemClickListener? = null
    var listenerDownload: OnItemClickListener? = null
    var selectable = false
    /**
     * Starts at -1, meaning no row is chosen; setSelectedPosition changes it only while selectable
     * is true.
     */
    var selectedPos: Int = -1
    /**
     * Any element that is not a HistoryDateItem counts as an event row, and onBindViewHolder then
     * casts it to HistoryItem.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position] is HistoryDateItem) VIEW_TYPE_DATE_CAPTION
        else VIEW_TYPE_HISTORY_ITEM
    }

    /**
     * Any view type other than the event-row type gets the date caption layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_HISTORY_ITEM)
            return HistoryViewHolder(
                inflater.inflate(R.layout.item_history, parent, false)
            )
        return HistoryDateViewHolder(
            inflater.inflate(R.layout.item_history_date, parent, false)
        )
    }

    /**
     * The cast follows the holder's class, which onCreateViewHolder chose from getItemViewType for
     * this same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (holder is HistoryViewHolder) {
            holder.bind(item as HistoryItem, position, listener, listenerDownload)
        } else if (holder is HistoryDateViewHolder) {
            holder.bind(item as HistoryDateItem)
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * With selectable off, nothing changes. With it on, the old and new positions are marked
     * changed, the new position is stored, and then the whole list is redrawn.
     */
    fun setSelectedPosition(pos: Int) {
        Timber.d("setSelectedPosition 9696 $pos ")
        if (selectable) {
            notifyItemChanged(selectedPos);
            selectedPos = pos;
            notifyItemChanged(pos);
            notifyDataSetChanged();
        }
    }

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemButton: LinearLayout = itemView.findViewById(R.id.itemButton)
        var toDetailButton: ImageButton =
            itemView.findViewById(R.id.toDetailButtonItemHistory)

        var historyPreview: ImageView = itemView.findViewById(R.id.historyPreview)
        var endTime: TextView = itemView.findViewById(R.id.endTimeItemHistory)
        var startTime: TextView = itemView.findViewById(R.id.startTimeItemHistory)
        var eventType: TextView = itemView.findViewById(R.id.eventType)
        var whoHandle: TextView = itemView.findViewById(R.id.whoHandle)
        var whoHandleTempKey: TextView = itemView.findViewById(R.id.whoHandleTempKey)
        var handleResult: ImageView = itemView.findViewById(R.id.handleResult)
        var deviceName: TextView = itemView.findViewById(R.id.deviceNameItemHistory)
        /**
         * Built once per holder and reused for every preview that this holder loads.
         */
        val transformation = AspectRatioCropTransformation(1.0f)

        /**
         * Views that only some cases fill are reset first (second name line hidden, icon and
         * colour defaulted), so a recycled holder keeps nothing from its previous item. The click
         * lambdas capture item and position as they are at bind time.
         */
        fun bind(item: HistoryItem, position: Int, listener: OnItemClickListener?, listenerDownload: OnItemClickListener?) {
            toDetailButton.setOnClickListener { listenerDownload!!.onItemClick(item, position) }
            itemButton.setOnClickListener { listener!!.onItemClick(item, position) }


            // Anything other than call or api_open, including an unknown type, gets the
            // temporary-key caption. An unknown type matches no branch below, so it shows the
            // default green open lock and no name.
            val eventTypeString = when (item.eventTypeName) {
                "call" -> "Звонок на "
                "api_open" -> "Открытие "
                else -> "Открытие временным ключом "
            }

            whoHandleTempKey.visibility = View.GONE
            // Empty unless a branch below names who handled it, so no other row's name stays.
            whoHandle.text = ""
            var resultIcon = R.drawable.ic_lock_open
            var color = R.color.green

            // Order matters: isUnanswered == 1 wins over answeredNum, and answeredNum 0 means
            // rejected. A positive answeredNum then splits on wasDoorOpened. A negative
            // answeredNum matches no branch and keeps the defaults. A door left shut shows a red
            // lock.
            if (item.eventTypeName == "call") {
                when {
                    item.isUnanswered == 1 -> {
                        whoHandle.text = "Пропущен"
                        resultIcon = R.drawable.ic_call_empty
                        color = R.color.red
                    }
                    item.answeredNum == 0 -> {
                        whoHandle.text = "Отклонен"
                        resultIcon = R.drawable.ic_call_empty
                        color = R.color.red
                    }
                    item.answeredNum > 0 && item.wasDoorOpened -> {
                        whoHandle.text = item.whoHandleName
                        resultIcon = R.drawable.ic_lock_open
                        color = R.color.green
                    }
                    item.answeredNum > 0 && !item.wasDoorOpened -> {
                        whoHandle.text = item.whoHandleName
                        resultIcon = R.drawable.ic_lock
                        color = R.color.red
                    }
                }
            } else if (item.eventTypeName == "api_open") {
                // A failed api_open shows a red closed lock and leaves whoHandle empty.
                if (item.wasDoorOpened){
                    whoHandle.text = item.whoHandleName
                    resultIcon = R.drawable.ic_lock_open
                    color = R.color.green
                } else {
                    resultIcon = R.drawable.ic_lock
                    color = R.color.red
                }
            } else if (item.eventTypeName == "temp_key") {
                // For temp_key, the key comment goes on the main line and the handler's name on
                // the second line, which is shown whether or not the door opened; only the icon
                // and colour differ.
                if (item.wasDoorOpened){
                    whoHandle.text = item.tempKeyComment
                    resultIcon = R.drawable.ic_lock_open
                    color = R.color.green
                    whoHandleTempKey.text = item.whoHandleName
                    whoHandleTempKey.visibility = View.VISIBLE

                }
                else {
                    whoHandle.text = item.tempKeyComment
                    resultIcon = R.drawable.ic_lock
                    color = R.color.red
                    whoHandleTempKey.text = item.whoHandleName
                    whoHandleTempKey.visibility = View.VISIBLE
                }
            }


            // Centre-crop, then round the corners with a radius of 16 pixels.
            val requestOptions: RequestOptions = RequestOptions()
                .transforms(
                    CenterCrop(),
                    RoundedCorners(16)
                )

            // Glide takes the timeout in milliseconds, so 180000 allows three minutes before the
            // load fails.
            Glide.with(itemView.context)
                .load(item.previewUrl)
                .timeout(180000)
                .fitCenter()
                .transform(transformation)
                .apply(requestOptions)
                .into(historyPreview)

            endTime.text = item.endTime
            startTime.text = item.startTime
            eventType.text = eventTypeString

            handleResult.setImageResource(resultIcon)
            // SRC_IN paints the icon's opaque pixels in the chosen colour, so one drawable can
            // show green or red.
            handleResult.setColorFilter(ContextCompat.getColor(handleResult.context, color), PorterDuff.Mode.SRC_IN)
            deviceName.text = item.deviceName
            // A row out of range keeps its detail button but disables it, so taps on it never
            // reach listenerDownload.
            toDetailButton.isEnabled = item.inRange
        }
    }

    class HistoryDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Shows the dateStr of a date caption element.
         */
        var date: TextView = itemView.findViewById(R.id.startDate)

        fun bind(item: HistoryDateItem) {
            date.text = item.dateStr
        }

    }


}
