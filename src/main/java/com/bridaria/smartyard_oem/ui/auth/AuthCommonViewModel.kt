/*
 * Runs phone-based sign-in and drives the auth screens through LiveData. signInUser or
 * signInMember sends the phone (and optionally a contract) through AuthInteractor; on HTTP-style
 * code 200 it publishes the confirmation token, subscriber phone and recId, starts a 60-second
 * resend countdown and moves stage to CODE_FILLING. confirmCode or confirmCodeNoPass then
 * exchanges the entered code for tokens kept in PreferenceStorage and sets COMPLETED or
 * CODE_FAILED. Thrown errors are posted as Events to confirmError, or to sendPhoneError for
 * resends, while isTimerRunning is the shared guard for starting, finishing and cancelling the
 * single reusable timer.
 */
package com.bridaria.smartyard_oem.ui.auth

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.domain.model.CommonError
import com.bridaria.smartyard_oem.Event
import com.bridaria.smartyard_oem.GenericViewModel
import timber.log.Timber

class AuthCommonViewModel(
    private val mInteractor: AuthInteractor,
    private val mPreferenceStorage: PreferenceStorage
) : GenericViewModel() {

    /**
     * Set by startResendTimer and cleared by cancelTimer and onFinish, so a start call during a
     * running countdown does not restart it.
     */
    var isTimerRunning: Boolean = false
    /**
     * Built once in init and reused; each start() on it counts down the full 60 seconds again.
     */
    private var countDownTimer: CountDownTimer
    /**
     * Moves from INITIAL to CODE_FILLING or LOGIN_FAILED after sign-in, then to COMPLETED or
     * CODE_FAILED after confirmation.
     */
    val stage = MutableLiveData(AuthStages.INITIAL)
    val confirmationToken = MutableLiveData<String>()
    val confirmError = MutableLiveData<Event<CommonError>>()
    val recId = MutableLiveData<Int>()
    val subscriberPhone = MutableLiveData<String>()

    //таймер
    val time = MutableLiveData<String>()
    val resendTimerUp = MutableLiveData<Event<Unit>>()
    val resendTimerStarted = MutableLiveData<Event<Unit>>()

    val sendPhoneError = MutableLiveData<Event<CommonError>>()

    init {
        countDownTimer = object : CountDownTimer(60000, 1000) { // adjust the milli seconds here
            override fun onTick(millisUntilFinished: Long) {
                // Ticks arrive about once a second, so 59000 ms left shows as "00:59".
                time.value = convertSecondsToHMmSs(millisUntilFinished)
            }

            override fun onFinish() {
                // The flag is cleared before the event is posted, so an observer reacting to
                // resendTimerUp can start the timer again at once.
                isTimerRunning = false
                resendTimerUp.value = Event(Unit)
            }
        }
    }

    fun confirmCodeNoPass(
        confirmToken: String,
        code: String,
        requireActivity: FragmentActivity,
        recId: String
    ) {
        withProgress(viewModelScope, onError = {
            confirmError.value = Event(it)
            false
        }) {
            // The recId arrives as a String here, unlike the Int held in the recId LiveData.
            val wrapperOut = mInteractor.confirmCodeNoPass(confirmToken, code, recId)

            if (wrapperOut.code == 200) { // Нужно сделать enum классы
                // Only a confirmed code stores the tokens; a refusal may come without data.
                mPreferenceStorage.authToken = wrapperOut.data!!.accessToken
                // Only this path stores a site token; confirmCode stores just the access token.
                mPreferenceStorage.siteToken = wrapperOut.data!!.siteToken

                // Only the first six characters of the access token go into the log.
                Timber.d("auth confirmCodeNoPass: code=" + wrapperOut.code + ", token=" + wrapperOut.data!!.accessToken.take(6) + "...")

                stage.value = AuthStages.COMPLETED
            } else {

                Timber.d("auth confirmCodeNoPass: CODE_FAILED")
                // Any non-200 code lands here; exceptions go to onError instead.
                stage.value = AuthStages.CODE_FAILED
            }
        }
    }

    fun confirmCode(confirmToken: String, code: String, requireActivity: FragmentActivity) {
        withProgress(viewModelScope, onError = {
            confirmError.value = Event(it)
            false
        }) {
            val wrapperOut = mInteractor.confirmCode(confirmToken, code)

            if (wrapperOut.code == 200) { // Нужно сделать enum классы
                mPreferenceStorage.authToken = wrapperOut.data!!.accessToken

                stage.value = AuthStages.COMPLETED
            } else {

                stage.value = AuthStages.CODE_FAILED
            }
        }
    }

    fun resendCode(phone: String) {
        // Failures go to sendPhoneError rather than confirmError; on success the countdown
        // restarts, which does nothing while it is still running.
        withProgress(
            viewModelScope,
             onError = {
                 sendPhoneError.value = Event(it)
                 true
             },
        ) {
            startResendTimer()
        }
    }

    fun startResendTimer() {
        // Starting twice while running is ignored, so resendTimerStarted fires once per countdown.
        if (!isTimerRunning) {
            isTimerRunning = true
            resendTimerStarted.value = Event(Unit)
            countDownTimer.start()
        }
    }

    fun cancelTimer() {
        if (isTimerRunning) {
            isTimerRunning = false
            countDownTimer.cancel()
        }
    }

    override fun getAuthToken(): String {
        Timber.d("getAuthToken")
        return mPreferenceStorage.authToken
    }

    private fun convertSecondsToHMmSs(milliseconds: Long): String {
        // For 61500 ms: 61 % 60 gives 1 second and 1 minute, so "01:01"; whole hours are dropped
        // by the % 60.
        val seconds = (milliseconds / 1000).toInt() % 60
        val minutes = (milliseconds / (1000 * 60) % 60).toInt()
        return String.format("%02d:%02d", minutes, seconds)
    }


    fun signInUser(phone: String?, contract: String?) {
        withProgress(viewModelScope, onError = {
            confirmError.value = Event(it)
            false
        }) {
            Timber.d("28282828")

            // The result may be null; the safe call on code below treats a null result as a failed
            // login.
            val signInPhoneContractWrapper = mInteractor.signInPhoneContractNoPass(phone, contract)
            Timber.d("292929")

            if (signInPhoneContractWrapper?.code == 200) {

                val confToken = signInPhoneContractWrapper.data?.confirmationToken
                val subscriberPhone = signInPhoneContractWrapper.data?.subscriberPhone
                val recIdNo = signInPhoneContractWrapper.data?.recId
                Timber.d("383838 --------------------------------------------------------")

                // The locals shadow the fields, so the fields are reached through the qualified
                // this.
                this@AuthCommonViewModel.confirmationToken.value = confToken // setValue
                this@AuthCommonViewModel.subscriberPhone.value = subscriberPhone
                // Without a recId in the reply, any earlier recId value is kept.
                if (recIdNo != null) {
                    this@AuthCommonViewModel.recId.value = recIdNo.toInt()
                }
                startResendTimer()
                stage.value = AuthStages.CODE_FILLING
                // Stores the contract if given, else the phone; with both null it returns before
                // saving, after the stage has already changed.
                saveLoginPassword(contract ?: phone ?: return@withProgress)

            } else {
                stage.value = AuthStages.LOGIN_FAILED

            }
        }
    }

    fun signInMember(phone: String?) {
        // A null phone leaves stage and errors untouched, so the screen gets no feedback.
        if (phone == null) {
            return
        }
        withProgress(viewModelScope, onError = {
            confirmError.value = Event(it)
            false
        }) {
            Timber.d("28282828")

            val signInPhoneContractWrapper = mInteractor.signInMember(phone)
            Timber.d("292929")

            // Same handling as signInUser, except that no login is saved.
            if (signInPhoneContractWrapper?.code == 200) {

                val confToken = signInPhoneContractWrapper.data?.confirmationToken
                val subscriberPhone = signInPhoneContractWrapper.data?.subscriberPhone
                val recIdNo = signInPhoneContractWrapper.data?.recId
                Timber.d("383838 --------------------------------------------------------")

                this@AuthCommonViewModel.confirmationToken.value = confToken // setValue
                this@AuthCommonViewModel.subscriberPhone.value = subscriberPhone
                if (recIdNo != null) {
                    this@AuthCommonViewModel.recId.value = recIdNo.toInt()
                }
                startResendTimer()
                stage.value = AuthStages.CODE_FILLING

            } else {
                stage.value = AuthStages.LOGIN_FAILED

            }
        }
    }

    fun saveLoginPassword(login: String) {
        mPreferenceStorage.login = login
    }

    fun deleteToken() {}

    /** A countdown left running would tick on, holding this model, after its screen is gone. */
    override fun onCleared() {
        super.onCleared()
        // Does nothing if the countdown already finished, since cancelTimer checks the flag.
        cancelTimer()
    }
}
