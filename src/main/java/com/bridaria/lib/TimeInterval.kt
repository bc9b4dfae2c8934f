package com.bridaria.lib

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

/**
 * A span of the server's wall time; serverTz is the server's zone id.
 */
data class TimeInterval(val from: LocalDateTime, val to: LocalDateTime, val serverTz: String) {

    val durationSeconds: Long
        get() = Duration.between(from, to).seconds

    val durationInMs: Long
        get() = durationSeconds * 1000

    /** The start in UTC wall time. */
    val fromUtc: LocalDateTime
        get() = from.atZone(ZoneId.of(serverTz)).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
}
