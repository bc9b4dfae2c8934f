/*
 * Family-member sign-in in two steps. The typed phone, reduced to its digits, enables the sign-in
 * button at 11 digits and is sent to signInMember. Once the view model moves to a code stage, the
 * code field appears, and the fourth typed character sends the code with the confirmation token.
 * handleStage is the single place that turns the view model's stage into field states, errors and
 * navigation. It runs once for the current stage at creation and then on each change. The resend
 * timer's start and end swap the countdown text and the resend button.
 */
package com.bridaria.smartyard_oem.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentMemberLoginTabBinding
import com.bridaria.smartyard_oem.show
import com.bridaria.smartyard_oem.ui.maskPhone
import com.bridaria.smartyard_oem.ui.showStandardAlert
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in of a family member, whom the subscriber invited by phone: the phone, then the code that
 * the call robot speaks, through the same stages as the subscriber's tab.
 */
class AuthMemberTabFragment : Fragment() {

    private var _binding: FragmentMemberLoginTabBinding? = null
    private val binding get() = _binding!!

    /**
     * Resolved by Koin for this fragment, so its stage, token and timer come from this instance.
     */
    private val mViewModel: AuthCommonViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMemberLoginTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replays the current stage so that a recreated view matches the view model; with no stage
        // yet, the fragment starts from INITIAL.
        handleStage(mViewModel.stage.value ?: AuthStages.INITIAL)

        binding.etLoginFragmentMemberLoginTab.doAfterTextChanged {
            binding.phoneInputFragmentMemberLoginTab.error = null
            // Enabled only at exactly 11 digits, so "+7 900 444-55-66" enables it and 10 digits do
            // not.
            binding.btnSignInFragmentMemberLoginTab.isEnabled = getPhone().length == PHONE_LENGTH
        }
        binding.btnSignInFragmentMemberLoginTab.setOnClickListener { mViewModel.signInMember(getPhone()) }
        binding.btnSendCodeFragmentMemberLoginTab.setOnClickListener {
            // Clearing the code first means the next four typed digits belong to the new call.
            binding.etCodeFragmentMemberLoginTab.text = null
            mViewModel.signInMember(getPhone())
        }
        binding.etCodeFragmentMemberLoginTab.doAfterTextChanged { code ->
            binding.codeInputFragmentMemberLoginTab.error = null
            // The confirmation starts at exactly 4 characters; with no confirmation token yet
            // nothing is sent, and a missing recId is sent as an empty string.
            if (code?.length == CODE_LENGTH) {
                mViewModel.confirmationToken.value?.let { token ->
                    mViewModel.confirmCodeNoPass(token, code.toString(), requireActivity(), mViewModel.recId.value?.toString() ?: "")
                }
            }
        }
        binding.btnNoContractFragmentMemberLoginTab.setOnClickListener {
            findNavController().navigate(R.id.action_back_fromAuth_to_becomeAbonent)
        }

        // Observed with viewLifecycleOwner, so callbacks stop at onDestroyView, before the binding
        // is cleared.
        mViewModel.stage.observe(viewLifecycleOwner) { handleStage(it) }
        mViewModel.time.observe(viewLifecycleOwner) {
            binding.timerTextViewFragmentMemberLoginTab.text = "Позвонить повторно через: $it"
        }
        // EventObserver makes the timer switch run once per event, even if the view is recreated.
        mViewModel.resendTimerStarted.observe(viewLifecycleOwner, EventObserver {
            binding.timerTextViewFragmentMemberLoginTab.show(true)
            binding.btnSendCodeFragmentMemberLoginTab.show(false)
        })
        mViewModel.resendTimerUp.observe(viewLifecycleOwner, EventObserver {
            binding.timerTextViewFragmentMemberLoginTab.show(false)
            binding.btnSendCodeFragmentMemberLoginTab.show(true)
        })
        // Unhandled server failures from withProgress appear as a plain OK alert.
        mViewModel.httpError.observe(viewLifecycleOwner, EventObserver { showStandardAlert(requireContext(), it) })
    }

    private fun handleStage(stage: AuthStages) {
        // The three CODE_ stages share one layout: the phone is locked and the code field and info
        // message are shown.
        val codeStage = stage in listOf(AuthStages.CODE_FILLING, AuthStages.CODE_VALIDATED, AuthStages.CODE_FAILED)
        binding.etLoginFragmentMemberLoginTab.isEnabled = !codeStage
        binding.btnSignInFragmentMemberLoginTab.show(!codeStage)
        // Set again on every stage, so returning to the phone step keeps the button in line with
        // the typed digits.
        binding.btnSignInFragmentMemberLoginTab.isEnabled = getPhone().length == PHONE_LENGTH
        binding.codeInputFragmentMemberLoginTab.show(codeStage)
        binding.infoMemberMsgFragmentMemberLoginTab.show(codeStage)
        // Outside the code stages, both the countdown and the resend button are hidden until a
        // timer event shows one of them.
        if (!codeStage) {
            binding.timerTextViewFragmentMemberLoginTab.show(false)
            binding.btnSendCodeFragmentMemberLoginTab.show(false)
        }
        when (stage) {
            // Sets the phone field's error text; the next edit of the phone clears it.
            AuthStages.LOGIN_FAILED -> binding.phoneInputFragmentMemberLoginTab.error = "Номер не найден"
            // The message shows the phone the view model holds, or the typed one when the view
            // model has none, formatted by maskPhone.
            AuthStages.CODE_FILLING -> binding.infoMemberMsgFragmentMemberLoginTab.text =
                "Сейчас Вам поступит звонок на номер ${maskPhone(mViewModel.subscriberPhone.value ?: getPhone())}. " +
                        "Введите 4-х значный код, который продиктует робот."
            // Sets the code field's error text; the next edit of the code clears it.
            AuthStages.CODE_FAILED -> binding.codeInputFragmentMemberLoginTab.error = "Код введен не верно"
            AuthStages.COMPLETED -> {
                findNavController().navigate(R.id.action_from_auth_to_mainScreen)
                // Finishing the activity removes the sign-in screen, so Back from the main screen
                // does not return to it.
                requireActivity().finish()
            }
            else -> Unit
        }
    }

    /** The digits of the typed phone: "+7 900 444-55-66" gives "79004445566". */
    private fun getPhone() = binding.etLoginFragmentMemberLoginTab.text.filter { it.isDigit() }.toString()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private companion object {
        /**
         * Eleven digits, as maskPhone expects: the country digit followed by ten.
         */
        const val PHONE_LENGTH = 11
        const val CODE_LENGTH = 4
    }
}
