/*
 * Declares the inbox calls; deleting a message answers with the whole NotificationsList, as the
 * list call does.
 */
package com.bridaria.domain.interfaces

import com.bridaria.domain.model.response.ApiResult
import com.bridaria.domain.model.response.NotificationsList

interface InboxRepository {
    suspend fun getNotificationsList(): ApiResult<NotificationsList?>?
    suspend fun deleteNotification(msgId: Int): ApiResult<NotificationsList?>?
}
