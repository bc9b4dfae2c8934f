// Stand-in for com.redmadrobot.inputmask (input-mask-android), which no registry here serves:
// the members that the app calls, masking a phone field as the user types.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Keeps field's text in the shape of format, where "[000]" stands for digits and every other
 * character is fixed: with "+7 ([000]) [000]-[00]-[00]", typing 9001234567 shows
 * "+7 (900) 123-45-67". Typed characters that match a fixed one are taken as it.
 */
class MaskedTextChangedListener(format: String, private val field: EditText) : TextWatcher, View.OnFocusChangeListener {

    /** The format's slots: a fixed character, or null for a digit. */
    private val slots: List<Char?> = Regex("\\[(0+)]|.").findAll(format)
        .flatMap { m -> m.groups[1]?.value?.map { null } ?: listOf(m.value[0]) }.toList()

    private var editing = false

    /** The text typed, in the format's shape, up to the last slot it fills. */
    private fun apply(text: CharSequence): String {
        val out = StringBuilder()
        var i = 0
        // Only digit groups like [000] become slots; a group like [AA] or [99] stays fixed
        // characters here, whereas input-mask-android reads [A] as a letter and [9] as an optional
        // digit.
        for (slot in slots) {
            if (slot != null) {
                if (i >= text.length) break
                if (i < text.length && text[i] == slot) i++
                out.append(slot)
            } else {
                while (i < text.length && !text[i].isDigit()) i++
                if (i >= text.length) break
                out.append(text[i++])
            }
        }
        return out.toString()
    }

    override fun afterTextChanged(s: Editable) {
        if (editing) return
        val masked = apply(s)
        if (masked != s.toString()) {
            editing = true
            s.replace(0, s.length, masked)
            editing = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /** A focused empty field starts with the format's fixed beginning, such as "+7 (". */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus && field.text.isEmpty()) {
            field.setText(slots.takeWhile { it != null }.joinToString(""))
            field.setSelection(field.text.length)
        }
    }
}
