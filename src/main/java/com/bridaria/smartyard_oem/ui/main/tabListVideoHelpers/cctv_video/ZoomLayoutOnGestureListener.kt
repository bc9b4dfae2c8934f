/*
 * Turns a GestureDetector's events into three callbacks for confirmed single taps, double taps
 * with their horizontal position, and long presses, each defaulting to doing nothing.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video

import android.view.GestureDetector
import android.view.MotionEvent

class ZoomLayoutOnGestureListener(
    private val singleTapListener: () -> Unit = {},
    private val doubleTapListener: (Float) -> Unit = {},
    private val longPressListener: () -> Unit = {}
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        singleTapListener()
        // The base SimpleOnGestureListener returns false, so the event is not reported as
        // consumed.
        return super.onSingleTapConfirmed(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Only the x coordinate is passed on; the vertical position is dropped.
        doubleTapListener(e.x)
        return super.onDoubleTap(e)
    }

    override fun onLongPress(e: MotionEvent) {
        longPressListener()
        super.onLongPress(e)
    }

}
