/*
 * Holds one event history entry decoded from JSON by Moshi, with each @Json annotation mapping a
 * snake_case key to a Kotlin property. Nullable properties mark the values that may come back as
 * null, so readers of subscriberId, previewUrl, cameraId and the others must handle null.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

/**
 * wasDoorOpened, isUnanswered and answeredNum are typed Int rather than Boolean, so callers
 * compare the numbers as sent. startTime and endTime are plain Int values, not converted here.
 */
data class HistoryResponseItem(
    @Json(name = "event_id") val eventId: Int,
    @Json(name = "house_subscriber_id") val subscriberId: Int?,
    @Json(name = "device_id") val deviceId: Int,
    @Json(name = "house_flat_id") val flatId: Int,
    @Json(name = "start_time") val startTime: Int,
    @Json(name = "end_time") val endTime: Int,
    @Json(name = "event_type") val eventType: String,
    @Json(name = "was_door_opened") val wasDoorOpened: Int,
    @Json(name = "preview_url") val previewUrl: String?,
    @Json(name = "is_unanswered") val isUnanswered: Int,
    @Json(name = "answered_num") val answeredNum: Int,
    @Json(name = "tempkeys_id") val tempkeyId: Int?,
    @Json(name = "device_name") val deviceName: String?,
    @Json(name = "camera_id") val cameraId: Int?,
    @Json(name = "entrance_type") val entranceType: String,
    @Json(name = "tempkey_comment") val tempkeyComment: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "token") val token: String?,
    @Json(name = "house_entrance_id") val entranceId: Int?
)
