package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video

import android.content.Context

/** The player for a Forpost media server, whose HLS plays as the default server's does. */
class ForpostPlayer(context: Context, forceVideoTrack: Boolean, callbacks: Callbacks) :
    DefaultCCTVPlayer(context, forceVideoTrack, callbacks)
