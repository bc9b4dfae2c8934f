/*
 * Runs a login screen where the user enters a phone number starting with '+' or a contract number,
 * asks for a code, then types the 4-character code announced in a phone call. The current step
 * lives in the view model's stage LiveData. Text watchers and focus listeners move it forward:
 * INITIAL to LOGIN_FORM_FILLING to LOGIN_FORM_VALIDATED, then back and forth between CODE_FILLING
 * and CODE_VALIDATED. The stage observer calls handleStages to enable, show and hide the views for
 * each step. signInUser and confirmCodeNoPass do the requests, and their results come back as
 * stage changes, timer events, the subscriber phone and error events.
 */
package com.bridaria.smartyard_oem.ui.auth

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentUserLoginTabBinding
import com.bridaria.smartyard_oem.ui.maskPhone
import com.bridaria.smartyard_oem.ui.showStandardAlert
import com.bridaria.smartyard_oem.ui.utils.SetupHintColorChange
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AuthUserTabFragment : Fragment() {

    /**
     * Set in onCreateView. The binding getter unwraps it with !!, so reading binding before the
     * view is inflated throws.
     */
    private var _binding: FragmentUserLoginTabBinding? = null
    private val binding get() = _binding!!
    /**
     * Stops the code watcher from confirming the same 4-character entry twice. It is cleared only
     * by the CODE_FILLING and CODE_FAILED branches of handleStages, so the next attempt can submit
     * again.
     */
    private var isAutoSubmittingCode = false

    /**
     * Created through Koin's viewModel delegate, so the stage and the other LiveData persist while
     * the view is destroyed and recreated.
     */
    private val mViewModel: AuthCommonViewModel by viewModel()

    /**
     * Stays true until the code field first reaches 4 characters in validateCode or
     * validateErrorCode. onResume sets it back to true. While it is true, validateErrorCode does
     * not flag a short code.
     */
    private var firstCodeInput = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentUserLoginTabBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Puts every view into the INITIAL layout first. The next line then applies any stage the
        // view model already holds, so a recreated view comes back in, for example, CODE_FILLING
        // with the code field showing.
        handleStages(AuthStages.INITIAL)

        mViewModel.stage.value?.let { stage -> handleStages(stage) }

        SetupHintColorChange.setupHintColorChange(
            requireContext(),
            binding.etLoginFragmentUserLoginTab,
            binding.phoneInputFragmentUserLoginTab
        )
        SetupHintColorChange.setupHintColorChange(
            requireContext(),
            binding.etCodeFragmentUserLoginTab,
            binding.codeInputFragmentUserLoginTab
        )
        binding.etLoginFragmentUserLoginTab.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Order matters. An edit after a refusal starts the form again, and
                // toggleErrorContract first moves INITIAL to LOGIN_FORM_FILLING without showing an
                // error. toggleEnableButton can then move it on to LOGIN_FORM_VALIDATED in the same
                // keystroke.
                if (mViewModel.stage.value === AuthStages.LOGIN_FAILED) mViewModel.stage.value = AuthStages.LOGIN_FORM_FILLING
                toggleErrorContract(!validateContract())
                toggleEnableButton(!validateContract())
            }
        })
        // The button stage is re-checked on every focus change. The empty-field error appears only
        // when focus leaves the field, not while the user is typing.
        binding.etLoginFragmentUserLoginTab.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            toggleEnableButton(!validateContract())
            if (!hasFocus) {
                toggleErrorContract(!validateContract())
            }
        }

        // Resends the request with the same phone or contract. Clearing the code field fires the
        // code watcher with empty text. toggleErrorCode ignores empty text, and
        // toggleEnableLoginButton(true) moves CODE_VALIDATED back to CODE_FILLING.
        binding.btnSendCodeFragmentUserLoginTab.setOnClickListener { v: View? ->
            mViewModel.signInUser(getPhone(), getContract())
            binding.etCodeFragmentUserLoginTab.setText(null)
            // Show keyboard and focus on code input
            binding.etCodeFragmentUserLoginTab.post {
                binding.etCodeFragmentUserLoginTab.requestFocus()
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etCodeFragmentUserLoginTab, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        binding.btnSignInFragmentUserLoginTab.setOnClickListener { v: View? ->
            if (mViewModel.stage.value === AuthStages.LOGIN_FORM_VALIDATED) {
                mViewModel.signInUser(getPhone(), getContract())
                binding.etCodeFragmentUserLoginTab.setText(null)
                // Show keyboard and focus on code input
                binding.etCodeFragmentUserLoginTab.post {
                    binding.etCodeFragmentUserLoginTab.requestFocus()
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.etCodeFragmentUserLoginTab, InputMethodManager.SHOW_IMPLICIT)
                }

            } else if (mViewModel.stage.value === AuthStages.CODE_VALIDATED) {
                mViewModel.confirmationToken.value?.let { token ->
                    val id = mViewModel.recId.value?.toString() ?: ""
                    mViewModel.confirmCodeNoPass(token, getCode(), requireActivity(), id)
                }
            }
        }
        binding.etCodeFragmentUserLoginTab.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Auto-confirm fires once, when the text reaches exactly 4 characters. If
                // confirmationToken is null nothing is sent, but the flag stays set until the
                // stage returns to CODE_FILLING or CODE_FAILED. A null recId is sent as an empty
                // string.
                if (binding.etCodeFragmentUserLoginTab.text.length == 4 && !isAutoSubmittingCode) {
                    isAutoSubmittingCode = true
                    // Закрываем клавиатуру
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etCodeFragmentUserLoginTab.windowToken, 0)
                    // Авто-подтверждение кода
                    mViewModel.confirmationToken.value?.let { token ->
                        val id = mViewModel.recId.value?.toString() ?: ""
                        mViewModel.confirmCodeNoPass(token, getCode(), requireActivity(), id)
                    }
                }

                // Both checks run on every edit. On the first entry, typing "123" gives no error,
                // because firstCodeInput is still true, and keeps CODE_FILLING. The 4th character
                // moves the stage to CODE_VALIDATED and clears firstCodeInput. Deleting back to
                // "123" then shows the wrong-code error.
                toggleErrorCode(!validateErrorCode())
                toggleEnableLoginButton(!validateCode())
            }
        })
        // As with the login field, the code error is re-evaluated only when focus is lost, while
        // the stage is re-checked on any focus change.
        binding.etCodeFragmentUserLoginTab.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            toggleEnableLoginButton(!validateCode())
            if (!hasFocus) {
                toggleErrorCode(!validateErrorCode())
            }
        }

        binding.btnNoContractFragmentUserLoginTab.setOnClickListener {
            findNavController().navigate(R.id.action_back_fromAuth_to_becomeAbonent)
        }

        setupObservers()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view and is registered
     * again for each new view in onViewCreated.
     */
    private fun setupObservers() {
        // Setting stage.value from the main thread dispatches to this observer right away. So a
        // stage change made inside a text watcher redraws the views before the watcher's next line
        // runs.
        mViewModel.stage.observe(viewLifecycleOwner, Observer { stage ->
            Timber.d("auth stage changed (user tab): $stage")
            handleStages(stage)
        })

        // Acts only when contentIfNotHandled yields a value. It then swaps the countdown text for
        // an enabled resend button.
        mViewModel.resendTimerUp.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                binding.btnSendCodeFragmentUserLoginTab.visibility = View.VISIBLE
                binding.btnSendCodeFragmentUserLoginTab.isEnabled = true
                binding.timerTextViewFragmentUserLoginTab.visibility = View.GONE
            }
        })

        // The phone is shown through maskPhone. handleStages writes the same text again for the
        // code stages, in case this value arrived before the view was created.
        mViewModel.subscriberPhone.observe(viewLifecycleOwner, Observer { phone ->
            if (!phone.isNullOrEmpty()) {
                binding.infoMemberMsgFragmentUserLoginTab.text =
                    "Сейчас Вам поступит звонок на номер ${maskPhone(phone)}. " +
                            "Введите 4-х значный код, который продиктует робот."
            }
        })

        mViewModel.time.observe(viewLifecycleOwner, Observer { timeInString ->
            binding.timerTextViewFragmentUserLoginTab.text = "Позвонить повторно через: $timeInString"
        })

        // Each error event is shown as a standard alert dialog.
        mViewModel.httpError.observe(viewLifecycleOwner, EventObserver { msg ->
            showStandardAlert(requireContext(), msg)
        })
    }


    /**
     * Each branch sets the enabled state and visibility of the views it touches, and leaves any
     * other view as the previous stage set it. CODE_VALIDATED and CODE_FAILED do not touch the
     * timer or the resend button, so the CODE_FILLING settings stay in place. The four login-form
     * branches differ only in which buttons are enabled.
     */
    private fun handleStages(stage: AuthStages) {
        Timber.d("auth handleStages (user tab): $stage")
        when (stage) {
            AuthStages.INITIAL -> {
                binding.phoneInputFragmentUserLoginTab.isEnabled = true
                binding.etLoginFragmentUserLoginTab.isEnabled = true
                binding.btnSignInFragmentUserLoginTab.isEnabled = false
                binding.timerTextViewFragmentUserLoginTab.visibility = View.GONE
                binding.btnSendCodeFragmentUserLoginTab.isEnabled = false
                binding.codeInputFragmentUserLoginTab.isEnabled = false
                binding.codeInputFragmentUserLoginTab.visibility = View.GONE
                binding.etCodeFragmentUserLoginTab.isEnabled = false
                binding.etCodeFragmentUserLoginTab.visibility = View.GONE
                binding.btnSendCodeFragmentUserLoginTab.visibility = View.GONE
                binding.infoMemberMsgFragmentUserLoginTab.visibility = View.GONE
            }

            AuthStages.LOGIN_FORM_FILLING -> {
                binding.phoneInputFragmentUserLoginTab.isEnabled = true
                binding.etLoginFragmentUserLoginTab.isEnabled = true
                binding.btnSignInFragmentUserLoginTab.isEnabled = false
                binding.timerTextViewFragmentUserLoginTab.visibility = View.GONE
                binding.btnSendCodeFragmentUserLoginTab.isEnabled = false
                binding.codeInputFragmentUserLoginTab.isEnabled = false
                binding.codeInputFragmentUserLoginTab.visibility = View.GONE
                binding.etCodeFragmentUserLoginTab.isEnabled = false
                binding.etCodeFragmentUserLoginTab.visibility = View.GONE
                binding.btnSendCodeFragmentUserLoginTab.visibility = View.GONE
                binding.infoMemberMsgFragmentUserLoginTab.visibility = View.GONE
            }
            AuthStages.LOGIN_FORM_VALIDATED -> {
                binding.phoneInputFragmentUserLoginTab.isEnabled = true
                binding.etLoginFragmentUserLoginTab.isEnabled = true
                binding.btnSignInFragmentUserLoginTab.isEnabled = true
                binding.timerTextViewFragmentUserLoginTab.visibility = View.GONE
                binding.btnSendCodeFragmentUserLoginTab.isEnabled = true
                binding.codeInputFragmentUserLoginTab.isEnabled = false
                binding.codeInputFragmentUserLoginTab.visibility = View.GONE
                binding.etCodeFragmentUserLoginTab.isEnabled = false
                binding.etCodeFragmentUserLoginTab.visibility = View.GONE
                binding.btnSendCodeFragmentUserLoginTab.visibility = View.GONE
                binding.infoMemberMsgFragmentUserLoginTab.visibility = View.GONE
            }

            AuthStages.LOGIN_FAILED -> {
                binding.phoneInputFragmentUserLoginTab.isEnabled = true
                binding.etLoginFragmentUserLoginTab.isEnabled = true
                binding.btnSignInFragmentUserLoginTab.isEnabled = false
                binding.timerTextViewFragmentUserLoginTab.visibility = View.GONE
                binding.btnSendCodeFragmentUserLoginTab.isEnabled = true
                binding.codeInputFragmentUserLoginTab.isEnabled = false
                binding.codeInputFragmentUserLoginTab.visibility = View.GONE
                binding.etCodeFragmentUserLoginTab.isEnabled = false
                binding.etCodeFragmentUserLoginTab.visibility = View.GONE
                binding.btnSendCodeFragmentUserLoginTab.visibility = View.GONE
                binding.infoMemberMsgFragmentUserLoginTab.visibility = View.GONE
            }
            AuthStages.CODE_FILLING -> {
                // A new code attempt starts here, so the next 4-character entry can auto-submit
                // again.
                isAutoSubmittingCode = false
                binding.phoneInputFragmentUserLoginTab.isEnabled = false
                binding.etLoginFragmentUserLoginTab.isEnabled = false
                binding.btnSignInFragmentUserLoginTab.isEnabled = false
                binding.btnSignInFragmentUserLoginTab.visibility = View.GONE
                // The timer and the resend button are complementary. While the timer runs, the
                // countdown shows and the resend button is INVISIBLE, keeping its space; otherwise
                // the countdown is INVISIBLE and resend is visible and enabled.
                binding.timerTextViewFragmentUserLoginTab.visibility = if (mViewModel.isTimerRunning) View.VISIBLE else View.INVISIBLE
                binding.btnSendCodeFragmentUserLoginTab.isEnabled = !mViewModel.isTimerRunning
                binding.codeInputFragmentUserLoginTab.isEnabled = true
                binding.codeInputFragmentUserLoginTab.visibility = View.VISIBLE
                binding.etCodeFragmentUserLoginTab.isEnabled = true
                binding.etCodeFragmentUserLoginTab.visibility = View.VISIBLE
                binding.btnSendCodeFragmentUserLoginTab.visibility = if (!mViewModel.isTimerRunning) View.VISIBLE else View.INVISIBLE
                binding.infoMemberMsgFragmentUserLoginTab.visibility = View.VISIBLE
                
                // Восстановить текст сообщения при возврате во фрагмент
                mViewModel.subscriberPhone.value?.let { phone ->
                    if (phone.isNotEmpty()) {
                        binding.infoMemberMsgFragmentUserLoginTab.text = 
                            "Сейчас Вам поступит звонок на номер ${maskPhone(phone)}. " +
                            "Введите 4-х значный код, который продиктует робот."
                    }
                }
                
                // Открыть клавиатуру и сфокусировать на поле ввода кода
                binding.etCodeFragmentUserLoginTab.post {
                    binding.etCodeFragmentUserLoginTab.requestFocus()
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.etCodeFragmentUserLoginTab, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            AuthStages.CODE_VALIDATED -> {
                binding.phoneInputFragmentUserLoginTab.isEnabled = false
                binding.etLoginFragmentUserLoginTab.isEnabled = false
                binding.btnSignInFragmentUserLoginTab.isEnabled = false
                binding.btnSignInFragmentUserLoginTab.visibility = View.GONE
                binding.codeInputFragmentUserLoginTab.isEnabled = true
                binding.codeInputFragmentUserLoginTab.visibility = View.VISIBLE
                binding.etCodeFragmentUserLoginTab.isEnabled = true
                binding.etCodeFragmentUserLoginTab.visibility = View.VISIBLE
                binding.infoMemberMsgFragmentUserLoginTab.visibility = View.VISIBLE
                
                // Восстановить текст сообщения при возврате во фрагмент
                mViewModel.subscriberPhone.value?.let { phone ->
                    if (phone.isNotEmpty()) {
                        binding.infoMemberMsgFragmentUserLoginTab.text = 
                            "Сейчас Вам поступит звонок на номер ${maskPhone(phone)}. " +
                            "Введите 4-х значный код, который продиктует робот."
                    }
                }
            }

            AuthStages.CODE_FAILED -> {
                isAutoSubmittingCode = false
                binding.phoneInputFragmentUserLoginTab.isEnabled = false
                binding.etLoginFragmentUserLoginTab.isEnabled = false
                binding.btnSignInFragmentUserLoginTab.isEnabled = false
                binding.btnSignInFragmentUserLoginTab.visibility = View.GONE
                binding.codeInputFragmentUserLoginTab.isEnabled = true
                binding.codeInputFragmentUserLoginTab.visibility = View.VISIBLE
                binding.etCodeFragmentUserLoginTab.isEnabled = true
                binding.etCodeFragmentUserLoginTab.visibility = View.VISIBLE
                binding.infoMemberMsgFragmentUserLoginTab.visibility = View.VISIBLE

                // The wrong-code error is forced on here. toggleErrorCode still shows nothing if
                // the code field is empty.
                toggleErrorCode(true)
            }
            AuthStages.COMPLETED -> {
                // hide keyboard
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etCodeFragmentUserLoginTab.windowToken, 0)

                // Clearing the login field fires its watcher with empty text. Because the stage is
                // COMPLETED rather than INITIAL, toggleErrorContract(true) shows the empty-field
                // error, and the toggleErrorContract(false) call below removes it. Clearing the
                // code field changes nothing, because its error toggle ignores empty text and no
                // code stage matches.
                binding.etLoginFragmentUserLoginTab.text = null
                binding.etCodeFragmentUserLoginTab.text = null
                toggleErrorContract(false)


                // Finishing the host activity after navigating removes the auth screen from the
                // back stack.
                findNavController().navigate(R.id.action_from_auth_to_mainScreen)
                requireActivity().finish()
            }
        }
    }

    /**
     * Valid only at exactly 4 characters, whatever the characters are. Reaching 4 also ends the
     * first-entry grace period.
     */
    private fun validateCode(): Boolean {
        if (binding.etCodeFragmentUserLoginTab.text.isEmpty()) {
            return false
        }
        if (binding.etCodeFragmentUserLoginTab.text.length == 4) {
            firstCodeInput = false
            return true
        }
        return false
    }

    /**
     * Returns true for "no error". Empty text returns false, but toggleErrorCode skips empty text
     * anyway. More than 4 characters returns false and is flagged.
     */
    private fun validateErrorCode(): Boolean {
        if (binding.etCodeFragmentUserLoginTab.text.isEmpty()) {
            return false
        }
        if (binding.etCodeFragmentUserLoginTab.text.length == 4) {
            firstCodeInput = false
            return true
        }
        // while the first code is still being typed, a short code is not flagged as an error
        if (binding.etCodeFragmentUserLoginTab.text.length < 4 && firstCodeInput) {
            return true
        }
        return false
    }


    /**
     * Input starting with '+' is valid only if the rest parses as a Long. "+79001234567" passes,
     * while "+7 900", a lone "+" and 20 digits, which is past the Long range, fail. Any other
     * non-empty text counts as a contract number.
     */
    private fun validateContract(): Boolean {
        if (binding.etLoginFragmentUserLoginTab.text.isEmpty()) {
            return false
        }

        val phone = binding.etLoginFragmentUserLoginTab.text!!
        return if (phone[0] == '+') {
            if (phone.length == 1) {
                return false
            }
            phone.subSequence(1, phone.length).toString().toLongOrNull() != null
        } else {
            phone.isNotEmpty()
        }
    }

    /**
     * Returns the text after the leading '+', or null for contract input. Together with
     * getContract, at most one of the two is non-null, and signInUser receives both.
     */
    private fun getPhone(): String? {
        if (binding.etLoginFragmentUserLoginTab.text.isEmpty()) {
            return null
        }

        val phone = binding.etLoginFragmentUserLoginTab.text!!
        return if (phone[0] == '+') {
            if (phone.length == 1) {
                return null
            }
            phone.subSequence(1, phone.length).toString()
        } else {
            return null
        }
    }

    /**
     * Returns the whole text when it does not start with '+', otherwise null.
     */
    private fun getContract(): String? {
        if (binding.etLoginFragmentUserLoginTab.text.isEmpty()) {
            return null
        }

        val phone = binding.etLoginFragmentUserLoginTab.text!!
        return if (phone[0] == '+') {
            null
        } else {
            phone.toString()
        }
    }


    private fun getCode(): String {
        // The !! throws if the field has no text object.
        return binding.etCodeFragmentUserLoginTab.text!!.toString()
    }

    /**
     * From INITIAL this only advances the stage and shows no error, so the first interaction with
     * the field never flags it. In every other stage it sets or clears the message and the error
     * background, whatever the stage is.
     */
    private fun toggleErrorContract(error: Boolean) {
        Timber.d("error $error")
        if (mViewModel.stage.value === AuthStages.INITIAL) {
            mViewModel.stage.value = AuthStages.LOGIN_FORM_FILLING
            return
        }
        if (error) {
            binding.phoneInputFragmentUserLoginTab.error =
                "Поле номер договора или телефон не может быть пустым"
            binding.phoneInputFragmentUserLoginTab.isErrorEnabled = true
            binding.etLoginFragmentUserLoginTab.setBackgroundResource(R.drawable.text_input_bg_error)
        } else {
            binding.phoneInputFragmentUserLoginTab.error = null
            binding.phoneInputFragmentUserLoginTab.isErrorEnabled = false
            binding.etLoginFragmentUserLoginTab.setBackgroundResource(R.drawable.text_input_bg)
        }
    }

    /**
     * Empty text leaves the current error state as it is. So an error shown before the user
     * deleted the whole code stays until new text is typed.
     */
    private fun toggleErrorCode(error: Boolean) {
        if (binding.etCodeFragmentUserLoginTab.text.isEmpty()) {
            return
        }
        if (error) {
            binding.codeInputFragmentUserLoginTab.error = "Код введен не верно"
            binding.codeInputFragmentUserLoginTab.isErrorEnabled = true
            binding.etCodeFragmentUserLoginTab.setBackgroundResource(R.drawable.text_input_bg_error)
        } else {
            binding.codeInputFragmentUserLoginTab.error = null
            binding.codeInputFragmentUserLoginTab.isErrorEnabled = false
            binding.etCodeFragmentUserLoginTab.setBackgroundResource(R.drawable.text_input_bg)
        }
    }

    /**
     * Valid input moves LOGIN_FORM_FILLING to LOGIN_FORM_VALIDATED. Invalid input moves INITIAL or
     * LOGIN_FORM_VALIDATED to LOGIN_FORM_FILLING. Code stages, LOGIN_FAILED and COMPLETED are left
     * alone, which is why the login watcher moves LOGIN_FAILED back to filling first.
     */
    private fun toggleEnableButton(errorContract: Boolean) {
        if (!errorContract && mViewModel.stage.value === AuthStages.LOGIN_FORM_FILLING) {
            mViewModel.stage.value = AuthStages.LOGIN_FORM_VALIDATED
        } else if (errorContract && mViewModel.stage.value === AuthStages.INITIAL) {
            mViewModel.stage.value = AuthStages.LOGIN_FORM_FILLING
        } else if (errorContract && mViewModel.stage.value === AuthStages.LOGIN_FORM_VALIDATED) {
            mViewModel.stage.value = AuthStages.LOGIN_FORM_FILLING
        }
    }

    /**
     * Switches only between CODE_FILLING and CODE_VALIDATED. After CODE_FAILED, editing the code
     * keeps that stage, although auto-submit can fire again at 4 characters.
     */
    private fun toggleEnableLoginButton(errorCode: Boolean) {
        if (!errorCode && mViewModel.stage.value === AuthStages.CODE_FILLING) {
            mViewModel.stage.value = AuthStages.CODE_VALIDATED
        } else if (errorCode && mViewModel.stage.value === AuthStages.CODE_VALIDATED) {
            mViewModel.stage.value = AuthStages.CODE_FILLING
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the current stage's layout, which also refocuses the code field during
        // CODE_FILLING. Resetting firstCodeInput means a code typed after returning is again not
        // flagged until it reaches 4 characters.
        mViewModel.stage.value?.let { stage -> handleStages(stage) }
        binding.root.requestLayout()
        firstCodeInput = true
    }
}
