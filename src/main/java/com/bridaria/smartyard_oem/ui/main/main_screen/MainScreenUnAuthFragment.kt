/*
 * Runs a request form for a user without an account: three name fields, an address, a flat number,
 * a phone and a set of services. The address and the services are picked in bottom sheets. Their
 * callbacks store the chosen address id in fiasId and the chosen service names in
 * selectedServices. Text watchers and focus listeners on each field show or clear errors and call
 * toggleEnableButton, which reads those fields and enables send. Send passes the form to the
 * activity-scoped view model; its success event clears the form and shows a confirmation sheet.
 * All binding access must fall between onCreateView and onDestroyView.
 */
package com.bridaria.smartyard_oem.ui.main.main_screen

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentAuthUnauthorizedBinding
import com.bridaria.smartyard_oem.ui.auth.AuthScreenActivity
import com.bridaria.smartyard_oem.ui.utils.SetupHintColorChange
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class MainScreenUnAuthFragment : Fragment() {

    // State variables
    var fiasId: String? = null
    /**
     * Holds the chosen service names from the view model; while null or empty the send button
     * stays disabled, and clearAllFields sets it back to null.
     */
    var selectedServices: String? = null
    /**
     * Stays true until the stripped phone first reaches 12 characters or the phone field first
     * loses focus; while true, a partial phone counts as valid, so the button is not blocked and
     * no error shows during first typing. clearAllFields does not set it back.
     */
    private var firstPhoneInput = true

    // View model shared with the activity, and the view binding
    private val viewModel: MainScreenUnAuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<MainScreenUnAuthViewModel>(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
    }
    private var _binding: FragmentAuthUnauthorizedBinding? = null
    /**
     * Throws outside the view lifecycle, so any listener that fires after onDestroyView would
     * crash on it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthUnauthorizedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findNavController()

        // Show the app bar when hosted by the auth screen, then load services
        (requireActivity() as? AuthScreenActivity)?.apply {
            findViewById<AppBarLayout>(R.id.appBarLayoutActivityMain)?.visibility = View.VISIBLE
        }
        // Requested again each time the view is created, for example when returning from the back
        // stack.
        viewModel.getServices()

        val editTextArray = listOf(
            binding.secondName to binding.secondNameLayout,
            binding.firstName to binding.firstNameLayout,
            binding.middleName to binding.middleNameLayout,
            binding.address to binding.addressLayout,
            binding.flatNum to binding.flatNumLayout,
            binding.phoneFragmentAuthUnauthorized to binding.phoneLayoutFragmentAuthUnauthorized
        )

        // Setup UI
        editTextArray.forEach { (editText, textInputLayout) ->
            SetupHintColorChange.setupHintColorChange(context = requireContext(), editText, textInputLayout)
        }

        val phoneFieldAuth = binding.phoneFragmentAuthUnauthorized
        // The mask formats digits as typed, e.g. 9123456789 shows as "+7 (912) 345-67-89", which
        // the phone getter strips back to "+79123456789", 12 characters.
        val listenerAuth = MaskedTextChangedListener(
            "+7 ([000]) [000]-[00]-[00]", phoneFieldAuth
        )
        setupFieldValidation()
        binding.phoneFragmentAuthUnauthorized.addTextChangedListener(listenerAuth)

        // Clears focus first, so blur validation runs on the other fields before the sheet covers
        // them.
        binding.address.setOnClickListener {
            clearAllFocus()
            val fragmentAdd = UnAuthAddressChooseBottomSheetFragment()
            // Prefills the sheet only with a non-empty address, so an empty field opens the sheet
            // unfilled.
            if (binding.address.text.toString().isNotEmpty()) {
                fragmentAdd.addressText = binding.address.text.toString()
            }
            fragmentAdd.setOnActionCompleteListener(object :
                UnAuthAddressChooseBottomSheetFragment.OnActionCompleteListener {
                override fun onActionComplete(data: String, id: String) {
                    fiasId = id
                    binding.address.setText(data)
                    // Resets the hint colour to the neutral grey once an address is filled in by
                    // the sheet.
                    val newColor = ContextCompat.getColor(requireContext(), R.color.text_soft_neutral_gray_2)
                    val colorStateList = ColorStateList.valueOf(newColor)
                    binding.addressLayout.setDefaultHintTextColor(colorStateList)
                    // fiasId and the text are set before this call, so the button check sees the
                    // new address.
                    toggleEnableButton()
                }
            })
            activity?.supportFragmentManager?.let {
                fragmentAdd.show(it, "fragment_add_member_bottom_sheet")
            }
        }

        // After the sheet completes, the names are read back from the view model, shown under the
        // button and stored for toggleEnableButton.
        binding.chooseService.setOnClickListener {
            clearAllFocus()
            val fragmentAddService = ServicesBottomSheetFragment()
            fragmentAddService.setOnActionCompleteListener(object :
                ServicesBottomSheetFragment.OnActionCompleteListener {
                override fun onActionComplete() {
                    binding.selectDialogListview.visibility = View.VISIBLE
                    binding.selectDialogListview.text = viewModel.getChosenNamesStr()
                    selectedServices = viewModel.getChosenNamesStr()
                    toggleEnableButton()
                }
            })
            activity?.supportFragmentManager?.let {
                fragmentAddService.show(it, "fragment_add_member_bottom_sheet")
            }

        }

        // Sends nothing while fiasId is null; only the address sheet callback sets it, so typing
        // an address alone does not allow an order.
        binding.btnSendFragmentAuthUnauthorized.setOnClickListener {
            fiasId?.let { fiasId ->
                viewModel.createOrderAddServices(
                    binding.firstName.text.toString(),
                    binding.secondName.text.toString(),
                    binding.middleName.text.toString(),
                    binding.address.text.toString(),
                    binding.phoneFragmentAuthUnauthorized.text.toString(),
                    fiasId,
                    binding.flatNum.text.toString()
                )
            }
        }
        // The form is cleared and the confirmation shown only once the model reports success, so
        // a failed order keeps what was typed.
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver {
            val connectionSend = UnAuthConnectionSendBottomSheetFragment(context = requireContext())
            clearAllFields()
            activity?.supportFragmentManager?.let {
                connectionSend.show()
            }
        })
    }

    fun setupObservers() {
        val servicesListObserver = Observer<List<*>> { servicesList ->
        }
        viewModel.servicesList.observe(viewLifecycleOwner, servicesListObserver)
    }

    /**
     * Name fields and the flat number only need non-empty text; the phone has its own rule because
     * of firstPhoneInput.
     */
    private fun setupFieldValidation() {
        val fields = listOf(
            Triple(binding.secondName, binding.secondNameLayout, "Поле не может быть пустым"),
            Triple(binding.firstName, binding.firstNameLayout, "Поле не может быть пустым"),
            Triple(binding.middleName, binding.middleNameLayout, "Поле не может быть пустым"),
            Triple(binding.flatNum, binding.flatNumLayout, "Поле не может быть пустым")
        )
        fields.forEach { (editText, textInputLayout, errorMessage) ->
            setupValidationListeners(editText, textInputLayout, errorMessage) {
                    validateField(
                        editText
                    )
                }
        }
        setupPhoneValidation(
            binding.phoneFragmentAuthUnauthorized,
            binding.phoneLayoutFragmentAuthUnauthorized,
            "Некорректный номер телефона"
        )
    }

    /**
     * validationLogic runs on every edit and each time the field loses focus. An error is never
     * shown just for gaining focus, but the button state is recomputed on any focus change.
     */
    private fun setupValidationListeners(
        editText: EditText,
        textInputLayout: TextInputLayout,
        errorMessage: String,
        validationLogic: () -> Boolean
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                toggleError(!validationLogic(), textInputLayout, editText, errorMessage)
                toggleEnableButton()
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            toggleEnableButton()
            if (!hasFocus) {
                toggleError(!validationLogic(), textInputLayout, editText, errorMessage)
            }
        }
    }

    private fun setupPhoneValidation(
        editText: EditText,
        textInputLayout: TextInputLayout,
        errorMessage: String
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                toggleError(!validatePhoneNumber(), textInputLayout, editText, errorMessage)
                toggleEnableButton()
            }
        })
        // toggleEnableButton runs before the check below, so a complete number has already cleared
        // firstPhoneInput by the time the blur branch reads it.
        editText.setOnFocusChangeListener { _, hasFocus ->
            toggleEnableButton()
            if (!hasFocus) {
                // The first blur with firstPhoneInput still true, i.e. empty or partial input,
                // always shows the error; a later blur uses the normal check.
                if (firstPhoneInput) {
                    firstPhoneInput = false
                    toggleError(true, textInputLayout, editText, errorMessage)
                } else {
                    toggleError(!validatePhoneNumber(), textInputLayout, editText, errorMessage)
                }
            }
        }
    }

    /**
     * Error text and background always change together, so a field never keeps the red background
     * without a message.
     */
    private fun toggleError(
        isError: Boolean,
        textInputLayout: TextInputLayout,
        editText: EditText,
        errorMessage: String
    ) {
        if (isError) {
            textInputLayout.error = errorMessage
            textInputLayout.isErrorEnabled = true
            editText.setBackgroundResource(R.drawable.text_input_bg_error)
        } else {
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
            editText.setBackgroundResource(R.drawable.text_input_bg)
        }
    }

    private fun validateField(editText: EditText): Boolean {
        val text = editText.text
        // True only when the field holds at least one character; whitespace counts as content.
        return !text.isNullOrEmpty() && text.isNotEmpty()
    }

    /**
     * The flat number is validated for its error display but is not part of this check.
     */
    fun toggleEnableButton() {
        val namesValid = listOf(
            binding.secondName,
            binding.firstName,
            binding.middleName,
        ).all(::validateField)
        // Always evaluated: it may reset firstPhoneInput
        val phoneValid = validatePhoneNumber()
        // Example: all names filled, phone "+79123456789", an address chosen and one service
        // picked gives true; an empty service string alone gives false.
        val allFieldsValid = namesValid && phoneValid && !binding.address.text.isNullOrEmpty() && !selectedServices.isNullOrEmpty()

        binding.btnSendFragmentAuthUnauthorized.isEnabled = allFieldsValid
    }

    /**
     * Cases: "" is false; "+79123456789" (12) is true and ends the first-input grace; "+7912" is
     * true only while firstPhoneInput holds; anything longer than 12 is false.
     */
    private fun validatePhoneNumber(): Boolean {
        val phone = this.phone

        return when {
            phone.isEmpty() -> false
            phone.length == 12 -> {
                firstPhoneInput = false
                true
            }

            phone.length < 12 && firstPhoneInput -> true
            else -> false
        }
    }

    private val phone: String
        get() {
            val t = binding.phoneFragmentAuthUnauthorized.text.toString()
            // Keeps '+' and digits, so the mask's spaces, brackets and dashes never count toward
            // the length.
            return t.replace("[^+\\d]".toRegex(), "")
        }

    /**
     * The address field is left out; it opens a sheet on click and has no blur validation.
     */
    private fun clearAllFocus() {
        binding.secondName.clearFocus()
        binding.firstName.clearFocus()
        binding.middleName.clearFocus()
        binding.phoneFragmentAuthUnauthorized.clearFocus()
        binding.flatNum.clearFocus()
    }

    private fun clearAllFields() {
        val allFields = listOf(
            binding.secondName to binding.secondNameLayout,
            binding.firstName to binding.firstNameLayout,
            binding.middleName to binding.middleNameLayout,
            binding.address to binding.addressLayout,
            binding.flatNum to binding.flatNumLayout,
            binding.phoneFragmentAuthUnauthorized to binding.phoneLayoutFragmentAuthUnauthorized
        )

        // setText(null) fires the watchers, which may mark empty fields as errors; the
        // toggleError(false) right after clears that, so this order must be kept.
        allFields.forEach { (editText, textInputLayout) ->
            editText.setText(null)
            toggleError(false, textInputLayout, editText, "")
        }
        binding.selectDialogListview.setText(null)
        binding.selectDialogListview.visibility = View.GONE
        selectedServices = null
        // Clears the check marks in the view model, so the next services sheet does not start from
        // the old choice.
        viewModel.resetCheckedStatus()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held after the view is gone.
        _binding = null
    }
}
