/*
 * Stacks a strip of equal-width pictures under a RangeSliderView to draw the archive's timeline.
 * Each rebuild makes a new strip from the stored bitmaps. The slider is a single lasting instance
 * that keeps its state across rebuilds, and intervals go straight to it.
 */
package com.bridaria.lib

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * The archive's timeline: the slider over a strip of the interval's pictures.
 */
class RangeSlider(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var masks: List<Bitmap?> = emptyList()
    private var strip = LinearLayout(context)
    val slider = RangeSliderView(context)

    init {
        setupRV(context)
    }

    fun setAvailableIntervals(interval: TimeInterval?, ranges: List<TimeInterval>) {
        slider.setAvailableIntervals(ranges)
    }

    fun setMaskImages(images: List<Bitmap?>) {
        masks = images
        // Rebuilds at once, so the new pictures show right away.
        setupRV(context)
    }

    /** Lays the picture strip and the slider out anew, as after a turn of the screen. */
    fun setupRV(context: Context) {
        // Also detaches the slider, which lets addView take it again; a view that still has a
        // parent can't be added.
        removeAllViews()
        strip = LinearLayout(context)
        masks.forEach { bitmap ->
            strip.addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageBitmap(bitmap)
            }, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        addView(strip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added last, so the slider draws over the strip.
        addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun show(visible: Boolean, animate: Boolean) {
        // Starts from alpha 0 so the fade runs from clear to full; hiding happens at once, with no
        // fade.
        if (animate && visible) alpha = 0f
        visibility = if (visible) View.VISIBLE else View.GONE
        if (animate && visible) animate().alpha(1f)
    }
}
