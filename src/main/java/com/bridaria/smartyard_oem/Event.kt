/*
 * Wraps a LiveData value so it is handled once. The first read of contentIfNotHandled returns the
 * content and marks it handled; EventObserver passes only that first read on to its callback.
 */
package com.bridaria.smartyard_oem

import androidx.lifecycle.Observer

/**
 * A value for LiveData that is to be handled once, such as a navigation or a message.
 */
open class Event<out T>(private val content: T) {

    /**
     * Set only by the getter below, so outside code can check it but never clear it.
     */
    var hasBeenHandled = false
        private set

    /** The content the first time it is asked for; null afterwards. */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else {
            // The flag flips on the first read, so a second observer, or a value delivered again
            // after a configuration change, gets null.
            hasBeenHandled = true
            content
        }
}

/**
 * Calls onEventUnhandledContent with each event's content once.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        // A null event, or one already handled, does not call the callback.
        event?.contentIfNotHandled?.let(onEventUnhandledContent)
    }
}
