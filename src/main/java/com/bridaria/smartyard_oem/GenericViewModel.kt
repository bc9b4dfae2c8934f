/*
 * Base of the view models. withProgress launches the given action and catches its failures. A
 * failure is logged, handed to loadingErrorEvent, mapped to a CommonError and offered to onError;
 * if onError returns false, a message is posted once on httpError. The three overloads differ only
 * in which scope they launch in.
 */
package com.bridaria.smartyard_oem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.domain.model.CommonError
import com.bridaria.domain.model.CommonErrorThrowable
import com.bridaria.domain.model.ErrorStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

/**
 * Base of the view models: runs server calls and turns their failures into CommonError.
 */
open class GenericViewModel : ViewModel(), KoinComponent {

    /**
     * Resolved lazily from Koin on first use.
     */
    private val preferenceStorage: PreferenceStorage by inject()

    /**
     * Writable only here; screens see it as httpError.
     */
    private val _httpError = MutableLiveData<Event<String>>()

    /** A message for the screen about a failed call that its error handler left unhandled. */
    val httpError: LiveData<Event<String>> = _httpError

    /** The stored access token, null when signed out. */
    open fun getAuthToken(): String? = preferenceStorage.authToken.ifEmpty { null }

    /**
     * Runs action in scope on the main thread. A failure goes to onError, and when onError returns
     * false (not handled) its message goes to httpError; loadingErrorEvent gets the failure too.
     */
    fun withProgress(
        scope: CoroutineScope,
        onError: (CommonError) -> Boolean = { false },
        loadingErrorEvent: ((Throwable) -> Unit)? = null,
        action: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch {
        try {
            action()
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled scope ends quietly instead of reaching the
            // error path below.
            throw e
        } catch (e: Throwable) {
            Timber.d(e, "withProgress")
            // This listener is called before onError and is called for every failure, handled or
            // not.
            loadingErrorEvent?.invoke(e)
            val error = e.toCommonError()
            // Setting LiveData.value requires the main thread, so the scope passed in must
            // dispatch on it.
            if (!onError(error)) _httpError.value = Event(error.message())
        }
    }

    /**
     * The same as the base version, using viewModelScope, so the job is cancelled when the view
     * model is cleared.
     */
    fun withProgress(onError: (CommonError) -> Boolean, action: suspend CoroutineScope.() -> Unit): Job =
        withProgress(viewModelScope, onError, null, action)

    /**
     * Lets code already inside a coroutine start a child job in that coroutine's scope.
     */
    fun CoroutineScope.withProgress(
        onError: (CommonError) -> Boolean = { false },
        action: suspend CoroutineScope.() -> Unit
    ): Job = withProgress(this, onError, null, action)

    /**
     * A CommonErrorThrowable already carries its CommonError; an HTTP failure keeps its status
     * code; I/O failures are treated as network errors; anything else is OTHER.
     */
    private fun Throwable.toCommonError(): CommonError = when (this) {
        is CommonErrorThrowable -> data
        is HttpException -> CommonError(this, ErrorStatus.HTTP, code())
        is IOException -> CommonError(this, ErrorStatus.NETWORK)
        else -> CommonError(this, ErrorStatus.OTHER)
    }

    private fun CommonError.message(): String = when (status) {
        ErrorStatus.HTTP -> "Ошибка сервера ($httpCode)"
        ErrorStatus.NETWORK -> "Нет связи с сервером"
        // For OTHER, the exception's own message is used when it has one, otherwise a fixed
        // fallback text.
        ErrorStatus.OTHER -> cause.message ?: "Ошибка"
    }
}
