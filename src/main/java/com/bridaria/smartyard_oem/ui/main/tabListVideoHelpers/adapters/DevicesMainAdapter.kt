/*
 * Binds DeviceMainItem entries to rows that show either a device's open and share buttons or, for
 * banner items, a clickable image loaded with Glide. Callers assign data, which rebinds every row.
 * They must set the open, share and banner listeners before the user clicks, because each click
 * handler dereferences its listener with !!. isEnabled drives the buttons' enabled flags, the
 * name's text color and the tint of the entrance and lock icons. Visibility is set in both the
 * banner and the button branch, so a reused holder never keeps the other layout.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bridaria.data.DataModule
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.ItemMainDevicesBinding
import com.bridaria.smartyard_oem.setTextColorRes
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.DeviceMainItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import timber.log.Timber

class DevicesMainAdapter : RecyclerView.Adapter<DevicesMainAdapter.DevicesMainViewHolder>() {


    /**
     * Must be non-null before any open button is clicked, or the handler throws
     * NullPointerException.
     */
    var onOpenListener: OnItemClickListener? = null
    var onShareListener: OnItemClickListener? = null
    /**
     * Used only by rows whose item has isShowBanner set.
     */
    var onBannerClickListener: OnItemClickListener? = null


    /**
     * Setting a new list replaces the old one and refreshes every row through
     * notifyDataSetChanged.
     */
    var data: List<DeviceMainItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class DevicesMainViewHolder(val binding: ItemMainDevicesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevicesMainViewHolder {
        return DevicesMainViewHolder(
            ItemMainDevicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DevicesMainViewHolder, position: Int) {
        val item = data[position]
        val ctx = holder.itemView.context
        // Unknown entranceType values fall back to icon_door.
        val iconType = when (item.entranceType) {
            "wicket" -> R.drawable.icon_wicket
            "barrier" -> R.drawable.icon_barrier
            else -> R.drawable.icon_door
        }

        with(holder.binding) {
            buttonText.text = item.deviceName

            // The item and its position at bind time are captured in the lambda and passed to the
            // listener.
            btnOpenDeviceItemMainDevices.setOnClickListener {
                onOpenListener!!.onItemClick(item, position)
            }

            btnOpenDeviceItemMainDevices.isEnabled = item.isEnabled

            // Disabled rows use the gray color. Enabled rows use the selector resource.
            if (item.isEnabled.not()) {
                buttonText.setTextColorRes(R.color.text_disabled_neutral_gray_3)
            } else {
                buttonText.setTextColorRes(R.color.button_primary_text_color_selector)
            }
            Timber.d( "727272 entranceType debug ${item.entranceType}")
            // Icon.setTint returns the same Icon, so the tinted icon goes straight to
            // setImageIcon. Both icons in a row share one tint, and the lock always uses
            // ic_lock_open. For the selector resource, getColor returns the state list's default
            // color.
            if (item.isEnabled.not()) {
                entranceTypeIconItemMainDevices.setImageIcon(
                    android.graphics.drawable.Icon.createWithResource(
                        ctx,
                        iconType
                    ).setTint(holder.itemView.context.getColor(R.color.text_disabled_neutral_gray_3))
                )
                lockIcon.setImageIcon(
                    android.graphics.drawable.Icon.createWithResource(
                        ctx,
                        R.drawable.ic_lock_open
                    ).setTint(holder.itemView.context.getColor(R.color.text_disabled_neutral_gray_3))
                )
            } else {
                entranceTypeIconItemMainDevices.setImageIcon(
                    android.graphics.drawable.Icon.createWithResource(
                        ctx,
                        iconType
                    ).setTint(holder.itemView.context.getColor(R.color.button_primary_text_color_selector))
                )
                lockIcon.setImageIcon(
                    android.graphics.drawable.Icon.createWithResource(
                        ctx,
                        R.drawable.ic_lock_open
                    ).setTint(holder.itemView.context.getColor(R.color.button_primary_text_color_selector))
                )
            }

            btnShareDevice.setOnClickListener() {
                onShareListener!!.onItemClick(item, position)
            }
            // Share follows the same isEnabled flag as open.
            btnShareDevice.isEnabled = item.isEnabled

            // Banner rows hide both buttons and show only the image, which has its own click
            // listener.
            if (item.isShowBanner) {
                btnOpenDeviceItemMainDevices.visibility = View.GONE
                btnShareDevice.visibility = View.GONE
                bannerItemDeviceItemMainDevices.visibility = View.VISIBLE
                holder
                    .binding
                    .bannerItemDeviceItemMainDevices
                    .setOnClickListener() {
                        onBannerClickListener!!.onItemClick(item, position)
                    }

                var displayMetrics = DisplayMetrics()
                (ctx as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                val densityDpi = displayMetrics.xdpi

                // RoundedCorners takes its radius in pixels, so the corners are 32 px at every
                // screen density.
                val requestOption =
                    RequestOptions().transforms(RoundedCorners(32))
                // A null bannerUrl loads a placeholder path appended to DataModule.URL instead.
                Glide.with(ctx)
                    .load(item.bannerUrl ?: DataModule.URL + "/static/icon/camera_placeholder.png")
                    .fitCenter()
                    .apply(requestOption)

                    .into(bannerItemDeviceItemMainDevices)
            } else {
                // Non-banner rows restore both buttons and hide the banner, undoing a banner
                // layout left on a recycled holder.
                btnOpenDeviceItemMainDevices.visibility = View.VISIBLE
                btnShareDevice.visibility = View.VISIBLE
                bannerItemDeviceItemMainDevices.visibility = View.GONE
            }


        }
    }

    /**
     * Banner rows count toward the total and take a position like any device row.
     */
    override fun getItemCount(): Int {
        return data.size
    }

}
