/*
 * Implements InboxRepository over ApiService: the list call sends no body, and deleteNotification
 * sends msgId in a one-key map.
 */
package com.bridaria.data.repository

import com.bridaria.data.remote.ApiService
import com.bridaria.domain.interfaces.InboxRepository

class InboxRepositoryImpl(private val api: ApiService) : InboxRepository {

    override suspend fun getNotificationsList() = api.getNotificationsList()

    override suspend fun deleteNotification(msgId: Int) = api.deleteNotification(mapOf("msgId" to msgId))
}
