/*
 * Implements BaseCCTVPlayer on a SimpleExoPlayer. A listener added at construction turns
 * ExoPlayer's state changes, errors and track changes into the given Callbacks. The base class's
 * properties and methods pass straight through to the ExoPlayer instance. Whether video tracks
 * beyond the decoder's reported abilities are selected is fixed once, in the track selector, by
 * forceVideoTrack.
 */
package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import org.threeten.bp.LocalDateTime

/**
 * Plays a camera's HLS with ExoPlayer. With forceVideoTrack the video track is taken even when the
 * decoder reports that it can't play it; after a renderer error the player is made again without.
 */
open class DefaultCCTVPlayer(
    context: Context,
    forceVideoTrack: Boolean,
    private val callbacks: Callbacks
) : BaseCCTVPlayer() {

    private val trackSelector = DefaultTrackSelector(context).apply {
        // With forceVideoTrack true, the selector picks a track even when the renderer reports it
        // can't play it, instead of picking none.
        setParameters(buildUponParameters().setExceedRendererCapabilitiesIfNecessary(forceVideoTrack))
    }

    /**
     * Public so a view can attach to it and show the video.
     */
    val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build()

    init {
        player.addListener(object : Player.EventListener {
            override fun onPlaybackStateChanged(state: Int) {
                // Each playback state goes to its matching callback.
                when (state) {
                    Player.STATE_READY -> callbacks.onPlayerStateReady()
                    Player.STATE_ENDED -> callbacks.onPlayerStateEnded()
                    Player.STATE_BUFFERING -> callbacks.onPlayerStateBuffering()
                    Player.STATE_IDLE -> callbacks.onPlayerStateIdle()
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) = callbacks.onPlayerError(error)

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                // Sound counts as available when any audio renderer has a selected track, so a
                // video-only stream reports false.
                val audio = (0 until player.rendererCount).any { i ->
                    player.getRendererType(i) == C.TRACK_TYPE_AUDIO && trackSelections[i] != null
                }
                callbacks.onAudioAvailabilityChanged(audio)
            }
        })
    }

    override var playWhenReady: Boolean
        get() = player.playWhenReady
        set(value) {
            player.playWhenReady = value
        }

    override var playbackSpeed: Float
        get() = player.playbackParameters.speed
        set(value) {
            // Only speed is given, so pitch stays at its default.
            player.setPlaybackParameters(PlaybackParameters(value))
        }

    override fun prepareMedia(url: String?, from: LocalDateTime?, durationSeconds: Long?, seekMediaTo: Long, doPlay: Boolean) {
        // With no url nothing changes, and the player keeps whatever media it had.
        url ?: return
        // seekMediaTo is the start position in milliseconds within the new media.
        player.setMediaItem(MediaItem.fromUri(url), seekMediaTo)
        player.prepare()
        // Playback starts when buffered only if doPlay is true; otherwise the player waits, ready.
        player.playWhenReady = doPlay
    }

    override fun seekTo(positionMs: Long) = player.seekTo(positionMs)

    override fun currentPosition() = player.currentPosition

    override fun isReady() = player.playbackState == Player.STATE_READY

    override fun mute() {
        // Muting sets volume to zero and doesn't remove tracks, so onAudioAvailabilityChanged
        // isn't affected.
        player.volume = 0f
    }

    override fun unMute() {
        player.volume = 1f
    }

    /**
     * Frees ExoPlayer's resources; nothing else may be called afterwards.
     */
    override fun releasePlayer() = player.release()
}
