/*
 * Shows a bottom sheet that collects a phone number and a nickname for a new member and passes
 * them to a listener set by the caller. The phone field runs through an input mask. Each text or
 * focus change on either field rechecks whether the send button may be enabled. Pressing send
 * reports the stripped phone, the nickname and a false access flag, then dismisses the sheet. Any
 * dismissal also fires the optional dismiss callback.
 */
package com.bridaria.smartyard_oem.ui.main.control_access

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.bridaria.smartyard_oem.databinding.FragmentAddMemberBottomSheetBinding
import com.bridaria.smartyard_oem.ui.utils.SetupHintColorChange

class ControlAccessModalBottomSheet : BottomSheetDialogFragment() {
    private var _binding: FragmentAddMemberBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout, so every helper below may only
     * run once the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Must be set through setOnActionCompleteListener before send is pressed or sendCompleteAction
     * is called; reading it while unset throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnActionCompleteListener
    private lateinit var maskedTextListener: MaskedTextChangedListener
    private var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddMemberBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SetupHintColorChange.setupHintColorChange(requireContext(),
            binding.phoneFragmentAddMemberBottomSheet,
            binding.phoneLayoutFragmentAddMemberBottomSheet)
        SetupHintColorChange.setupHintColorChange(requireContext(),
            binding.nickname,
            binding.nicknameLayout)

        // The mask holds the fixed +7 prefix and takes ten digits, so a fully typed +7 (123)
        // 456-78-90 reduces in getPhone to +71234567890, twelve characters.
        maskedTextListener = MaskedTextChangedListener(
            "+7 ([000]) [000]-[00]-[00]",
            binding.phoneFragmentAddMemberBottomSheet
        )

        binding.phoneFragmentAddMemberBottomSheet.addTextChangedListener(maskedTextListener)
        binding.phoneFragmentAddMemberBottomSheet.onFocusChangeListener = maskedTextListener

        // Both fields rerun the same check after every edit, so the button reflects the current
        // contents of both fields.
        binding.phoneFragmentAddMemberBottomSheet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                toggleSendButtonState()
            }
        })
        binding.nickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                toggleSendButtonState()
            }
        })

        binding.phoneFragmentAddMemberBottomSheet.setOnFocusChangeListener { view, hasFocus ->
            // This replaces the mask's own focus listener, so it is passed on.
            maskedTextListener.onFocusChange(view, hasFocus)
            toggleSendButtonState()
        }

        binding.nickname.setOnFocusChangeListener { view, hasFocus ->
            toggleSendButtonState()
        }

        binding.btnSendFragmentAddMemberBottomSheet.setOnClickListener {
            sendCompleteAction(false)
        }

        binding.bottomsheetCloseIconFragmentAddMemberBottomSheet.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The button is enabled only when the stripped phone has exactly twelve characters and the
     * nickname has a non-whitespace character; a partial +7 (123 strips to +7123, length five, and
     * keeps the button disabled.
     */
    private fun toggleSendButtonState() {
        binding.btnSendFragmentAddMemberBottomSheet.isEnabled =
           getPhone().length == 12 && binding.nickname.text.toString().isNotBlank()
    }

    /**
     * The send button always passes false, but callers may pass true. Values are read without
     * rechecking the enable rule, and the sheet closes after the listener returns.
     */
    fun sendCompleteAction(isToAccess: Boolean) {
        listener.onActionComplete(
            getPhone(),
            binding.nickname.text.toString(),
            isToAccess
        )
        dismiss()
    }

    /**
     * @return Phone number with everything except '+' and digits removed
     */
    private fun getPhone() = binding.phoneFragmentAddMemberBottomSheet.text.toString()
        .replace(Regex("[^+\\d]"), "")

    fun setOnActionCompleteListener(listener: OnActionCompleteListener) {
        this.listener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    fun validate(phone: String, nickname: String) {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With no callback set, nothing runs beyond the base handling.
        onDismissListener?.invoke()
    }


    /**
     * Listener that handles the action of adding a new member
     */
    interface OnActionCompleteListener {
        fun onActionComplete(phone: String, nickname: String, isToAccess: Boolean)
    }

    companion object {
        const val TAG = "fragment_add_member_bottom_sheet"
    }
}
