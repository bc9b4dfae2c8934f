/*
 * Describes camera streams and their recordings, and builds HLS playlist URLs from them. getHlsAt
 * turns a server wall time into epoch seconds, the unit that CCTVRange also uses.
 */
package com.bridaria.domain.model.response

import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/** The kind of media server that a camera's stream comes from. */
enum class MediaServerType {
    FLUSSONIC,
    MACROSCOP,
    FORPOST
}

/**
 * A camera's stream: url is the HLS base on the media server.
 */
data class CCTVData(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String,
    @Json(name = "serverType") val serverType: MediaServerType?
) {
    /** The live stream. */
    val hls: String
        get() = "$url/index.m3u8"

    /** The recording from dateFrom (the server's wall time in serverTz) for durationSeconds. */
    fun getHlsAt(dateFrom: LocalDateTime, durationSeconds: Long, serverTz: String, cacheKey: String?): String {
        // ZoneId.of throws on an unknown zone id.
        val from = dateFrom.atZone(ZoneId.of(serverTz)).toEpochSecond()
        // With url base, from 1000, duration 600 and cacheKey k, the result is
        // base/index-1000-600.m3u8?token=k; a null cacheKey leaves the query off.
        return "$url/index-$from-$durationSeconds.m3u8" + (cacheKey?.let { "?token=$it" } ?: "")
    }
}

/** A stretch of a camera's recording: from (epoch seconds) and its length in seconds. */
data class CCTVRange(
    @Json(name = "from") val from: Long,
    @Json(name = "duration") val duration: Long
)
