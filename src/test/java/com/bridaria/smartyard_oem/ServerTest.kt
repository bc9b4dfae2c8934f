package com.bridaria.smartyard_oem

import com.bridaria.data.DataModule
import com.bridaria.data.prefs.PreferenceStorage
import org.junit.After
import org.junit.Before
import stubs.server.StubServer

/**
 * A test of the app against the server stand-in, which the base-URL setting points at.
 */
abstract class ServerTest : AppTest() {

    val server = StubServer()
    val prefs: PreferenceStorage by lazy { koin() }

    @Before
    fun startServer() {
        prefs.providerBaseUrl = server.start()
        DataModule.BASE_URL = prefs.providerBaseUrl ?: DataModule.BASE_URL
    }

    @After
    fun stopServer() {
        server.stop()
    }
}
