/*
 * Holds one helper that ties a TextInputLayout's hint colour to whether its EditText is empty.
 */
package com.bridaria.smartyard_oem.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.bridaria.smartyard_oem.R
import com.google.android.material.textfield.TextInputLayout

object SetupHintColorChange {

    /** The hint is grey while the field is empty and takes the primary colour once it is filled. */
    fun setupHintColorChange(context: Context, editText: EditText, textInputLayout: TextInputLayout) {
        fun apply() {
            val color = if (editText.text.isNullOrEmpty()) R.color.text_soft_neutral_gray_2 else R.color.primary
            textInputLayout.hintTextColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        }
        // Runs once first, so a field that already holds text starts in the primary colour, and
        // then again after each edit.
        apply()
        editText.doAfterTextChanged { apply() }
    }
}
