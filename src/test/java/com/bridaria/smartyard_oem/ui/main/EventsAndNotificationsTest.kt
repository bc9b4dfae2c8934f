/*
 * Covers the event history screen and the notifications screen. Actions there must show up in the
 * stub server's history, records and messages. One test opens a door from the main screen's device
 * list and then reads the history list, whose rows alternate date captions and events. The other
 * deletes a notification and saves its video through a create-document result, first to a
 * temporary file and then to /dev/full. Downloads are judged finished when prefs.downloadId
 * returns to -1.
 */
package com.bridaria.smartyard_oem.ui.main

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ScreenTest
import com.bridaria.smartyard_oem.ui.main.notification.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** The flat's event history, and the notifications with their downloads. */
class EventsAndNotificationsTest : ScreenTest() {

    /**
     * Defined on Activity so it serves both MainActivity and NotificationActivity. Like the camera
     * tests, it waits for the view first and then for an exact row count.
     */
    private fun Activity.list(id: Int, count: Int): RecyclerView {
        waitUntil("the list") { findViewById<View>(id) != null }
        val list = view(id) as RecyclerView
        waitUntil("$count rows") { list.adapter?.itemCount == count }
        return list
    }

    @Test
    fun anOpeningAppearsUnderTodayInTheHistory() {
        server.markPaid(11)
        signIn()
        val main = launch<MainActivity>()
        // Three device rows are expected, and the first one's open button sends the opening.
        main.list(R.id.deviceViewList1, 3).row(0).findViewById<View>(R.id.btnOpenDeviceItemMainDevices).performClick()
        waitUntil("the opening") { server.history.any { it.eventType == "api_open" } }

        main.binding.bottomNav.selectedItemId = R.id.historyFragment
        // today's caption and the opening, then the seeded call's day and the call
        val history = main.list(R.id.historyList, 4)
        // Today is formatted in GMT+6, the zone in which the caption is expected.
        val today = SimpleDateFormat("dd.MM.yyyy").apply { timeZone = TimeZone.getTimeZone("GMT+6") }.format(Date())
        assertEquals(today, history.row(0).findViewById<TextView>(R.id.startDate).text.toString())
        val opening = history.row(1)
        assertEquals("Открытие ", opening.findViewById<TextView>(R.id.eventType).text.toString())
        assertEquals("Подъезд 1", opening.findViewById<TextView>(R.id.deviceNameItemHistory).text.toString())

        // the call's video is prepared, and the opening opens its camera
        history.row(3).findViewById<View>(R.id.toDetailButtonItemHistory).performClick()
        // The call's prepared video spans exactly 30 s, from its from to its to.
        waitUntil("the prepared video") { server.records.last().let { it.from == 1764660000 && it.to == 1764660030 } }
        // The opening row's play button leads to its camera, which shows the camera tabs.
        opening.findViewById<View>(R.id.itemButton).performClick()
        waitUntil("the camera") { main.findViewById<View>(R.id.cameraTabs) != null }
    }

    @Test
    fun notificationsAreListedDeletedAndTheirVideoSaved() {
        signIn()
        val main = launch<MainActivity>()
        main.click(R.id.notificationBtn)
        val inbox = follow<NotificationActivity>(main)
        val messages = inbox.list(R.id.notificationsList, 3)
        messages.row(0).findViewById<View>(R.id.toDeleteButton).performClick()
        inbox.list(R.id.notificationsList, 2)
        // After the first message is deleted, the server's remaining titles and the list's rows
        // must match in order.
        assertEquals(listOf("Оплата", "Видео готово"), server.messages.map { it.second.title })
        assertEquals(server.messages.map { it.second.title }, (0..1).map { messages.row(it).findViewById<TextView>(R.id.notificationTitle).text })

        val video = messages.row(1)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.toDownload).visibility)
        video.findViewById<View>(R.id.toDownload).performClick()
        // The download starts a create-document picker, and the test answers it with a temporary
        // file's URI.
        val picker = shadowOf(inbox).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        val file = File.createTempFile("video", ".mp4")
        shadowOf(inbox).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // -1 in downloadId is read as no download in progress. A non-empty file confirms something
        // was written.
        waitUntil("the saved video") { prefs.downloadId == -1 && file.length() > 0 }
        // The file must hold exactly the bytes the server serves for record 5001.
        assertTrue(server.recordBytes(5001).contentEquals(file.readBytes()))

        // a full disk fails the next download: its progress notification, which can't be swiped away, goes
        video.findViewById<View>(R.id.toDownload).performClick()
        // Writing to /dev/full fails with no space left, which makes this download fail.
        shadowOf(inbox).receiveResult(shadowOf(inbox).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("/dev/full"))))
        waitUntil("the failure") { prefs.downloadId == -1 && ShadowToast.getTextOfLatestToast().contains("Ошибка") }
        val notifications = shadowOf(inbox.getSystemService(NotificationManager::class.java)).allNotifications
        // After the failure, no ongoing notification may remain.
        assertTrue(notifications.none { it.flags and Notification.FLAG_ONGOING_EVENT != 0 })
    }
}
