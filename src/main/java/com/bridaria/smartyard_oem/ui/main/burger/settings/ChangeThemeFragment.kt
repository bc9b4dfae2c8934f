/*
 * Maps three radio buttons to AppCompatDelegate night modes. When the screen opens, it checks the
 * button whose mode equals the stored theme. On confirm, it stores the checked mode and applies it
 * app-wide with setDefaultNightMode, which recreates the running activities.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentChangeThemeBinding
import org.koin.android.ext.android.inject

/** The light, dark or system theme: kept in the settings and applied at once. */
class ChangeThemeFragment : Fragment() {

    private var _binding: FragmentChangeThemeBinding? = null
    private val binding get() = _binding!!

    private val mPreferenceStorage: PreferenceStorage by inject()

    /**
     * One map serves both directions: id to mode when saving, mode to id when loading.
     */
    private val modes = mapOf(
        R.id.radioLigth to AppCompatDelegate.MODE_NIGHT_NO,
        R.id.radioDark to AppCompatDelegate.MODE_NIGHT_YES,
        R.id.radioSystem to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangeThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A stored value that matches no entry leaves the group unchecked.
        modes.entries.firstOrNull { it.value == mPreferenceStorage.theme }?.let { binding.radioGroup.check(it.key) }
        binding.btnChooseTheme.setOnClickListener {
            // With no button checked, checkedRadioButtonId is -1, which is not a key of the map,
            // so nothing is saved.
            val mode = modes[binding.radioGroup.checkedRadioButtonId] ?: return@setOnClickListener
            mPreferenceStorage.theme = mode
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
