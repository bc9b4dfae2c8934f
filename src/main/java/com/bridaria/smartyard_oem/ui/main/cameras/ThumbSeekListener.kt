/*
 * Requests an archive thumbnail for the slider thumb's position when it moves, scoped to the
 * fragment's flat and device tabs.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import com.bridaria.lib.RangeSliderView

import timber.log.Timber

private class ThumbSeekListener(private val slider:RangeSliderView,private val fragment: CameraArchiveFragment ) : (Double) -> Unit {
    override fun invoke(fraction: Double) {
        val interval = slider.interval
        // When the slider has no interval set yet, the seek is dropped: no thumbnail is requested
        // and nothing is logged.
        interval?.also{
            fragment.mCCTVArchiveViewModel.downloadThumbAt(fraction,it,fragment.flatIdTab,fragment.deviceIdTab)

            Timber.d ("449449 setSeekChangeListener  $fraction}")
        }
    }
    }
