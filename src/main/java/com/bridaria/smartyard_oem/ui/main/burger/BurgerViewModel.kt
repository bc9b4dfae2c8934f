/*
 * Runs AuthInteractor calls for the settings menu through withProgress on viewModelScope and
 * reports the results through LiveData. allowNotifications holds the server's flag. deleteAllowed
 * and signedOut carry one-shot events for the fragment. Logout, and an account deletion the server
 * accepts, both end in forgetSession, which clears the stored tokens and fires signedOut.
 */
package com.bridaria.smartyard_oem.ui.main.burger

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.smartyard_oem.Event
import com.bridaria.smartyard_oem.GenericViewModel

/**
 * The settings menu's own calls: the notifications switch, signing out, deleting the account.
 */
class BurgerViewModel(
    private val authInteractor: AuthInteractor,
    private val mPreferenceStorage: PreferenceStorage
) : GenericViewModel() {

    val allowNotifications = MutableLiveData<Boolean>()
    val deleteAllowed = MutableLiveData<Event<Boolean>>()
    val signedOut = MutableLiveData<Event<Unit>>()

    fun getValuesForSettings() {
        withProgress(viewModelScope, { true }) {
            val values = authInteractor.getValuesForSettings()
            // An answer other than 200, or one without data, leaves allowNotifications unchanged.
            if (values?.code == 200) values.data?.let { allowNotifications.value = it.allowNotifications }
        }
    }

    fun setAllowNotifications(allow: Boolean) {
        withProgress(viewModelScope, { true }) {
            // The LiveData changes only after the server accepts, so it keeps showing the value
            // the server holds.
            if (authInteractor.setAllowNotifications(allow).code == 200) allowNotifications.value = allow
        }
    }

    /** The session ends here even when the server can't be told. */
    fun logout() {
        // forgetSession is called in both lambdas passed to withProgress, so the tokens are
        // cleared on either path.
        withProgress(viewModelScope, {
            forgetSession()
            true
        }) {
            authInteractor.logout()
            forgetSession()
        }
    }

    /** Asks the server whether the account may be deleted; the answer goes to deleteAllowed. */
    fun showDelete() {
        withProgress(viewModelScope, { true }) {
            val answer = authInteractor.showDelete()
            // A missing data object or showDelete field counts as false.
            if (answer?.code == 200) deleteAllowed.value = Event(answer.data?.showDelete == true)
        }
    }

    fun deleteAccount() {
        withProgress(viewModelScope, { true }) {
            // Only a 200 answer ends the session; with any other answer the user stays signed in.
            if (authInteractor.deleteAccount().code == 200) forgetSession()
        }
    }

    private fun forgetSession() {
        // Both tokens are cleared before signedOut fires, so the auth screen starts without the
        // old session.
        mPreferenceStorage.authToken = ""
        mPreferenceStorage.siteToken = null
        signedOut.value = Event(Unit)
    }
}
