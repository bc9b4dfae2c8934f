/*
 * Loads inbox messages into the notifications LiveData and runs a two-step media download. In the
 * first step, selectDownloadDirectory stores the id and media type in PreferenceStorage and opens
 * the system save dialog. In the second, downloadMedia receives the chosen Uri, reads those stored
 * values back, streams the file from the server into that Uri, and reports progress through
 * LiveData, a status-bar notification and toasts. The stored id and type are the only link between
 * the two steps, and they are reset to -1 and null when a download completes or throws. The
 * notification helpers share the "progress_channel" channel and one notification id, so each
 * update replaces the last.
 */
package com.bridaria.smartyard_oem.ui.main.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.data.DataModule
import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.domain.interactors.InboxInteractor
import com.bridaria.domain.model.response.Inbox
import com.bridaria.smartyard_oem.Event
import com.bridaria.smartyard_oem.GenericViewModel
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.NotificationItem
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * PreferenceStorage holds the pending download's id and type between the picker call and the
 * download, so the values are kept even after this method returns.
 */
class NotificationViewModel(private val inboxInteractor: InboxInteractor, val mPreferenceStorage: PreferenceStorage) :
        GenericViewModel() {
    val loaded = MutableLiveData<Event<Inbox>>()

    val progress = MutableLiveData<Boolean>()

    /**
     * Carries a whole-number percentage from 1 to 100, posted only when the integer percent
     * changes.
     */
    val downloadProgress = MutableLiveData<Int>()
    /**
     * Starts as false and is posted as true after a file has been fully written.
     */
    val downloadFinish = MutableLiveData(false)

    val notifications = MutableLiveData<List<NotificationItem>>()


    /**
     * Only a response with code 200 replaces the list; a null or other response leaves the
     * previous list in place. The !! throws if a successful response carries no data.
     */
    fun getNotifications() {

        withProgress(viewModelScope, { true }) {
            val response = inboxInteractor.getNotificationsList()
            if (response != null && response.code == 200) {
                // This assumes a successful response always carries a NotificationsList.
                val msgs = response.data!!.msgs
                val data = msgs.map {
                    // Messages without a date keep a null date instead of a formatted string.
                    val dateItem = it.date?.let { date -> getDateStr(date) }
                    NotificationItem(
                            id = it.msgId,
                            message = it.msg,
                            action = it.action,
                            entityId = it.entityId,
                            title =  it.title,
                            date =   dateItem
                    )
                }.toMutableList()
                // The value is assigned directly rather than posted, so this block must run on the
                // main thread.
                notifications.value = data
            }
        }
    }

    /**
     * Converts a time in epoch seconds to text. For example, dateInt 90 becomes 90000 ms. The
     * multiplication is done on a Long because 2,000,000,000 * 1000 would overflow an Int.
     */
    fun getDateStr(dateInt: Int): String{
        val milliseconds: Long = dateInt.toLong() * 1000
        val date = Date(milliseconds)
        val pattern = "dd.MM.yyyy HH:mm"
        // No time zone is set on the formatter, so the device's default zone decides the hours
        // shown, and seconds are dropped by the pattern.
        val dateFormat = SimpleDateFormat(pattern, Locale("ru", "RU"))
        val formattedDate: String = dateFormat.format(date)
        return formattedDate
    }


// Выбор папки для сохранения файла



    fun selectDownloadDirectory(id: Int, mediaType: String, context: Context) {
        // Only the presence of a token is checked here; the token itself is read again in
        // downloadMedia.
        getAuthToken() ?: run {
            Toast.makeText(context, "Токен авторизации отсутствует", Toast.LENGTH_SHORT).show()
            return
        }

        // These values are written before the media type is checked, and downloadMedia later reads
        // them back after the save dialog returns a Uri.
        mPreferenceStorage.downloadType = mediaType
        mPreferenceStorage.downloadId = id
        Timber.d("selectDownloadDirectory id = $id mediaType = $mediaType")

        // Only "screenshot" and "video" are accepted; any other type is logged and the picker is
        // not opened.
        val (mimeType, fileName) = when (mediaType) {
            "screenshot" -> "image/jpeg" to "screenshot_$id.jpg"
            "video" -> "video/mp4" to "video_$id.mp4"
            else -> {
                Timber.d("selectDownloadDirectory Неподдерживаемый тип медиа: $mediaType")
                return
            }
        }

        // ACTION_CREATE_DOCUMENT lets the user choose a location, and EXTRA_TITLE only suggests
        // the file name. The picked Uri comes back to the Activity under
        // CREATE_DOCUMENT_REQUEST_CODE. If the context is not an Activity, nothing is started.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = mimeType
            putExtra(Intent.EXTRA_TITLE, fileName)
        }

        (context as? Activity)?.startActivityForResult(intent, CREATE_DOCUMENT_REQUEST_CODE)
    }

    /**
     * Expects the Uri returned by the create-document picker, because the stored id and type from
     * selectDownloadDirectory tell it what to fetch.
     */
    fun downloadMedia(uri: Uri, context: Context) {
        val token = getAuthToken() ?: return

        val id = mPreferenceStorage.downloadId
        val mediaType = mPreferenceStorage.downloadType

        // An id of -1 or a null type means no selection is pending, for example after a previous
        // download reset them.
        if (id == -1 || mediaType == null) {
            Toast.makeText(
                context,
                Html.fromHtml("<font color='#CE405A'> Ошибка при скачивании </font>"),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Формируем URL для запроса
        val url = "${DataModule.URL}/mobile/cctv/recDownload?id=$id" +
                if (mediaType == "screenshot") "&type=$mediaType" else ""

        // Only screenshots add a type parameter. For a video with id 42 the URL ends in
        // recDownload?id=42; for a screenshot it ends in recDownload?id=42&type=screenshot.
        Timber.d(url)

        // Network and file I/O block, so they run on IO; every toast and notification change
        // switches back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            // id для уведомления
            val notificationId = 1234
            try {
                val connection = URL(url).openConnection()
                // The header must be set before contentLength is read, since reading it opens the
                // connection.
                connection.setRequestProperty("Authorization", "Bearer $token")

                //текущий прогресс
                var currentProgress = 0
                // URLConnection reports -1 when the length is unknown or larger than
                // Int.MAX_VALUE.
                val totalBytes = connection.contentLength
                Timber.d("downloadMedia Размер файла $totalBytes")

                // contentLength is -1 when the server sends no length, so progress cannot be
                // computed. This fails the download like any other error.
                if (totalBytes <= 0) {
                    Timber.d("downloadMedia Не удалось получить размер файла")
                    throw IOException("no content length")
                }

                connection.getInputStream().use { inputStream ->
                    val outputStream = context.contentResolver.openOutputStream(uri)
                    // If the resolver returns no stream, the copy is skipped with no toast and no
                    // reset of the stored values.
                    outputStream?.use { output ->
                        val buffer = ByteArray(8 * 1024) // Размер буфера (8 KB)
                        var bytesRead: Int
                        var downloadedBytes = 0L

                        // The notification is posted only once both streams are open, so failures
                        // before this point have no notification to cancel.
                        val notification = createProgressNotification(context)
                        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(notificationId, notification)

                        withContext(Dispatchers.Main) {
                            Toast.makeText(context, "Начало скачивания", Toast.LENGTH_SHORT).show()
                        }
                        // read returns -1 at end of stream, which ends the copy loop.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                            downloadedBytes += bytesRead

                            // Вычисляем процент загрузки
                            val progressNew = ((downloadedBytes * 100) / totalBytes).toInt()
                            // Debounce: отправляем обновление только при изменении на 1%
                            if (progressNew != currentProgress ) {
                                // Example: with totalBytes 1,000,000, after 16384 bytes (16384 *
                                // 100) / 1,000,000 = 1, so progress moves from 0 to 1 and one
                                // update is sent. The product is computed on a Long so it cannot
                                // overflow.
                                currentProgress = progressNew
                                Timber.d("Загружено: $downloadedBytes из $totalBytes байт ($currentProgress%)")

                                withContext(Dispatchers.Main) {
                                    updateProgressNotification(currentProgress, context, notificationId)
                                    downloadProgress.postValue(currentProgress)
                                }
                            }
                        }

                        Timber.d("Файл успешно сохранен в: $uri")

                        // Завершаем уведомление
                        withContext(Dispatchers.Main) {
                            // completeNotification swaps the ongoing progress entry for a tappable
                            // one under the same id.
                            completeNotification(context, notificationId, uri)
                            Toast.makeText(context, "Файл успешно загружен", Toast.LENGTH_SHORT).show()
                            mPreferenceStorage.downloadId = -1
                            // Сбрасываем тип медиа, сохраненный в хранилище
                            mPreferenceStorage.downloadType = null
                            downloadFinish.postValue(true)
                        }
                    }
                }
            } catch (e: Exception) {
                // This catches URL, connection, missing-length and content-resolver errors alike;
                // each of them clears the stored selection.
                Timber.e("Ошибка при загрузке и сохранении файла: ${e.message}")
                withContext(Dispatchers.Main) {
                    // A progress notification already posted can't be swiped away, so it goes.
                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
                    mPreferenceStorage.downloadId = -1
                    // Сбрасываем тип медиа, сохраненный в хранилище
                    mPreferenceStorage.downloadType = null
                    Toast.makeText(context, Html.fromHtml("<font color='#CE405A'> Ошибка при скачивании </font>"), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Creating the channel on API 26 and later is required before posting to it, and repeating the
     * call for an existing id does not create a duplicate. Low importance keeps progress updates
     * silent. The notification is ongoing with a determinate bar out of 100.
     */
    fun createProgressNotification(context: Context): Notification {
        val channelId = "progress_channel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "Download Progress"
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(channelId, channelName, importance)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        return NotificationCompat.Builder(context, channelId)
                .setContentTitle("Загрузка файла")
                .setContentText("0% завершено")
                .setSmallIcon(R.drawable.logo1) // Иконка по умолчанию
                .setColor(ContextCompat.getColor(context,R.color.notifications_color))
                .setProgress(100, 0, false)
                .setOngoing(true)
                .build()
    }

    /**
     * The whole notification is rebuilt on each call, and posting under the same id replaces the
     * previous bar.
     */
    fun updateProgressNotification(progress: Int, context: Context,  notificationId : Int) {
        val channelId = "progress_channel"


        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notification = NotificationCompat.Builder(context, channelId)
                .setContentTitle("Загрузка файла")
                .setContentText("$progress% завершено")
                .setSmallIcon(R.drawable.logo1) // Иконка по умолчанию
                .setColor(ContextCompat.getColor(context,R.color.notifications_color))
                .setProgress(100, progress, false)
                .setOngoing(true)
                .build()

        notificationManager.notify(notificationId, notification)
    }

    /**
     * Cancels the progress entry, then posts a completion entry under the same id that opens the
     * file when tapped.
     */
    fun completeNotification(context: Context,  notificationId: Int, fileUri: Uri) {
        val channelId = "progress_channel"


        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Отменяем уведомление с прогрессом
        notificationManager.cancel(notificationId)

        // Создаем Intent для открытия файла
        val openFileIntent = Intent(Intent.ACTION_VIEW).apply {
            // The MIME type comes from the content resolver for the saved Uri, so the viewer is
            // chosen by the stored file's type.
            setDataAndType(fileUri, context.contentResolver.getType(fileUri))
            // The read grant lets the viewing app open a document Uri that only this app was given
            // access to.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        // Создаем PendingIntent для открытия файла
        val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                openFileIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Создаем новое уведомление о завершении загрузки
        val newNotification = NotificationCompat.Builder(context, channelId)
                .setContentTitle("Загрузка завершена")
                .setContentText("Файл успешно загружен")
                .setSmallIcon(R.drawable.logo1) // Иконка по умолчанию
                .setColor(ContextCompat.getColor(context,R.color.notifications_color))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()

        notificationManager.notify(notificationId, newNotification)
    }

    /**
     * The server responds with the remaining messages, which replace the whole list instead of
     * removing a single item locally; only a code 200 response does this.
     */
    fun deleteNotification(msgId: Int) {
        withProgress(viewModelScope, { true }) {
            val response = inboxInteractor.deleteNotification(msgId)
            if (response != null && response.code == 200) {
                val msgs = response.data!!.msgs
                val data = msgs.map {
                    NotificationItem(id = it.msgId, message = it.msg, action = it.action, entityId = it.entityId,
                        title = it.title, date = it.date?.let { date -> getDateStr(date) })
                }.toMutableList()
                notifications.value = data
            }
        }
    }

    /**
     * The Activity that starts the picker gets the chosen Uri back under this request code.
     */
    companion object {
        // Константы
        private const val CREATE_DOCUMENT_REQUEST_CODE = 1001
    }
}
