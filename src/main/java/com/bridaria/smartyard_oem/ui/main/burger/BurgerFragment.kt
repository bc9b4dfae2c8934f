/*
 * Binds the settings menu to BurgerViewModel. Eight rows navigate by destination id, and the
 * notifications checkbox mirrors the server's flag and writes it back. Signing out and deleting
 * the account are driven by one-shot events. Deleting takes two steps: showDelete asks the server,
 * and only a true answer opens the confirmation sheet, whose confirm button calls deleteAccount.
 * When signedOut fires, after logout or after a deletion, the auth screen replaces the task. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.bridaria.smartyard_oem.ui.main.burger

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bridaria.smartyard_oem.EventObserver
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.BottomDialogSheetDeleteAccountBinding
import com.bridaria.smartyard_oem.databinding.FragmentBurgerBinding
import com.bridaria.smartyard_oem.ui.auth.AuthScreenActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings menu: each row opens its screen; the notifications switch, signing out and
 * deleting the account happen here.
 */
class BurgerFragment : Fragment() {

    private var _binding: FragmentBurgerBinding? = null
    /**
     * Throws if read outside the view's lifetime, that is, before onCreateView or after
     * onDestroyView sets _binding to null.
     */
    private val binding get() = _binding!!

    private val mViewModel: BurgerViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBurgerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nav = findNavController()
        // Each button is paired with a navigation destination id, so adding a menu row takes one
        // more pair here.
        mapOf(
            binding.btnSetupCalls to R.id.callsSetupFragment,
            binding.btnToUserAccess to R.id.controlAccessFragment,
            binding.btnSetupPermissions to R.id.widgetSetupFragment,
            binding.btnToWidgetTutorial to R.id.widgetTutorialFragment,
            binding.btnToPaymentWebview to R.id.lkWebviewFragment,
            binding.btnToBuyKey to R.id.buyKeysFragment,
            binding.btnToAddComplain to R.id.createOrderFragment,
            binding.btnToChooseTheme to R.id.changeThemeFragment
        ).forEach { (row, screen) -> row.setOnClickListener { nav.navigate(screen) } }

        // The value is set in code and the write below uses a click listener rather than a change
        // listener, so this update is not sent back to the server.
        mViewModel.allowNotifications.observe(viewLifecycleOwner) { binding.checkboxNotifications.isChecked = it }
        // By the time the click listener runs, the click has already toggled isChecked, so the new
        // state is the one sent.
        binding.checkboxNotifications.setOnClickListener { mViewModel.setAllowNotifications(binding.checkboxNotifications.isChecked) }
        binding.btnSignOut.setOnClickListener { mViewModel.logout() }
        binding.btnDeleteAccount.setOnClickListener { mViewModel.showDelete() }
        // A false answer opens nothing, and the user gets no message.
        mViewModel.deleteAllowed.observe(viewLifecycleOwner, EventObserver { if (it) askToDelete() })
        mViewModel.signedOut.observe(viewLifecycleOwner, EventObserver {
            // NEW_TASK with CLEAR_TASK starts the auth screen as the root of a fresh task, so Back
            // cannot return to the signed-out menu; finish also ends this activity.
            startActivity(Intent(requireContext(), AuthScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            requireActivity().finish()
        })
        // Reloads the notifications flag every time the view is created.
        mViewModel.getValuesForSettings()
    }

    /**
     * Builds the sheet anew on every call. Confirm starts the deletion and dismisses the sheet
     * without waiting for the result, and both close controls only dismiss it.
     */
    private fun askToDelete() {
        val sheet = BottomSheetDialog(requireContext())
        val sheetBinding = BottomDialogSheetDeleteAccountBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.btnConfirm.setOnClickListener {
            mViewModel.deleteAccount()
            sheet.dismiss()
        }
        sheetBinding.btnClose.setOnClickListener { sheet.dismiss() }
        sheetBinding.bottomsheetCloseIconBottomDialogSheetDeleteAccount.setOnClickListener { sheet.dismiss() }
        sheet.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
