/*
 * Screen tests of the auth screen against the StubServer. Each test starts from the launcher,
 * types into the user or member tab, and waits for the code field or for MainActivity to be
 * started. The codes typed are read from the server's spokenCodes. Results are checked on screen
 * and in the stored preferences.
 */
package com.bridaria.smartyard_oem.ui.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ScreenTest
import com.bridaria.smartyard_oem.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start, and signing in with the code the call robot speaks. */
class SignInTest : ScreenTest() {

    private fun Activity.codeShown() = view(R.id.etCodeFragmentUserLoginTab).visibility == View.VISIBLE

    /**
     * Peeks rather than takes, so the started intent stays available for any later follow.
     */
    private fun Activity.mainStarted() = shadowOf(this).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    /** The user tab, a contract or phone typed and sent, at the stage that asks for the spoken code. */
    private fun codeStage(login: String): AuthScreenActivity {
        val auth = launch<AuthScreenActivity>()
        auth.type(R.id.etLoginFragmentUserLoginTab, login)
        auth.click(R.id.btnSignInFragmentUserLoginTab)
        waitUntil("the code stage") { auth.codeShown() }
        return auth
    }

    @Test
    fun subscriberSignsInByContractWithTheSpokenCode() {
        val auth = codeStage("10001")
        assertTrue(auth.text(R.id.infoMemberMsgFragmentUserLoginTab).contains("+7 (900) 111-22-33"))
        // The timer text must end in two digits, a colon and two digits, such as 00:59.
        assertTrue(auth.text(R.id.timerTextViewFragmentUserLoginTab).matches(Regex(".*\\d\\d:\\d\\d")))

        val code = server.spokenCodes.getValue("79001112233")
        // Picks whichever of the two codes differs from the real one, so the first attempt is
        // always wrong.
        auth.type(R.id.etCodeFragmentUserLoginTab, if (code == "0000") "1111" else "0000")
        val codeInput = auth.view(R.id.codeInputFragmentUserLoginTab) as TextInputLayout
        waitUntil("the wrong code's error") { codeInput.error == "Код введен не верно" }

        auth.type(R.id.etCodeFragmentUserLoginTab, code)
        waitUntil("the main screen") { auth.mainStarted() }
        assertTrue(prefs.authToken.isNotEmpty())
        assertFalse(prefs.siteToken.isNullOrEmpty())
        assertEquals("10001", prefs.login)
    }

    @Test
    fun phoneSignInAsksForAnotherCallWhenTheTimerEnds() {
        val auth = codeStage("+79001112233")
        val resend = auth.view(R.id.btnSendCodeFragmentUserLoginTab)
        assertNotEquals(View.VISIBLE, resend.visibility)

        // Moving the looper clock by 61 seconds runs out the resend timer without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(resend.visibility == View.VISIBLE && resend.isEnabled)
        // requestCount is the server's running total of requests, so a rise after the click shows
        // that the resend reached the server.
        val calls = server.server.requestCount
        resend.performClick()
        waitUntil("the new call") { server.server.requestCount > calls }
        waitUntil("the new timer") { auth.view(R.id.timerTextViewFragmentUserLoginTab).visibility == View.VISIBLE }
        auth.type(R.id.etCodeFragmentUserLoginTab, server.spokenCodes.getValue("79001112233"))
        waitUntil("the main screen") { auth.mainStarted() }
    }

    @Test
    fun unknownContractFailsTheLoginUntilItIsCorrected() {
        val auth = launch<AuthScreenActivity>()
        auth.type(R.id.etLoginFragmentUserLoginTab, "99999")
        val signIn = auth.view(R.id.btnSignInFragmentUserLoginTab)
        assertTrue(signIn.isEnabled)
        signIn.performClick()
        // The refusal shows as a button that stays visible but is disabled.
        waitUntil("the refusal") { !signIn.isEnabled }
        assertEquals(View.VISIBLE, signIn.visibility)
        assertFalse(auth.codeShown())

        auth.type(R.id.etLoginFragmentUserLoginTab, "10001")
        // Editing the login is enough to enable the button again.
        assertTrue(signIn.isEnabled)
        signIn.performClick()
        waitUntil("the code stage") { auth.codeShown() }
    }

    @Test
    fun familyMemberSignsInByPhone() {
        val auth = launch<AuthScreenActivity>()
        val tabs = auth.view(R.id.loginTabs) as TabLayout
        tabs.getTabAt(1)!!.select()
        waitUntil("the member tab") { auth.findViewById<View>(R.id.etLoginFragmentMemberLoginTab) != null }
        // Each of the two tabs must show exactly one visible text, so a doubled or missing label
        // fails here.
        assertEquals(listOf(1, 1), tabs.labels())
        auth.type(R.id.etLoginFragmentMemberLoginTab, "+7 900 444-55-66")
        auth.click(R.id.btnSignInFragmentMemberLoginTab)
        waitUntil("the code stage") { auth.view(R.id.codeInputFragmentMemberLoginTab).visibility == View.VISIBLE }
        auth.type(R.id.etCodeFragmentMemberLoginTab, server.spokenCodes.getValue("79004445566"))
        waitUntil("the main screen") { auth.mainStarted() }
        assertTrue(prefs.authToken.isNotEmpty())
    }

    @Test
    fun aStoredTokenOpensTheMainScreen() {
        // Any stored token, even one the server never issued, makes the launcher open
        // MainActivity.
        prefs.authToken = "stored"
        assertTrue(launch<Activity>() is MainActivity)
    }
}
