/*
 * A confirmation bottom sheet. The caller sets the title, description and listener, then calls
 * show. onCreate wires the buttons: confirm runs the listener and then closes the sheet, while
 * cancel and the close icon only close it.
 */
package com.bridaria.smartyard_oem.ui.main.list_timeless_keys

import android.content.Context
import android.os.Bundle
import com.bridaria.smartyard_oem.databinding.BottomDialogSheetTimelessKeyDeleteBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Asks to confirm a deletion: the confirm button runs the listener, both buttons close the sheet.
 */
class BottomDialogSheetTimelessKeyDeleteFragment(context: Context) : BottomSheetDialog(context) {

    interface OnActionCompleteListener {
        fun onActionComplete()
    }

    /**
     * The binding is inflated when the dialog is constructed, not in onCreate, so setTitle and
     * setDescription can fill the views before show is called.
     */
    private val binding = BottomDialogSheetTimelessKeyDeleteBinding.inflate(layoutInflater)
    /**
     * While this is null, confirm just closes the sheet.
     */
    private var listener: OnActionCompleteListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.confirmButton.setOnClickListener {
            // The listener runs before dismiss, so the action starts even though the sheet goes
            // away at once.
            listener?.onActionComplete()
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.bottomsheetCloseIconBottomDialogSheetTimelessKeyDelete.setOnClickListener { dismiss() }
    }

    override fun setTitle(title: CharSequence?) {
        binding.bottomSheetTitleBottomDialogSheetTimelessKeyDelete.text = title
    }

    fun setDescription(description: String) {
        binding.greetingTextBottomDialogSheetTimelessKeyDelete.text = description
    }

    fun setOnActionCompleteListener(listener: OnActionCompleteListener) {
        this.listener = listener
    }
}
