/*
 * Builds the history list for one flat from the events returned by addressInteractor. getHistory
 * formats each event's start and end time in the DataModule.serverTz zone twice. The full string
 * is parsed back into LocalDateTime for the preview URL and time interval, and the split date and
 * time parts become the row labels. A date header goes in before each run of events that share a
 * start date. getPreviewAt turns an event start into a preview URL, and the finished list is
 * published through historyList only on a 200 response.
 */
package com.bridaria.smartyard_oem.ui.main.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.data.DataModule
import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.lib.TimeInterval
import com.bridaria.lib.timeInMs
import com.bridaria.smartyard_oem.GenericViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryDateItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.HistoryItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.HistoryListDateItem
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class HistoryViewModel(
	private val addressInteractor: AddressInteractor
): GenericViewModel() {

	val historyList = MutableLiveData<List<HistoryListDateItem>>()

	/**
	 * Splits the formatted string on its single space, so a normal result has two parts shaped
	 * like [dd.MM.yyyy, HH:mm:ss]; getHistory checks for size 2 before reading index 1.
	 */
	fun getDateTimeFromTimestamp(timestampSeconds: Int): List<String> {
		val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
		simpleDateFormat.timeZone = TimeZone.getTimeZone(DataModule.serverTz)
		// Multiplying by 1000L makes the product a Long, so large second counts do not overflow
		// Int. The zone is the server's (GMT+6) rather than the device zone, so a timestamp of 0
		// formats with time 06:00:00.
		val res = simpleDateFormat.format(Date(timestampSeconds * 1000L))
		Timber.d("3333 history debug getDateTimeFromTimestamp str = _${res}_")
		return res.split(' ')
	}

	/**
	 * Uses the same pattern and zone as getDateTimeFromTimestamp but returns the string unsplit;
	 * getHistory parses it back with an identical pattern, so the two pattern strings must stay in
	 * sync.
	 */
	fun getDateTimeStringFromTimestamp(timestampSeconds: Int): String {
		val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
		simpleDateFormat.timeZone = TimeZone.getTimeZone(DataModule.serverTz)
		return simpleDateFormat.format(Date(timestampSeconds * 1000L))
	}


	fun getPreviewAt(time: LocalDateTime, timeZone: String, cameraId: Int, cameraUrl: String, token: String): String {
		// Reads the wall-clock time as being in timeZone and converts it to UTC, because both URL
		// forms below encode UTC.
		val utcTime = time.atZone(ZoneId.of(timeZone)).withZoneSameInstant(ZoneId.of("UTC"))
		// The presence of port 8888 in the camera URL alone chooses the direct media server
		// request.
		val camFromDirectServer = cameraUrl.contains(":8888")

		val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd/HH/mm/ss")

		// direct server: path - cam/cameraId, start - ISO instant one second after the event
		if (camFromDirectServer) {
			return "${DataModule.directMediaUrl}/get?duration=0.5&path=cam%2F${cameraId}&start=" +
						URLEncoder.encode(
							utcTime.plusSeconds(1L)
								.format(DateTimeFormatter.ISO_INSTANT),
							"utf-8"
						)
		}

		// For UTC 10:15:30 the path ends in /yyyy/MM/dd/10/15/30-preview.mp4, followed by the
		// token appended without URL encoding.
		return "$cameraUrl/${utcTime.format(formatter)}" + "-preview.mp4?token=$token"
	}

	fun getHistory(flatId: Int) {
		// If no auth token is available, the block returns early and historyList keeps its
		// previous value.
		withProgress(viewModelScope, onError = { true }) {
			val token = getAuthToken() ?: return@withProgress
			val response = addressInteractor.getHistory(flatId)

			if (response != null) {
				if (response.code == 200) {
					// Holds the date of the last header added; if the same date comes back after a
					// different one, it gets a second header, so the header layout follows the
					// order of response.data.
					var oldStartArr: String? = null

					val items = mutableListOf<HistoryListDateItem>()

					response.data.forEach {
						val startTime = getDateTimeStringFromTimestamp(it.startTime)
						val endTime = getDateTimeStringFromTimestamp(it.endTime)

						val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
						val startDateTime = LocalDateTime.parse(startTime, formatter)
						val endDateTime = LocalDateTime.parse(endTime, formatter)



						val stArr = getDateTimeFromTimestamp(it.startTime)
						val etArr = getDateTimeFromTimestamp(it.endTime)

						// stArr[0] always exists, since split returns at least one element.
						if (oldStartArr == null || stArr[0] != oldStartArr) {
							items.add(
								HistoryDateItem(stArr[0])
							)
							oldStartArr = stArr[0]
						}

						Timber.d("7474 history debug flat $flatId stArr ${stArr.size} etArr=${etArr.size}")
						

						// Joins the auth token, flat id, camera id, entrance id, the word archive
						// and the start time divided by 1000; a null id is written as the text
						// null.
						val previewToken = "${token}_" + flatId + "_${it.cameraId}_${it.entranceId}_" + "archive_" + (timeInMs(startDateTime) / 1000) //1000 мс в 1 c

						// A preview URL is built only when both cameraId and url are present;
						// otherwise null selects the placeholder image and sets inRange to false.
						val urlWithArchive = if (it.cameraId != null && it.url != null) {
							getPreviewAt(
								startDateTime,
								DataModule.serverTz,
								it.cameraId,
								it.url,
								previewToken
							)
						} else null

						// An event whose strings do not split into exactly two parts is skipped,
						// although its date header may already have been added.
						if (stArr.size == 2 && etArr.size == 2) {
							items.add(
								HistoryItem(
									dateStr = stArr[0],
									eventTypeName = it.eventType,
									startTime = stArr[1],
									endTime = etArr[1],
									whoHandleName = it.nickname ?: " - ",
									wasDoorOpened = it.wasDoorOpened == 1,
									deviceId = it.deviceId,
									deviceType = it.entranceType,
									deviceName = it.deviceName,
									cameraId = it.cameraId,
									previewUrl = urlWithArchive
										?: "${DataModule.URL}/static/icon/camera_placeholder.png",
									isUnanswered = it.isUnanswered,
									answeredNum = it.answeredNum,
									eventId = it.eventId,
									tempKeyId = it.tempkeyId,
									tempKeyComment = it.tempkeyComment,
									timeInterval = TimeInterval(
										startDateTime,
										endDateTime,
										DataModule.serverTz
									),
									availTimeInterval = null,
									inRange = urlWithArchive != null,
									entranceId = it.entranceId
								)
							)
							Timber.d("105105 history debug flat $flatId stArr ${stArr.size} etArr=${etArr.size}")
						}
					}
					// Replaces the whole list in one assignment; an empty data list publishes an
					// empty list.
					historyList.value = items
				}
			}
		}
	}
}
