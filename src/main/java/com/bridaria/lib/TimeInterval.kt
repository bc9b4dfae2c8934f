/*
 * Holds a span of wall times in the server's zone, derives its length in seconds and milliseconds,
 * and moves it inside outer bounds with its length kept. fromUtc converts the start to UTC using
 * the stored zone id.
 */
package com.bridaria.lib

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

/**
 * A span of the server's wall time; serverTz is the server's zone id.
 */
data class TimeInterval(val from: LocalDateTime, val to: LocalDateTime, val serverTz: String) {

    /**
     * Whole seconds; Duration.getSeconds rounds down, so 90.9 s gives 90.
     */
    val durationSeconds: Long
        get() = Duration.between(from, to).seconds

    val durationInMs: Long
        get() = durationSeconds * 1000

    /** This span moved by seconds, its length kept, within bounds. */
    fun shiftedWithin(seconds: Long, bounds: TimeInterval): TimeInterval {
        // Bounds 10:00–11:00 with a span of 10:50–11:00 (600 s) shifted by +300 s: the start 10:55
        // would end at 11:05, past 11:00, so the start is set to 11:00 − 600 s = 10:50. A span
        // longer than the bounds starts at bounds.from and is cut at bounds.to.
        var start = maxOf(bounds.from, from.plusSeconds(seconds))
        if (start.plusSeconds(durationSeconds) > bounds.to) start = maxOf(bounds.from, bounds.to.minusSeconds(durationSeconds))
        return copy(from = start, to = minOf(start.plusSeconds(durationSeconds), bounds.to))
    }

    /** The start in UTC wall time. */
    val fromUtc: LocalDateTime
        get() = from.atZone(ZoneId.of(serverTz)).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
}
