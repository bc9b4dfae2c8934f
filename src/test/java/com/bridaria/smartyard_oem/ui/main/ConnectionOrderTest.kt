/*
 * Fills in and sends the no-contract connection order from the sign-in screen. openForm() opens
 * the form, and the address and service bottom sheets are then driven through their own views. The
 * test checks what the form shows against what the stub server received in server.orders. The
 * order's fields are checked only after the server has the order, while the form's text is checked
 * both before and after.
 */
package com.bridaria.smartyard_oem.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ScreenTest
import com.bridaria.smartyard_oem.ui.auth.AuthScreenActivity
import com.bridaria.smartyard_oem.ui.main.main_screen.ServicesBottomSheetFragment
import com.bridaria.smartyard_oem.ui.main.main_screen.UnAuthAddressChooseBottomSheetFragment
import com.bridaria.smartyard_oem.ui.main.main_screen.UnAuthConnectionSendBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A new user orders a connection without a contract. */
class ConnectionOrderTest : ScreenTest() {

    /**
     * The form is ready once its surname field exists.
     */
    private fun openForm(): AuthScreenActivity {
        val auth = launch<AuthScreenActivity>()
        auth.click(R.id.btnNoContractFragmentUserLoginTab)
        waitUntil("the order form") { auth.findViewById<TextView>(R.id.secondName) != null }
        return auth
    }

    @Test
    fun orderCarriesTheAddressServicesAndStrippedPhone() {
        val form = openForm()
        form.type(R.id.secondName, "Иванов")
        form.type(R.id.firstName, "Пётр")
        form.type(R.id.middleName, "Сергеевич")
        form.type(R.id.flatNum, "12")
        form.type(R.id.phoneFragmentAuthUnauthorized, "9001234567")
        // The phone field formats digits as they are typed, while the order at 392 carries only
        // the +7 and the digits.
        assertEquals("+7 (900) 123-45-67", form.text(R.id.phoneFragmentAuthUnauthorized))

        form.click(R.id.address)
        val addresses = form.sheet<UnAuthAddressChooseBottomSheetFragment>().requireView()
        addresses.findViewById<TextView>(R.id.chooseAddressFragmentUnAuthAddressChooseBottomSheet).text = "Мира"
        // Lets 1.3 s of main-looper time pass after the text is set, before waiting for the single
        // search result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        val list = addresses.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the search result") { list.adapter?.itemCount == 1 }
        list.row(0).findViewById<TextView>(R.id.addressTabItemChooseAddress).performClick()
        addresses.findViewById<TextView>(R.id.btnSaveFragmentUnAuthAddressChooseBottomSheet).performClick()
        // Saving puts the chosen result's text into the form's address field.
        assertEquals("пр. Мира, 15", form.text(R.id.address))

        // the sheet opens again on that address: its own result may be saved, other text may not
        form.click(R.id.address)
        val again = form.sheet<UnAuthAddressChooseBottomSheetFragment>().requireView()
        val save = again.findViewById<View>(R.id.btnSaveFragmentUnAuthAddressChooseBottomSheet)
        again.findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<TextView>(R.id.addressTabItemChooseAddress).performClick()
        // Save is enabled while the field holds a chosen result's text. Changing the text to
        // anything else disables it.
        assertTrue(save.isEnabled)
        again.findViewById<TextView>(R.id.chooseAddressFragmentUnAuthAddressChooseBottomSheet).text = "пр. Мира, 1"
        assertFalse(save.isEnabled)
        // The sheet is closed without saving, so the address chosen earlier stays.
        again.findViewById<View>(R.id.bottomsheet_close_icon_fragment_un_auth_address_choose_bottom_sheet).performClick()

        form.click(R.id.chooseService)
        val services = form.sheet<ServicesBottomSheetFragment>().requireView()
        val rows = services.findViewById<RecyclerView>(R.id.recyclerView1)
        // Two rows are chosen. Their names are joined with ", " in the form, and their ids go to
        // serviceIds.
        rows.row(0).performClick()
        rows.row(1).performClick()
        services.findViewById<TextView>(R.id.onActComplete).performClick()
        assertEquals("Интернет, Телевидение", form.text(R.id.select_dialog_listview))

        form.click(R.id.btnSendFragmentAuthUnauthorized)
        // the form keeps what was typed until the server has taken the order
        assertEquals("Иванов", form.text(R.id.secondName))
        waitUntil("the order") { server.orders.isNotEmpty() }
        // single() fails if more than one order was sent.
        val (_, order) = server.orders.single()
        // Ids are compared as Double values, the form in which the recorded order map holds them.
        assertEquals(listOf(1.0, 2.0), order["serviceIds"])
        assertEquals("+79001234567", order["phone"])
        assertEquals("9ae64229-9f7b-4149-b27a-d1f6ec74b5ce", order["fiasId"])
        assertEquals(listOf("Иванов", "Пётр", "пр. Мира, 15", "12"), listOf("surname", "name", "address", "flat").map { order[it] })
        // then it is cleared and the confirmation shows, once
        waitUntil("the success sheet") { ShadowDialog.getShownDialogs().any { it is UnAuthConnectionSendBottomSheetFragment } }
        // Exactly one success sheet is shown, even though the wait above only needs one.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is UnAuthConnectionSendBottomSheetFragment })
        // The form is cleared only after the order is accepted.
        assertEquals("", form.text(R.id.secondName))
    }

    @Test
    fun nothingIsSentWithoutAService() {
        val form = openForm()
        form.click(R.id.chooseService)
        val services = form.sheet<ServicesBottomSheetFragment>().requireView()
        // The row is fetched only to make sure the list has been laid out; nothing is selected.
        services.findViewById<RecyclerView>(R.id.recyclerView1).row(0)
        // With no service chosen, neither the sheet's confirm button nor the form's send button is
        // enabled, and nothing reaches the server.
        assertFalse(services.findViewById<TextView>(R.id.onActComplete).isEnabled)
        assertFalse(form.view(R.id.btnSendFragmentAuthUnauthorized).isEnabled)
        assertTrue(server.orders.isEmpty())
    }
}
