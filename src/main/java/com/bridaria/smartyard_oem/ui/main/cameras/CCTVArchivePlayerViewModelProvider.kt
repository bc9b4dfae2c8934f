/*
 * Wraps a Koin lookup of CCTVArchivePlayerViewModel in a zero-argument function, so callers can
 * get the view model lazily when they first need it.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.content.ComponentCallbacks

import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.CCTVArchivePlayerViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CCTVArchivePlayerViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val owner:( () -> ViewModelOwner) , private val params:ParametersDefinition? ) : () -> CCTVArchivePlayerViewModel {
    /**
     * Each call resolves the owner lambda first and asks Koin for the view model in that owner's
     * store; the qualifier and parameters, both nullable, are passed through unchanged.
     */
    override fun invoke(): CCTVArchivePlayerViewModel  = callbacks.getViewModel<CCTVArchivePlayerViewModel>(qualifier , CCTVArchivePlayerViewModel::class, owner, params)}
