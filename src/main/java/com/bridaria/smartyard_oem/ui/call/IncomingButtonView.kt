/*
 * A LinearLayout with nothing added, so layouts can name it as their own view type.
 */
package com.bridaria.smartyard_oem.ui.call

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class IncomingButtonView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
