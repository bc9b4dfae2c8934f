/*
 * Supplies a fragment's CCTVViewModel through Koin's saved-state lookup, packaged as a
 * zero-argument function so the view model can be fetched lazily.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.CCTVViewModel

import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CCTVStateViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val state:(() -> Bundle), private val parameters:ParametersDefinition? ) : () -> CCTVViewModel {
    /**
     * The state lambda supplies the Bundle used for the view model's saved state; the qualifier
     * and parameters, both nullable, are passed straight through.
     */
    override fun invoke(): CCTVViewModel = fragment.getStateViewModel<CCTVViewModel>(qualifier,state,CCTVViewModel::class,parameters)}
