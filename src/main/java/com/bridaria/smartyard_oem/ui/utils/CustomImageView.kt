/*
 * An AppCompatImageView with the standard view constructor and nothing added.
 */
package com.bridaria.smartyard_oem.ui.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CustomImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
