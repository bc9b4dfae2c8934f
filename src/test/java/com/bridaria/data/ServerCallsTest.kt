package com.bridaria.data

import com.bridaria.domain.interactors.AddressInteractor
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
}
