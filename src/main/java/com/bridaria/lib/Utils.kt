/*
 * Small conversions: dp to pixels using the system display density, and a wall time to epoch
 * milliseconds, read as UTC.
 */
package com.bridaria.lib

import android.content.res.Resources
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * The result is truncated: 3 dp at density 2.75 gives 8.25, so 8.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/** Milliseconds since the epoch of this wall time read as UTC; differences are exact. */
fun LocalDateTime.timeInMs(): Long = atZone(ZoneOffset.UTC).toInstant().toEpochMilli()

/**
 * Without its own JVM name, this function and the extension above would compile to the same static
 * signature in one file class and clash.
 */
@JvmName("timeInMsOf")
fun timeInMs(time: LocalDateTime): Long = time.timeInMs()
