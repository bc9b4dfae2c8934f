package com.bridaria.data

import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.domain.interactors.InboxInteractor
import com.bridaria.smartyard_oem.ServerTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

/** The repositories, as Koin joins them, against the server stand-in. */
class ServerCallsTest : ServerTest() {

    private val auth: AuthInteractor by lazy { koin() }
    private val address: AddressInteractor by lazy { koin() }
    private val inbox: InboxInteractor by lazy { koin() }

    @Test
    fun signInNeedsTheSpokenCode() = runBlocking {
        assertEquals(404, auth.signInPhoneContractNoPass(null, "99999")!!.code)
        val signIn = auth.signInPhoneContractNoPass("79001112233", null)!!.data!!
        val code = server.spokenCodes.getValue("79001112233")
        val wrong = if (code == "0000") "1111" else "0000"
        assertEquals(403, auth.confirmCodeNoPass(signIn.confirmationToken, wrong, signIn.recId).code)
        val done = auth.confirmCodeNoPass(signIn.confirmationToken, code, signIn.recId)
        assertEquals(200, done.code)
        prefs.authToken = done.data!!.accessToken
        assertEquals(listOf(11, 21), address.getMyAddresses(false)!!.data.map { it.flatId })
    }

    @Test
    fun callsWithoutTheTokenAreRefused() = runBlocking {
        val refused = runCatching { address.getMyAddresses(false) }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }

    @Test
    fun openingGoesToTheFlatsHistory() = runBlocking {
        signIn()
        assertEquals(200, auth.openDevice(11, 102, "domophone").code)
        assertEquals(403, auth.openDevice(12, 101, "domophone").code)
        val last = address.getHistory(11)!!.data.first()
        assertEquals(listOf("api_open", "Калитка"), listOf(last.eventType, last.deviceName))
    }

    @Test
    fun keysMembersPeriodsNotificationsAndCameraFlagsAreKept() = runBlocking {
        signIn()
        val key = address.genTempKey(101, 11, "Курьер")!!.data
        assertEquals(listOf("Курьер"), address.getTempKeys()!!.data.map { it.comment })
        assertTrue(address.delTempKey(key.tempKeyId)!!.data.isEmpty())

        val member = auth.addMember("+7 (900) 555-44-33", "Сын")!!.data.first { it.nickname == "Сын" }
        assertEquals("79005554433", member.phone)
        assertEquals(listOf("Мама"), auth.deleteMember(member.id)!!.data.map { it.nickname })

        val period = address.addTimeCallsPermissions(11, 8 * 3600, 20 * 3600)!!.data.single()
        assertTrue(address.delTimeCallsPermissions(period.id, 11)!!.data.isEmpty())

        val first = inbox.getNotificationsList()!!.data!!.msgs.first()
        assertEquals(1, inbox.deleteNotification(first.msgId)!!.data!!.msgs.size)

        address.setCamerasSubscriberSettings(302, null, 1)
        assertEquals(listOf(302), address.getCamerasList(11, "favorite")!!.data.map { it.cameraId })
    }
}
