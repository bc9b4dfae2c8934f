/*
 * Shows each DeviceAccessItem as a row with its name and up to five checkbox slots, one per entry
 * of its items list; entries after the fifth get no view. Assigning data replaces the whole list
 * and rebinds every row. onBindViewHolder first hides and resets all five slots, then, for each
 * entry present, sets the label, the checked state and a checkbox listener; entries whose
 * fieldType is "timestamp" also get date and time buttons. The adapter changes no item itself:
 * user actions go to checkboxListener, listenerOpenDatePicker and listenerOpenTimePicker with the
 * entry, the row position and the slot index 0 to 4, and a picked date or time appears only after
 * the item changes and the row is bound again.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.databinding.ItemAccessControlDevicesListBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.DeviceAccessItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnAccessItemCheckedListener
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnAccessItemClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class AccessControlDevicesAdapter :
    RecyclerView.Adapter<AccessControlDevicesAdapter.AccessControlDevicesViewHolder>() {


    /**
     * The setter calls notifyDataSetChanged on every assignment, even of the same list, so all
     * visible rows are rebound at once with no per-item diff and no item animations. An empty list
     * shows no rows.
     */
    var data: List<DeviceAccessItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Called from every shown checkbox when its state changes after binding. The call uses !!, so
     * this must be set before the user can toggle a box.
     */
    var checkboxListener: OnAccessItemCheckedListener? = null
    /**
     * Attached only to the date buttons of "timestamp" entries. Like the time listener below, it
     * is dereferenced with !! at click time, so it must be set before the user can tap.
     */
    var listenerOpenDatePicker: OnAccessItemClickListener? = null
    var listenerOpenTimePicker: OnAccessItemClickListener? = null

    /**
     * Inflates with attachToParent false because RecyclerView adds the row view to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessControlDevicesViewHolder {
        return AccessControlDevicesViewHolder(
            ItemAccessControlDevicesListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: AccessControlDevicesViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.binding
        // The row's DeviceAccessItem; its items list decides how many of the five slots appear.
        val item = data[position]
        // A recycled holder may still show another row's slots: each starts hidden and enabled, its
        // checkbox without the last row's listener, so setting isChecked below reports nothing.
        with(binding) {
            listOf(checkbox1ItemAccessControlDevicesList, checkbox2, checkbox3, checkbox4, checkbox5).forEach {
                it.setOnCheckedChangeListener(null)
                it.isEnabled = true
                it.visibility = GONE
            }
            listOf(checkbox2Divider, checkbox3Divider, checkbox4Divider, checkbox5Divider, datetimePickerGroup1, datetimePickerGroup2,
                datetimePickerGroup3, datetimePickerGroup4, datetimePickerGroup5).forEach { it.visibility = GONE }
        }
        binding.deviceNameItemAccessControlDevicesList.text = item.name
        val cal = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        // Slot 1 is bound from items[0]. Slots 2 to 5 repeat the same steps for items[1] to
        // items[4], each behind its own size check, so a list of three entries fills slots 1 to 3
        // and leaves 4 and 5 hidden from the reset above.
        if (item.items.size > 0) {
            binding.checkbox1ItemAccessControlDevicesList.text = item.items[0].label
            // The stored accessFieldValue wins over the default. For example, a value of 0 gives
            // unchecked and 5 gives checked; a null value with defaultValue 1 gives checked, and
            // with defaultValue 0 or 2 it gives unchecked.
            binding.checkbox1ItemAccessControlDevicesList.isChecked =
                if(item.items[0].accessFieldValue != null){
                    item.items[0].accessFieldValue != 0
                }else{
                    item.items[0].defaultValue == 1
                }
            // Set after isChecked, so the state set during binding is not reported. It passes the
            // new state b, the entry, the row position and the slot index 0.
            binding.checkbox1ItemAccessControlDevicesList.setOnCheckedChangeListener { compoundButton, b ->
                checkboxListener!!.onItemCheck(b, item.items[0], position, 0)
            }
            binding.checkbox1ItemAccessControlDevicesList.visibility = VISIBLE
            // Only for "timestamp" entries does the date and time group appear; for any other
            // fieldType it stays hidden from the reset.
            if (item.items[0].fieldType == "timestamp") {
                // No value (null) and a zero value are handled alike: the checkbox is disabled and
                // both buttons get their fixed texts. The buttons keep their click listeners, so
                // the pickers can still be opened while the box is greyed out.
                if(item.items[0].accessFieldValue != null) {
                    if (item.items[0].accessFieldValue == 0) {
                        binding.checkbox1ItemAccessControlDevicesList.isEnabled = false
                        binding.openDatePickerButton1.text = "дата"
                        binding.openTimePickerButton1ItemAccessControlDevicesList.text = "время"
                    }
                }else{
                    binding.checkbox1ItemAccessControlDevicesList.isEnabled = false
                    binding.openDatePickerButton1.text = "дата"
                    binding.openTimePickerButton1ItemAccessControlDevicesList.text = "время"
                }
                // Shown whether or not a value exists, so a disabled checkbox still has its date
                // and time buttons.
                binding.datetimePickerGroup1.visibility = VISIBLE
                binding.openDatePickerButton1.setOnClickListener {
                    listenerOpenDatePicker!!.onItemClick(item.items[0], position, 0)
                }
                binding.openTimePickerButton1ItemAccessControlDevicesList.setOnClickListener {
                    listenerOpenTimePicker!!.onItemClick(item.items[0], position, 0)
                }
                Timber.d("169169 ${item.items[0].dateStr}  ${item.items[0].timeStr}")
                // Only a non-null value lets the item's ready-made dateStr and timeStr replace the
                // button texts. The adapter does no date formatting here; the strings come from
                // the item.
                if (item.items[0].accessFieldValue != null) {
                    item.items[0].dateStr?.let {
                        binding.openDatePickerButton1.text = it
                    }
                    item.items[0].timeStr?.let {
                        binding.openTimePickerButton1ItemAccessControlDevicesList.text = it
                    }
                }
            }
        }
        // Slot 2, bound from items[1] with slot index 1 in every callback. Unlike slot 1, it also
        // shows the divider above it.
        if (item.items.size > 1) {
            binding.checkbox2.text = item.items[1].label
            binding.checkbox2.isChecked = if(item.items[1].accessFieldValue != null){
                item.items[1].accessFieldValue != 0
            }else{
                item.items[1].defaultValue == 1
            }
            binding.checkbox2.setOnCheckedChangeListener { compoundButton, b ->
                checkboxListener!!.onItemCheck(b, item.items[1], position, 1)
            }
            binding.checkbox2.visibility = VISIBLE
            // Dividers exist only above slots 2 to 5, so a row with one entry shows no divider.
            binding.checkbox2Divider.visibility = VISIBLE
            // Same timestamp rule as slot 1: a null or 0 value disables checkbox2 and puts the
            // fixed texts on its buttons.
            if (item.items[1].fieldType == "timestamp") {
                if(item.items[1].accessFieldValue != null) {
                    if (item.items[1].accessFieldValue == 0) {
                        binding.checkbox2.isEnabled = false
                        binding.openDatePickerButton2.text = "дата"
                        binding.openTimePickerButton2.text = "время"
                    }
                }else{
                    binding.checkbox2.isEnabled = false
                    binding.openDatePickerButton2.text = "дата"
                    binding.openTimePickerButton2.text = "время"
                }
                binding.datetimePickerGroup2.visibility = VISIBLE
                binding.openDatePickerButton2.setOnClickListener {
                    listenerOpenDatePicker!!.onItemClick(item.items[1], position, 1)
                }
                binding.openTimePickerButton2.setOnClickListener {
                    listenerOpenTimePicker!!.onItemClick(item.items[1], position, 1)
                }
                Timber.d("169169 ${item.items[1].dateStr}  ${item.items[1].timeStr}")
                if (item.items[1].accessFieldValue != null) {
                    item.items[1].dateStr?.let {
                        binding.openDatePickerButton2.text = it
                    }
                    item.items[1].timeStr?.let {
                        binding.openTimePickerButton2.text = it
                    }
                }
            }
        }
        // Slot 3, bound from items[2]; callbacks carry slot index 2.
        if (item.items.size > 2) {
            binding.checkbox3.text = item.items[2].label
            binding.checkbox3.isChecked = if(item.items[2].accessFieldValue != null){
                item.items[2].accessFieldValue != 0
            }else{
                item.items[2].defaultValue == 1
            }
            binding.checkbox3.setOnCheckedChangeListener { compoundButton, b ->
                checkboxListener!!.onItemCheck(b, item.items[2], position, 2)
            }
            binding.checkbox3.visibility = VISIBLE
            binding.checkbox3Divider.visibility = VISIBLE
            // A null or 0 value disables checkbox3 while its date and time buttons stay clickable.
            if (item.items[2].fieldType == "timestamp") {
                if(item.items[2].accessFieldValue != null) {
                    if (item.items[2].accessFieldValue == 0) {
                        binding.checkbox3.isEnabled = false
                        binding.openDatePickerButton3.text = "дата"
                        binding.openTimePickerButton3.text = "время"
                    }
                }else{
                    binding.checkbox3.isEnabled = false
                    binding.openDatePickerButton3.text = "дата"
                    binding.openTimePickerButton3.text = "время"
                }
                binding.datetimePickerGroup3.visibility = VISIBLE
                binding.openDatePickerButton3.setOnClickListener {
                    listenerOpenDatePicker!!.onItemClick(item.items[2], position, 2)
                }
                binding.openTimePickerButton3.setOnClickListener {
                    listenerOpenTimePicker!!.onItemClick(item.items[2], position, 2)
                }
                Timber.d("169169 ${item.items[2].dateStr}  ${item.items[2].timeStr}")
                if (item.items[2].accessFieldValue != null) {
                    item.items[2].dateStr?.let {
                        binding.openDatePickerButton3.text = it
                    }
                    item.items[2].timeStr?.let {
                        binding.openTimePickerButton3.text = it
                    }
                }
            }
        }
        // Slot 4, bound from items[3]; callbacks carry slot index 3.
        if (item.items.size > 3) {
            binding.checkbox4.text = item.items[3].label
            binding.checkbox4.isChecked = if(item.items[3].accessFieldValue != null){
                item.items[3].accessFieldValue != 0
            }else{
                item.items[3].defaultValue == 1
            }
            binding.checkbox4.setOnCheckedChangeListener { compoundButton, b ->
                checkboxListener!!.onItemCheck(b, item.items[3], position, 3)
            }
            binding.checkbox4.visibility = VISIBLE
            binding.checkbox4Divider.visibility = VISIBLE
            // A null or 0 value disables checkbox4; any other value leaves it enabled, as the
            // reset set it.
            if (item.items[3].fieldType == "timestamp") {
                if(item.items[3].accessFieldValue != null) {
                    if (item.items[3].accessFieldValue == 0) {
                        binding.checkbox4.isEnabled = false
                        binding.openDatePickerButton4.text = "дата"
                        binding.openTimePickerButton4.text = "время"
                    }
                }else{
                    binding.checkbox4.isEnabled = false
                    binding.openDatePickerButton4.text = "дата"
                    binding.openTimePickerButton4.text = "время"
                }
                binding.datetimePickerGroup4.visibility = VISIBLE
                binding.openDatePickerButton4.setOnClickListener {
                    listenerOpenDatePicker!!.onItemClick(item.items[3], position, 3)
                }
                binding.openTimePickerButton4.setOnClickListener {
                    listenerOpenTimePicker!!.onItemClick(item.items[3], position, 3)
                }
                Timber.d("169169 ${item.items[3].dateStr}  ${item.items[3].timeStr}")
                if (item.items[3].accessFieldValue != null) {
                    item.items[3].dateStr?.let {
                        binding.openDatePickerButton4.text = it
                    }
                    item.items[3].timeStr?.let {
                        binding.openTimePickerButton4.text = it
                    }
                }
            }
        }
        // Slot 5 is the last slot, bound from items[4] with slot index 4. A sixth entry or any
        // later one is not shown in this row.
        if (item.items.size > 4) {
            binding.checkbox5.text = item.items[4].label
            binding.checkbox5.isChecked = if(item.items[4].accessFieldValue != null){
                item.items[4].accessFieldValue != 0
            }else{
                item.items[4].defaultValue == 1
            }

            binding.checkbox5.setOnCheckedChangeListener { compoundButton, b ->
                checkboxListener!!.onItemCheck(b, item.items[4], position, 4)
            }
            binding.checkbox5.visibility = VISIBLE
            binding.checkbox5Divider.visibility = VISIBLE
            // Same rule as the other slots: a null or 0 value disables checkbox5 and sets the
            // fixed button texts.
            if (item.items[4].fieldType == "timestamp") {
                if(item.items[4].accessFieldValue != null) {
                    if (item.items[4].accessFieldValue == 0) {
                        binding.checkbox5.isEnabled = false
                        binding.openDatePickerButton5.text = "дата"
                        binding.openTimePickerButton5.text = "время"
                    }
                }else{
                    binding.checkbox5.isEnabled = false
                    binding.openDatePickerButton5.text = "дата"
                    binding.openTimePickerButton5.text = "время"
                }
                binding.datetimePickerGroup5.visibility = VISIBLE
                binding.openDatePickerButton5.setOnClickListener {
                    listenerOpenDatePicker!!.onItemClick(item.items[4], position, 4)
                }
                binding.openTimePickerButton5.setOnClickListener {
                    listenerOpenTimePicker!!.onItemClick(item.items[4], position, 4)
                }
                // As in the other slots, dateStr and timeStr replace the button texts only when a
                // value is stored.
                if (item.items[4].accessFieldValue != null) {
                    item.items[4].dateStr?.let {
                        binding.openDatePickerButton5.text = it
                    }
                    item.items[4].timeStr?.let {
                        binding.openTimePickerButton5.text = it
                    }
                }
            }
        }

    }


    /**
     * Returns the number's decimal digits unchanged. For example, 1700000000 becomes "1700000000";
     * no date pattern is applied.
     */
    fun getDateStrFromTimestamp(timestamp: Long): String{
        return timestamp.toString()
    }

    /**
     * Like the date variant, this gives plain digits: 90 becomes "90", with no time pattern
     * applied.
     */
    fun getTimeStrFromTimestamp(timestamp: Long): String{
        return timestamp.toString()
    }


    /**
     * One row per DeviceAccessItem, so the count follows data and changes only when data is
     * reassigned.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Keeps the inflated binding so that onBindViewHolder can reach the name, the five checkboxes,
     * the dividers and the picker groups directly on each rebind.
     */
    class AccessControlDevicesViewHolder(
        val binding: ItemAccessControlDevicesListBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
