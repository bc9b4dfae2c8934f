/*
 * Shows a bottom sheet that asks for a description of a key shared for a given device. onCreate
 * inflates the layout, extends the title with the device name and the optional address, and
 * prefills the description. It enables the add button only while the field is non-empty. Pressing
 * add hands the text to the registered listener and closes the sheet. setOnActionCompleteListener
 * must be called before add is pressed, because the lateinit listener is read there.
 */
package com.bridaria.smartyard_oem.ui.main.main_screen

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ui.utils.SetupHintColorChange

class DescriptionKeyAddFragment(
    context: Context,
    private val deviceName: String,
    private val address: String?
) : BottomSheetDialog(context) {

    /**
     * Set only through setOnActionCompleteListener. If it is still unset when add is pressed,
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnActionCompleteListener

    interface OnActionCompleteListener {
        fun onActionComplete(description: String)
    }

    fun setOnActionCompleteListener(listener: OnActionCompleteListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent because the view becomes the dialog's content only at
        // setContentView below.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_sheet_share_key, null)
        val dialogTextView = view.findViewById<TextView>(
            R.id.bottomSheetTitleBottomDialogSheetShareKey
        )
        val textInputLayout = view.findViewById<TextInputLayout>(
            R.id.description_shared_key_layout
        )
        val add = view.findViewById<EditText>(
            R.id.description_shared_key
        )
        val btnAdd = view.findViewById<Button>(
            R.id.btnAddDescShKey
        )
        val btnClose = view.findViewById<ImageButton>(
            R.id.bottomsheet_close_icon_bottom_dialog_sheet_share_key
        )

        SetupHintColorChange.setupHintColorChange(context, add, textInputLayout)

        // This appends to the title text from the layout: the layout title, the device name, then
        // the address, if any, on a new line.
        val dialogTitle = "${dialogTextView.text} $deviceName" + (address?.let { "\n$it" } ?: "")
        dialogTextView.text = dialogTitle

        setContentView(view)

        add.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Recomputed after every edit, so clearing the field disables add and typing any
                // character enables it again.
                btnAdd.isEnabled = !add.getText().isNullOrEmpty()
            }
        })
        // The prefill comes after the watcher is attached, so afterTextChanged runs once and
        // enables add for the default text. If these two steps were swapped, the button would keep
        // whatever enabled state the layout gives it.
        add.setText("Временный ключ")
        btnClose.setOnClickListener { dismiss() }
        btnAdd.setOnClickListener {
            val keyDescription = add.text.toString()
            // Sends whatever text is in the field at click time. This is never empty, since add is
            // disabled when the field is empty.
            listener.onActionComplete(keyDescription)
            dismiss()
        }
    }
}
