/*
 * Connects the archive download bottom sheet to CameraArchiveFragment: once a time range is
 * chosen, it starts the fragment's download for that range.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import timber.log.Timber

internal class DownloadCompleteListener(private val fragment: CameraArchiveFragment) : CameraArchiveDownloadBottomSheetFragment.OnActionCompleteListener {
        override fun onActionComplete(startTime: Int, endTime: Int) {
            // Starts the download before logging, passing both times unchanged.
            fragment.onClickDownload(startTime, endTime)
            Timber.d ("10701070 startTime=${startTime} endTime=${endTime}")
        }
    }
