/*
 * Callbacks that MainActivity and the video screens use to pass on touches and to leave full
 * screen.
 */
package com.bridaria.smartyard_oem.ui.main

/** Told of each touch on the main screen's activity, as a video's controls are. */
interface UserInteractionListener {
    fun onUserInteraction()
}

/** Leaves the full-screen video. */
interface ExitFullscreenListener {
    fun onExitFullscreen()
}
