/*
 * Adapts a plain lambda into a LiveData Observer that passes each new value straight to it.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter{

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equality and hash depend only on the wrapped function, so a second wrapper around the same
     * lambda matches the one already registered wherever observers are compared by equals.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate)

    override fun hashCode(): Int = functionDelegate.hashCode()
    }
