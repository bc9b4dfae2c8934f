/*
 * Turns an integer code into a standard alert telling the user a download is being prepared: code
 * 1 announces a video and code 2 a screenshot, each with a later notification carrying the link.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.content.Context

import com.bridaria.smartyard_oem.ui.showStandardAlert

private class ArchiveAlertHandler(private val context: Context) : (Int) -> Unit {

    override fun invoke(code: Int) {

        // The two checks are independent, and any code other than 1 or 2 shows no alert at all;
        // the trailing lambda is empty, so closing the alert triggers nothing else.
        if (code == 1) {
            showStandardAlert(
                context,
                "Видео обрабатывается",
                "Вы получите уведомление со ссылкой для скачивания видео"
            ) {

            }
        }
        if (code == 2) {
            showStandardAlert(
                context,
                "Изображение обрабатывается",
                "Вы получите уведомление со ссылкой для скачивания скриншота"
            ) {

            }
        }
    }
    }
