/*
 * Shared screen helpers: phone formatting, simple OK alerts, a blocking spinner dialog, and a
 * fade-in, fade-out of an image.
 */
package com.bridaria.smartyard_oem.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.bridaria.smartyard_oem.R

/** "79001234567" gives "+7 (900) 123-45-67"; a number of another length is shown as it is. */
fun maskPhone(phone: String): String {
    // Non-digits are removed first, so "+7 900 123-45-67" is also accepted as eleven digits.
    val d = phone.filter { it.isDigit() }
    if (d.length != 11) return phone
    // For the digits "79001234567": d[0] is 7, then 900, 123, 45 and 67.
    return "+${d[0]} (${d.substring(1, 4)}) ${d.substring(4, 7)}-${d.substring(7, 9)}-${d.substring(9)}"
}

/**
 * The OK button only closes the alert.
 */
fun showStandardAlert(context: Context, msg: String) {
    AlertDialog.Builder(context)
        .setMessage(msg)
        .setPositiveButton(R.string.ok, null)
        .show()
}

/** onDismiss runs when the alert is closed by its button. */
fun showStandardAlert(context: Context, title: String, message: String, onDismiss: () -> Unit) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.ok) { _, _ -> onDismiss() }
        .show()
}

/**
 * A spinner over the screen that the user cannot close while something loads.
 */
class ProgressDialog {
    private var dialog: AlertDialog? = null

    /**
     * Returns this, so a call can be chained to showDialog. Before this call, showDialog and
     * dismissDialog do nothing, because the dialog is still null.
     */
    fun createDialog(context: Context): ProgressDialog {
        // Not cancelable, so neither the back button nor a touch outside closes it; only
        // dismissDialog does.
        dialog = AlertDialog.Builder(context)
            .setView(ProgressBar(context))
            .setCancelable(false)
            .create()
        return this
    }

    fun showDialog() {
        dialog?.show()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }
}

/** Shows the image, fades it in and out, and hides it again. */
fun animationFadeInFadeOut(imageView: ImageView?) {
    imageView ?: return
    // Starting from full transparency with the view visible, so the first animation fades it in.
    imageView.alpha = 0f
    imageView.visibility = View.VISIBLE
    // The fade-out starts when the fade-in ends, so the image is seen for 2 × 300 ms in all and is
    // GONE at the end.
    imageView.animate().alpha(1f).setDuration(FADE_MS).withEndAction {
        imageView.animate().alpha(0f).setDuration(FADE_MS).withEndAction {
            imageView.visibility = View.GONE
        }
    }
}

private const val FADE_MS = 300L
