/*
 * Passes the inbox list and delete calls to InboxRepository unchanged; both answer with a
 * NotificationsList.
 */
package com.bridaria.domain.interactors

import com.bridaria.domain.interfaces.InboxRepository

class InboxInteractor(private val repository: InboxRepository) {

    suspend fun getNotificationsList() = repository.getNotificationsList()

    suspend fun deleteNotification(msgId: Int) = repository.deleteNotification(msgId)
}
