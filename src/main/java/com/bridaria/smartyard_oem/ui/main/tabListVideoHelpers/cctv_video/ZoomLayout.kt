/*
 * Wraps its children in pinch zoom and tap reporting. Every touch goes first to a
 * ScaleGestureDetector, whose onScale updates the kept scale and writes it to each child's scaleX
 * and scaleY, and then to a GestureDetector, whose tap callbacks forward to whichever listeners
 * were set last.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * Holds the video: pinch zooms it (1x to 4x), and reports single and double taps, the double tap
 * with its x.
 */
class ZoomLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var scale = 1f
    private var singleTapListener: () -> Unit = {}
    private var doubleTapListener: (Float?) -> Unit = {}

    /**
     * The lambdas read the listener fields at each tap, so a listener set after construction still
     * takes effect.
     */
    private val gestures = GestureDetector(context, ZoomLayoutOnGestureListener({ singleTapListener() }, { doubleTapListener(it) }))

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamped at every step: a pinch with factor 2 from 3x stops at 4 rather than 6.
            scale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            applyScale()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestures.onTouchEvent(event)
        return true
    }

    fun resetZoom() {
        scale = 1f
        applyScale()
    }

    fun setSingleTapConfirmedListener(listener: () -> Unit) {
        singleTapListener = listener
    }

    fun setDoubleTapConfirmedListener(listener: (Float?) -> Unit) {
        doubleTapListener = listener
    }

    private fun applyScale() {
        for (i in 0 until childCount) getChildAt(i).apply {
            scaleX = scale
            scaleY = scale
        }
    }

    private companion object {
        const val MAX_SCALE = 4f
    }
}
