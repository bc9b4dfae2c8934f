package com.bridaria.smartyard_oem

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Sets a colour resource, a selector included, as the text colour. */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColorStateList(context, colorRes))
}

fun Double.clamp(min: Double, max: Double): Double = coerceIn(min, max)

/** "2.0" gives "2" and "0.50" gives "0.5"; a string without a point stays as it is. */
fun String.removeTrailingZeros(): String = if (contains('.')) trimEnd('0').trimEnd('.') else this
