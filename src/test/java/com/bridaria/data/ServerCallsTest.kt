/*
 * Calls the interactors straight from Koin against the StubServer, with no screen. One test checks
 * that a call made without a stored token fails with HTTP 401. The other walks a password reset
 * from the request, through the code check and the new password, to a login with it.
 */
package com.bridaria.data

import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.smartyard_oem.ServerTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException

/** The repositories, as Koin joins them, against the server stand-in. */
class ServerCallsTest : ServerTest() {

    @Test
    fun callsWithoutTheTokenAreRefused() = runBlocking {
        val address: AddressInteractor = koin()
        val refused = runCatching { address.getMyAddresses(false) }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }

    @Test
    fun aPasswordIsResetWithTheSpokenCode() = runBlocking {
        val auth: AuthInteractor = koin()
        // The code is read from the server's spokenCodes for that phone.
        val resId = auth.resetPass("79001112233", "10001")!!.data!!.resId
        assertEquals(200, auth.resetPassCheckCode(resId, server.spokenCodes.getValue("79001112233"))?.code)
        auth.resetPassNewPass(resId, "secret")
        assertEquals(200, auth.websiteLogin("10001", "secret")?.code)
    }
}
