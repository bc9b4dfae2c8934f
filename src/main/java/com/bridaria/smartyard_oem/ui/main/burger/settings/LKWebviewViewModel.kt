/*
 * Supplies the web screen's start address through the token LiveData. siteAuth posts "empty" when
 * the stored login or site token is missing, and otherwise posts an address built from login, site
 * token and user agent; an error in withProgress also posts "empty". websiteLogin is a suspending
 * path that calls the auth interactor with the stored login and password, writes the returned
 * token into the same LiveData and returns a login-and-token query fragment.
 */
package com.bridaria.smartyard_oem.ui.main.burger.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.domain.model.CommonErrorThrowable
import com.bridaria.smartyard_oem.GenericViewModel

import timber.log.Timber

class LKWebviewViewModel(
    private val mInteractor: AuthInteractor,
    private val mPreferenceStorage: PreferenceStorage,
) : GenericViewModel() {

    val token = MutableLiveData<String?>()

    /** Waits for the login request, so the token it returns is the new one. */
    suspend fun websiteLogin(): String? {
        val login = mPreferenceStorage.login
        val password = mPreferenceStorage.password
        Timber.d("$login")
        if (login.isNullOrEmpty() || password.isNullOrEmpty()) return null
        viewModelScope.withProgress {
            try {

                val response = mInteractor.websiteLogin(login, password)
                response?.let {
                    // Only code 200 updates the token; other codes and CommonErrorThrowable leave
                    // any earlier value in place.
                    if (it.code == 200) {
                        Timber.d("webLoginToken received")
                        token.value = response.data?.token
                    }
                }
            } catch (e: CommonErrorThrowable) {
            }
        }.join()
        // For example, login "abc" with token "t1" returns "abc&token=t1".
        return if (token.value.isNullOrEmpty()) null
        else "$login&token=${token.value}"

    }

    fun siteAuth(userAgent: String): String? {
        val login = mPreferenceStorage.login
        val siteToken = mPreferenceStorage.siteToken
        if (login.isNullOrEmpty() || siteToken.isNullOrEmpty()){
            token.postValue("empty")
            return null
        }
        Timber.d("474747 paymenturldebug $login")
        viewModelScope.withProgress(onError = { token.postValue("empty"); true }) {
                token.postValue("https://open.provider.example/mobile/user/siteLoginNoPass?login=$login&token=$siteToken&agent=$userAgent")
        }
        // The result is always null; callers get the address only through token.
        return null
    }

}
