/*
 * Builds a Koin ViewModelOwner from a component, giving the view model providers the store and the
 * optional saved-state registry they need.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.content.ComponentCallbacks

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val callbacks: ComponentCallbacks) : () -> ViewModelOwner {
    /**
     * The hard cast throws if the component is not a ViewModelStoreOwner; the safe cast just
     * passes null when it lacks a saved-state registry.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(callbacks as ViewModelStoreOwner,callbacks as? SavedStateRegistryOwner)}
