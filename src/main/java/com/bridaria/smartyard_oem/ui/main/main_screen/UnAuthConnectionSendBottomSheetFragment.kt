/*
 * Shows a bottom sheet dialog with a fixed layout, where both the close button and the close icon
 * only dismiss it. Its views are inflated in onCreate, so they exist only once the dialog is
 * created.
 */
package com.bridaria.smartyard_oem.ui.main.main_screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridaria.smartyard_oem.R

class UnAuthConnectionSendBottomSheetFragment(context: Context) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated with no parent because setContentView attaches it to the dialog.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_un_auth_connection_send, null)
        setContentView(view)
        val btnClose = view.findViewById<Button>(R.id.btnClose)
        val btnExitCross = view.findViewById<ImageButton>(R.id.bottomsheet_close_icon_fragment_un_auth_connection_send)
        btnClose.setOnClickListener {
            dismiss()
        }
        btnExitCross.setOnClickListener {
            dismiss()
        }
    }
}
