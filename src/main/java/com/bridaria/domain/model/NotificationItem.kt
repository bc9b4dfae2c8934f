/*
 * Maps one notification message from JSON. date, action and entityId are nullable, so callers must
 * handle each being null.
 */
package com.bridaria.domain.model

import com.squareup.moshi.Json

data class NotificationItem(
    @Json(name = "msgId") val msgId: Int,
    @Json(name = "date") val date: Int?,
    @Json(name = "msg") val msg: String,
    @Json(name = "title") val title: String,
    @Json(name = "action") val action: String?,
    @Json(name = "entity_id") val entityId: Int?
)
