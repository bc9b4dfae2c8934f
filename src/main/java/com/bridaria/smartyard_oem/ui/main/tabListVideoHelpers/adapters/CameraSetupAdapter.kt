/*
 * Shows a list of cameras in which each row has a preview image, the camera name and two
 * checkboxes, and passes clicks and checkbox changes to listeners that the owner sets. The owner
 * assigns authToken and the listeners, then sets data. Each bind loads the preview with Glide,
 * restores both checkboxes from the item, then attaches new listeners. For the main checkbox, a
 * callback decides whether the row's layout changes through updateMainCheckboxState.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.ItemCameraSetupBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.CameraMainItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemCheckedListener
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import timber.log.Timber

class CameraSetupAdapter : RecyclerView.Adapter<CameraSetupAdapter.CameraSetupViewHolder>() {

    /**
     * Read on each bind to build the bearer header for camera previews, so a new token only
     * affects rows bound after it is set.
     */
    var authToken: String? = null

    interface OnMainCheckboxItemCheckedListener {
        fun onItemCheck(
            checked: Boolean,
            item: DisplayableItem,
            index: Int,
            callback: (Boolean) -> Unit
        )
    }

    /**
     * Assigning a list replaces the old one and redraws every row with notifyDataSetChanged, since
     * no diff is computed.
     */
    var data: List<CameraMainItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraSetupViewHolder {
        val binding = ItemCameraSetupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CameraSetupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CameraSetupViewHolder, position: Int) {
        // The item and position are captured by the listeners attached below, so they refer to
        // this bind's row.
        val item = data[position]
        val context = holder.itemView.context
        val binding = holder.binding

        // Center-crops first, then rounds the corners by 16 pixels, so the rounding applies to the
        // cropped image.
        val options = RequestOptions().transforms(
            CenterCrop(),
            RoundedCorners(16)
        )

        // Banners load from bannerUrl with no Authorization header. Camera previews go through
        // GlideUrl so the bearer header is sent. Both paths skip the memory and disk caches, so
        // every bind fetches the image again.
        if (item.isShowBanner) {
            Glide.with(context)
                .load(item.bannerUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fitCenter()
                .apply(options)
                .skipMemoryCache(true)
                .into(binding.previewItemCameraSetup)
        } else {
            val glideUrl = GlideUrl(
                item.cameraPreviewUrl,
                LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer $authToken")
                    .build()
            )

            Glide.with(context)
                .load(glideUrl)
                .skipMemoryCache(true)
                .fitCenter()
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.previewItemCameraSetup)
        }

        binding.cameraNameItemCameraSetup.text = item.cameraName

        // Both checkboxes are restored from the item on every bind, because the row may be
        // recycled from another camera. The previous binding's listeners are detached first.
        binding.checkboxMain.setOnCheckedChangeListener(null)
        binding.checkboxFavorite.setOnCheckedChangeListener(null)
        // With the listeners removed, setting isChecked here does not report a change back to the
        // owner.
        binding.checkboxMain.isChecked = item.isShowMain
        // Brings the label, gravity and icon in line with the stored state, because a recycled row
        // may still show another camera's layout.
        updateMainCheckboxState(holder, context, item.isShowMain)
        binding.checkboxFavorite.isChecked = item.isShowFavorite

        // If the callback returns false, the checkbox stays toggled but its label and icon keep
        // the old state.
        binding.checkboxMain.setOnCheckedChangeListener { buttonView, isChecked ->
            Timber.d("""87 checkboxMain.setOnCheckedChangeListener""")
            // The checkbox appearance is only updated once the listener reports success
            checkboxMainListener?.onItemCheck(isChecked, item, position) { result ->
                if (result) {
                    updateMainCheckboxState(holder, context, isChecked)
                }
            }
        }
        binding.checkboxFavorite.setOnCheckedChangeListener { buttonView, isChecked ->
            Timber.d("""92 checkboxFavorite.setOnCheckedChangeListener""")
            // This call has no callback, so nothing in the row changes after a favorite toggle.
            checkboxFavoriteListener!!.onItemCheck(isChecked, item, position)
        }

        binding.previewItemCameraSetup.setOnClickListener {
            listener!!.onItemClick(item, position)
        }
    }

    /**
     * When checked, aligns the checkbox layout to the start, sets the first label and puts the
     * arrow drawable on the left. When unchecked, aligns it to the end, sets the other label and
     * clears all four compound drawables.
     */
    fun updateMainCheckboxState(holder: CameraSetupViewHolder, context: Context, isChecked: Boolean) {
        if (isChecked) {
            holder.binding.checkboxMainLayout.gravity = Gravity.START
            holder.binding.checkboxMain.text = "Убрать с главной"
            holder.binding.checkboxMain.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_checkbox_camera_arrow
                ), null, null, null
            )
        } else {
            holder.binding.checkboxMainLayout.gravity = Gravity.END
            holder.binding.checkboxMain.text = "Добавить на главную"
            holder.binding.checkboxMain.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
    }
    /**
     * Follows the current data list, so it is 0 until data is assigned.
     */
    override fun getItemCount(): Int = data.size

    var listener: OnItemClickListener? = null
    var checkboxMainListener: OnMainCheckboxItemCheckedListener? = null
    var checkboxFavoriteListener: OnItemCheckedListener? = null
    var onOpenClick: OnItemClickListener? = null


    /**
     * Keeps the generated binding so that onBindViewHolder and updateMainCheckboxState reach the
     * row's views without looking them up.
     */
    class CameraSetupViewHolder(
        val binding: ItemCameraSetupBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
