/*
 * Builds a Koin ViewModelOwner from a component, exactly as ViewModelOwnerProvider does, for use
 * by the view model providers.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.content.ComponentCallbacks

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProviderAlt(private val callbacks: ComponentCallbacks) : () -> ViewModelOwner {
    /**
     * Fails with a cast exception unless the component owns a ViewModelStore; a missing
     * SavedStateRegistryOwner becomes null rather than an error.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(callbacks as ViewModelStoreOwner,callbacks as? SavedStateRegistryOwner)}
