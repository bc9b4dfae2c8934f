/*
 * Payload of the inbox calls: msgs holds the notifications.
 */
package com.bridaria.domain.model.response

import com.bridaria.domain.model.NotificationItem
import com.squareup.moshi.Json

data class NotificationsList(@Json(name = "msgs") val msgs: List<NotificationItem>)

class Inbox
