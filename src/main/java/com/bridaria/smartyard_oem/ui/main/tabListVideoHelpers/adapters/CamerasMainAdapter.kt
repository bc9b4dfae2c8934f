/*
 * Shows the cameras as a list of rounded preview images, and each preview click goes to listener
 * with the item and its position. The owner sets authToken and listener before assigning data. A
 * banner item loads its bannerUrl directly. Any other item loads its camera preview with a bearer
 * Authorization header, scaled to a fixed size in dp. Neither path uses Glide's memory or disk
 * cache, so each bind fetches the image again.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bridaria.smartyard_oem.databinding.ItemMainCamerasTabBinding
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.CameraMainItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import timber.log.Timber

class CamerasMainAdapter : RecyclerView.Adapter<CamerasMainAdapter.CamerasMainViewHolder>() {

    var authToken: String? = null

    /**
     * Every assignment redraws all rows, as no diff is computed.
     */
    var data: List<CameraMainItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CamerasMainViewHolder {
        val binding = ItemMainCamerasTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return CamerasMainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CamerasMainViewHolder, position: Int) {
        val item = data[position]
        val context = holder.itemView.context
        holder.binding.apply {
            // The listener gets the position from this bind, not the adapter's current position.
            cameraPreviewItemMainCamerasTab.setOnClickListener {
                listener!!.onItemClick(item, position)
            }

            // Only corner rounding (8 pixels) is applied here, with no crop.
            val options = RequestOptions().transforms(
                RoundedCorners(8)
            )

            if (item.isShowBanner) {
                Glide.with(context)
                    .load(item.bannerUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(options)
                    .skipMemoryCache(true)
                    .into(cameraPreviewItemMainCamerasTab)
            } else {
                val glideUrl = GlideUrl(
                    item.cameraPreviewUrl,
                    LazyHeaders.Builder()
                        .addHeader("Authorization", "Bearer $authToken")
                        .build()
                )
                // The token is masked in this log line, so the real value never reaches the log.
                Timber.d(""""Authorization", "Bearer ***"""")

                val displayMetrics = context.resources.displayMetrics
                // Converts 280×155 dp to pixels. At density 2.0 this gives 560×310, and at 3.0 it
                // gives 840×465, truncated by toInt.
                val width = (280 * displayMetrics.density).toInt()
                val height = (155 * displayMetrics.density).toInt()


                // override makes Glide decode the preview at exactly that pixel size. The banner
                // path has no override, so banners load at Glide's default size.
                Glide.with(context)
                    .load(glideUrl)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(width, height)
                    .into(cameraPreviewItemMainCamerasTab)

            }
        }
    }

    override fun getItemCount(): Int = data.size

    var listener: OnItemClickListener? = null

    class CamerasMainViewHolder(
        val binding: ItemMainCamerasTabBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
