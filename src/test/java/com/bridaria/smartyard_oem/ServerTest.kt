/*
 * Starts a new StubServer before each test and points the stored provider base URL and
 * DataModule's URLs at it. signIn uses the app's own sign-in calls with the code the server
 * recorded, and stores the tokens and login in preferences as the app does. The server is stopped
 * after each test.
 */
package com.bridaria.smartyard_oem

import com.bridaria.data.DataModule
import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.domain.interactors.AuthInteractor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import stubs.server.StubServer

/**
 * A test of the app against the server stand-in, which the base-URL setting points at, as the
 * direct media server's setting does.
 */
abstract class ServerTest : AppTest() {

    val server = StubServer()
    val prefs: PreferenceStorage by lazy { koin() }

    @Before
    fun startServer() {
        prefs.providerBaseUrl = server.start()
        // Falls back to the current BASE_URL only if the preference reads back as null.
        DataModule.BASE_URL = prefs.providerBaseUrl ?: DataModule.BASE_URL
        DataModule.directMediaUrl = server.baseUrl().trimEnd('/')
    }

    /** Signs in through the app's repositories with the code the robot would speak, and keeps what the app keeps. */
    fun signIn(contract: String = "10001") = runBlocking {
        val auth: AuthInteractor = koin()
        val signIn = auth.signInPhoneContractNoPass(null, contract)!!.data!!
        val code = server.spokenCodes.getValue(signIn.subscriberPhone!!)
        val tokens = auth.confirmCodeNoPass(signIn.confirmationToken, code, signIn.recId).data!!
        prefs.authToken = tokens.accessToken
        prefs.siteToken = tokens.siteToken
        prefs.login = contract
    }

    @After
    fun stopServer() {
        server.stop()
    }
}
