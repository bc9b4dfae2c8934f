/*
 * Packages a Koin lookup of CameraDetailViewModel as a zero-argument function, so the view model
 * can be fetched lazily from whichever owner the owner lambda returns.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.content.ComponentCallbacks

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CameraDetailViewModelProvider
    (private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val owner:( () -> ViewModelOwner) , private val params:ParametersDefinition? ) : () -> CameraDetailViewModel {
    // Builds no instance of its own; Koin resolves it from the given qualifier and parameters
    // within that owner's store.
    override fun invoke(): CameraDetailViewModel  = callbacks.getViewModel<CameraDetailViewModel>(qualifier , CameraDetailViewModel::class, owner, params)}
