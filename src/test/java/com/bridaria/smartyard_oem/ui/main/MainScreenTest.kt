/*
 * Drives the main screen against the test server, whose state each test reads and changes. The
 * device list, the camera and banner carousel, and the open and share buttons are checked for the
 * selected flat. Switching to the other flat goes through the address tabs. Every check waits with
 * waitUntil for an adapter count, a text or a started activity, because the lists fill only after
 * the screen has appeared. Opening an entrance is judged both by the latest toast and by the
 * api_open events the server recorded.
 */
package com.bridaria.smartyard_oem.ui.main

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ScreenTest
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The flat's main screen, opening a door, sharing a key. */
class MainScreenTest : ScreenTest() {

    private fun main(): MainActivity {
        signIn()
        return launch()
    }

    private fun MainActivity.devices() = view(R.id.deviceViewList1) as RecyclerView

    private fun MainActivity.deviceNames(count: Int): List<String> {
        // The wait asks for the exact count, so a list still showing the previous flat's rows
        // fails the wait instead of being read. Only then are the rows' labels read, in adapter
        // order.
        waitUntil("$count devices") { devices().adapter?.itemCount == count }
        return (0 until count).map { devices().row(it).findViewById<TextView>(R.id.buttonText).text.toString() }
    }

    /**
     * Gives null when no toast was shown yet or its view has no such text field, so the waits
     * below simply keep polling.
     */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(R.id.snackbar_text_fragment_doors_snackbar)?.text?.toString()

    @Test
    fun mainScreenShowsTheSelectedFlatsDevicesAndCameras() {
        val main = main()
        assertEquals(listOf("Подъезд 1", "Калитка", "Шлагбаум"), main.deviceNames(3))
        val cameras = main.view(R.id.tabCameraView) as RecyclerView
        // The two items are one camera and one banner, which is why the dots layout below has two
        // children.
        waitUntil("the camera and the banner") { cameras.adapter?.itemCount == 2 }
        assertEquals(2, (main.view(R.id.dotsLayout) as android.view.ViewGroup).childCount)
        // unpaid: the doors can't be opened and the button offers the top-up
        assertFalse(main.devices().row(0).findViewById<android.view.View>(R.id.btnOpenDeviceItemMainDevices).isEnabled)
        waitUntil("the top-up") { main.text(R.id.btnControlAccess) == "Пополнить баланс" }

        val tabs = main.view(R.id.addressesBarActivityMain) as TabLayout
        assertEquals(2, tabs.tabCount)
        // Selecting the second tab switches the flat. deviceNames(2) then waits until the list is
        // rebuilt with that flat's two entrances.
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("Подъезд 2", "Въезд"), main.deviceNames(2))
        waitUntil("the other flat's camera") { cameras.adapter?.itemCount == 1 }
    }

    @Test
    fun openingADoorOrWicketShowsItsToastAndIsRecorded() {
        // The flat is marked paid before the screen loads, so the open buttons are enabled here,
        // unlike in the first test.
        server.markPaid(11)
        val main = main()
        main.deviceNames(3)
        // Row 1 is the wicket and row 0 the door. Each new toast becomes the latest one, so each
        // wait only sees the message of its own click.
        main.devices().row(1).findViewById<android.view.View>(R.id.btnOpenDeviceItemMainDevices).performClick()
        waitUntil("the wicket's toast") { toastText() == "Калитка открыта" }
        main.devices().row(0).findViewById<android.view.View>(R.id.btnOpenDeviceItemMainDevices).performClick()
        waitUntil("the door's toast") { toastText() == "Дверь открыта" }
        // Sorting makes the check independent of the order in which the two open requests reached
        // the server.
        assertEquals(listOf(101, 102), server.history.filter { it.eventType == "api_open" }.map { it.entranceId }.sortedBy { it })

        // the server refuses once the subscriber no longer lives in the flat
        server.flats.first { it.id == 11 }.residents.removeAll { it.subscriberId == 1 }
        // Row 2 is opened only after the resident entry was removed, so the server answers this
        // call with a refusal.
        main.devices().row(2).findViewById<android.view.View>(R.id.btnOpenDeviceItemMainDevices).performClick()
        waitUntil("the refusal's toast") { toastText() == "Шлагбаум не открыт" }
        // its lock keeps the red that the screen gives it
        assertNull(ShadowToast.getLatestToast().view!!.findViewById<ImageView>(R.id.snackbar_icon_fragment_doors_snackbar).imageTintList)
    }

    @Test
    fun sharingADoorMakesAKeyAndSendsItsLink() {
        val main = main()
        main.deviceNames(3)
        main.devices().row(0).findViewById<android.view.View>(R.id.btnShareDevice).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.description_shared_key).text = "Курьер"
        dialog.findViewById<android.view.View>(R.id.btnAddDescShKey).performClick()
        // The share activity starts only after the key call has answered, so this wait also waits
        // for the server to make the key.
        waitUntil("the share") { shadowOf(main).peekNextStartedActivity() != null }
        // single() also proves that exactly one key was made.
        val key = server.tempKeys.single().second
        assertEquals(listOf("Курьер", "г Омск, ул. Ленина, 1"), listOf(key.comment, key.houseFull))
        // The started activity wraps the send intent in EXTRA_INTENT, as Intent.createChooser
        // does.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The key's url field is the token of the shared link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/mobile/shared_access/open?token=${key.url}"))
    }
}
