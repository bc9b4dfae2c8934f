/*
 * A contract for a camera video player. The screen prepares media with prepareMedia, then drives
 * playback through playWhenReady, playbackSpeed, seekTo and mute, and finally calls releasePlayer.
 * Implementations report state changes, errors and whether sound exists through Callbacks.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video

import org.threeten.bp.LocalDateTime

/**
 * A camera video player: a live stream or a stretch of the archive.
 */
abstract class BaseCCTVPlayer {

    /**
     * Implementations call these as the underlying player changes state or finds tracks with or
     * without audio.
     */
    interface Callbacks {
        fun onPlayerError(exception: Exception)
        fun onPlayerStateReady()
        fun onPlayerStateEnded()
        fun onPlayerStateBuffering()
        fun onPlayerStateIdle()
        fun onAudioAvailabilityChanged(isAudioAvailable: Boolean)
    }

    abstract var playWhenReady: Boolean
    /**
     * A factor on normal speed, where 1 is real time.
     */
    abstract var playbackSpeed: Float

    /** Loads url; from and durationSeconds describe an archive stretch, null for a live stream. */
    abstract fun prepareMedia(url: String?, from: LocalDateTime?, durationSeconds: Long?, seekMediaTo: Long, doPlay: Boolean)

    /**
     * Positions are in milliseconds within the prepared media.
     */
    abstract fun seekTo(positionMs: Long)
    abstract fun currentPosition(): Long
    abstract fun isReady(): Boolean
    abstract fun mute()
    abstract fun unMute()
    /**
     * The player can't be used after this.
     */
    abstract fun releasePlayer()
}
