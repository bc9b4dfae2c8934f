/*
 * Walks the burger menu's settings screens against the test server. Each test signs in, reaches
 * the menu through the bottom navigation and, through open, one screen. It then checks what the
 * screen shows and what the server recorded: call periods, the always-call pair, the notifications
 * flag, orders and removed residents. Two tests also check local state, the widget's door in the
 * database got through koin, and the theme and auth token in prefs. The main field is set by open,
 * or directly by the last test, before any helper reads it.
 */
package com.bridaria.smartyard_oem.ui.main

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.domain.interactors.DatabaseInteractor
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ScreenTest
import com.bridaria.smartyard_oem.ui.auth.AuthScreenActivity
import com.bridaria.smartyard_oem.ui.main.burger.settings.AddCallTimesBoundsBottomSheetFragment
import com.bridaria.smartyard_oem.ui.main.burger.settings.AddressSelectorBottomSheetFragment
import com.bridaria.smartyard_oem.ui.main.burger.settings.AddressSelectorChoodeKeyBottomSheetFragment
import com.bridaria.smartyard_oem.ui.widget.WidgetProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings menu and its screens. */
class SettingsTest : ScreenTest() {

    private lateinit var main: MainActivity

    /** Signed in, on the settings menu, where the row (if any) opens the screen that shows the view. */
    private fun open(row: Int?, shown: Int) {
        signIn()
        main = launch()
        // Both address tabs must be loaded before the test navigates away from the main screen.
        waitUntil("the addresses") { main.binding.addressesBarActivityMain.tabCount == 2 }
        main.binding.bottomNav.selectedItemId = R.id.burgerFragment
        // The sign-out button marks the menu as drawn; a row clicked before it exists would not be
        // found.
        waitUntil("the menu") { main.findViewById<View>(R.id.btnSignOut) != null }
        // A null row leaves the test on the menu itself, for the views that live there.
        row?.let { main.click(it) }
        // isShown needs the view and all its parents to be visible, so a screen that is attached
        // but still hidden does not count.
        waitUntil("the screen") { main.findViewById<View>(shown)?.isShown == true }
    }

    /**
     * Returns the list only once it holds exactly count rows, so callers read settled data.
     */
    private fun list(id: Int, count: Int) = (main.view(id) as RecyclerView).also { list ->
        waitUntil("$count rows") { list.adapter?.itemCount == count }
    }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun callPeriodsAreAddedThroughThePickersAndDeleted() {
        open(R.id.btnSetupCalls, R.id.callTimesList)
        main.click(R.id.addUserButtonFragmentCallsSetup)
        // The sheet is found by walking down from the primary navigation fragment through two
        // child fragment managers. The wait ends once the sheet fragment is attached, and then its
        // view is taken.
        val sheet = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first().childFragmentManager.let { fm -> waitUntil("the sheet") { fm.fragments.any { it is AddCallTimesBoundsBottomSheetFragment } }; fm.fragments.first().requireView() }
        sheet.findViewById<View>(R.id.openTimePickerButton).performClick()
        // The start button opens a time picker, which chooseTime answers with 08:00; the button
        // then shows the chosen time.
        main.chooseTime(8, 0)
        waitUntil("the start") { sheet.findViewById<TextView>(R.id.openTimePickerButton).text == "08:00" }
        sheet.findViewById<View>(R.id.openDatePickerButton).performClick()
        // The second button is answered the same way, with 20:00.
        main.chooseTime(20, 0)
        waitUntil("the end") { sheet.findViewById<TextView>(R.id.openDatePickerButton).text == "20:00" }
        sheet.findViewById<View>(R.id.btnDownloadFragmentAddCallTimesBoundsBottomSheet).performClick()
        val row = list(R.id.callTimesList, 1).row(0)
        assertEquals(listOf("08:00", "20:00"), listOf(R.id.startTimeItemCallTimeBound, R.id.endTimeItemCallTimeBound).map { row.findViewById<TextView>(it).text.toString() })
        // The server keeps the bounds as seconds from midnight: 08:00 is 8 × 3600 = 28800 and
        // 20:00 is 72000.
        assertEquals(listOf(8 * 3600 to 20 * 3600), server.callPeriods.map { it.startTime to it.endTime })

        row.findViewById<View>(R.id.deleteItem).performClick()
        // Deleting the only row must empty both the list and the server's periods.
        list(R.id.callTimesList, 0)
        assertTrue(server.callPeriods.isEmpty())

        main.click(R.id.checkbox1FragmentCallsSetup)
        // The pair is subscriber 1 with flat 11.
        waitUntil("always-call") { server.callAlways.contains(1 to 11) }
    }

    @Test
    fun widgetSetupStoresAndRemovesADoor() {
        open(R.id.btnSetupPermissions, R.id.deviceViewList)
        // The first of the three devices, with its add-to-widget button.
        val add = list(R.id.deviceViewList, 3).row(0).findViewById<TextView>(R.id.btnToWidgetDevice)
        add.performClick()
        // No widget has been placed yet, so the first tap shows the error view.
        waitUntil("the error") { main.view(R.id.errorTitle).isShown }
        // Robolectric's shadow places a widget of the app's provider and returns its id. Here
        // main() is the application context, not the main field.
        val widget = shadowOf(AppWidgetManager.getInstance(main())).createWidget(WidgetProvider::class.java, R.layout.item_widget)
        add.performClick()
        val stored: DatabaseInteractor = koin()
        // The second tap, made with a widget present, stores the door under that widget's id. The
        // lookup is suspending, so each poll runs it in runBlocking.
        waitUntil("the stored door") { runBlocking { stored.getItemByWidgetId(widget) }?.name == "Подъезд 1" }
        waitUntil("the error hidden") { !main.view(R.id.errorTitle).isShown }
        // The row is looked up anew on each poll rather than kept from before.
        waitUntil("the button's new word") { (main.view(R.id.deviceViewList) as RecyclerView).row(0).findViewById<TextView>(R.id.btnToWidgetDevice).text == "Добавлено" }
        (main.view(R.id.deviceViewList) as RecyclerView).row(0).findViewById<View>(R.id.btnToWidgetDevice).performClick()
        // Tapping the added button again removes the stored door.
        waitUntil("the door removed") { runBlocking { stored.getItemByWidgetId(widget) } == null }
    }

    /**
     * Unlike the main field, this gives the application, which AppWidgetManager.getInstance takes
     * as its context.
     */
    private fun main() = androidx.test.core.app.ApplicationProvider.getApplicationContext<com.bridaria.smartyard_oem.App>()

    @Test
    fun personalAccountPageCarriesTheLoginAndSiteToken() {
        open(R.id.btnToPaymentWebview, R.id.webviewFragmentPayment)
        val page = main.view(R.id.webviewFragmentPayment) as WebView
        // lastLoadedUrl stays null until the screen loads the page.
        waitUntil("the page") { shadowOf(page).lastLoadedUrl != null }
        // The page URL must carry the login and the site token held in prefs, together and in this
        // order.
        assertTrue(shadowOf(page).lastLoadedUrl.contains("login=10001&token=${prefs.siteToken}"))
        // Going back must return to the menu, shown again.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("the menu") { main.findViewById<View>(R.id.btnSignOut)?.isShown == true }
    }

    @Test
    fun theChosenThemeIsStored() {
        open(R.id.btnToChooseTheme, R.id.radioGroup)
        main.click(R.id.radioDark)
        main.click(R.id.btnChooseTheme)
        // The choice is stored as AppCompat's night-mode constant.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs.theme)
        // The default night mode is static, process-wide state, so it is reset here for the tests
        // that follow.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    @Test
    fun notificationsSwitchAndSignOut() {
        // The notifications checkbox lives on the menu itself, so no row is opened.
        open(null, R.id.checkboxNotifications)
        val notifications = main.view(R.id.checkboxNotifications) as CheckBox
        // The box must first show the server's setting, checked, before the click turns it off.
        waitUntil("the setting") { notifications.isChecked }
        notifications.performClick()
        waitUntil("the server's setting") { !server.subscribers.first().allowNotifications }

        main.click(R.id.btnSignOut)
        // Signing out starts the auth screen, and the stored auth token is cleared.
        waitUntil("the auth screen") { shadowOf(main).peekNextStartedActivity()?.component?.className == AuthScreenActivity::class.java.name }
        assertEquals("", prefs.authToken)
    }

    @Test
    fun accountDeletionAsksFirst() {
        open(null, R.id.btnDeleteAccount)
        main.click(R.id.btnDeleteAccount)
        // Until the confirm button is pressed, the subscriber stays a resident, as the next
        // assertion checks.
        waitUntil("the question") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_confirm) != null }
        assertTrue(server.flats.first().residents.any { it.subscriberId == 1 })
        dialogView(R.id.btn_confirm).performClick()
        waitUntil("the auth screen") { shadowOf(main).peekNextStartedActivity()?.component?.className == AuthScreenActivity::class.java.name }
        // After the confirmation, subscriber 1 is a resident of no flat.
        assertFalse(server.flats.any { f -> f.residents.any { it.subscriberId == 1 } })
    }

    @Test
    fun paymentsKeysAndOrdersReachTheServerWithTheChosenAddress() {
        signIn()
        main = launch()
        // Waits for both the top-up label and the three devices, so the main screen is fully
        // loaded before its button is used.
        waitUntil("the top-up") { main.text(R.id.btnControlAccess) == "Пополнить баланс" && (main.view(R.id.deviceViewList1) as RecyclerView).adapter?.itemCount == 3 }
        main.click(R.id.btnControlAccess)
        waitUntil("the payment") { main.findViewById<View>(R.id.paymentTotal) != null }
        // An amount of 500 ends up in the payment URL as sum=500, beside flat 11.
        main.type(R.id.paymentTotal, "500")
        main.click(R.id.toPaymentFragmentPaymentAccount)
        waitUntil("the payment page") { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The app opens the server's payment URL with ACTION_VIEW.
        assertEquals("${server.baseUrl()}pay/account?flatId=11&sum=500", shadowOf(main).nextStartedActivity.dataString)

        main.binding.bottomNav.selectedItemId = R.id.burgerFragment
        waitUntil("the menu") { main.findViewById<View>(R.id.btnToBuyKey) != null }
        main.click(R.id.btnToBuyKey)
        waitUntil("buying keys") { main.findViewById<View>(R.id.chooseAddressFragmentBuyKeys) != null }
        main.click(R.id.chooseAddressFragmentBuyKeys)
        // The sheet lists only the addresses the subscriber owns, two of them.
        val keysSheet = main.sheet<AddressSelectorChoodeKeyBottomSheetFragment>()
        val owned = keysSheet.requireView().findViewById<RecyclerView>(R.id.addressesList)
        waitUntil("the owner's addresses") { owned.adapter?.itemCount == 2 }
        // Picks the second owned address; closing the sheet leaves it as the screen's chosen
        // address.
        owned.row(1).findViewById<View>(R.id.addressTabItemAddressTab).performClick()
        keysSheet.requireView().findViewById<View>(R.id.bottomsheet_close_icon_fragment_choose_address_bottom_sheet).performClick()
        waitUntil("the chosen address") { main.text(R.id.chooseAddressFragmentBuyKeys) == "пр. Мира, 15, кв. 12" }
        main.type(R.id.numberOfKeys, "2")
        main.type(R.id.phoneFragmentBuyKeys, "79001112233")
        main.click(R.id.toPaymentFragmentBuyKeys)
        waitUntil("the keys ordered") { server.orders.any { it.first == "pay/createBuyKeyPaymentUrl" } }
        // The numbers come back as Double, as untyped JSON numbers do. Flat 21 is the second
        // address's flat.
        assertEquals(listOf(21.0, 2.0, "пр. Мира, 15, кв. 12"), server.orders.last().second.let { listOf(it["flatId"], it["number"], it["address"]) })

        // Back leaves the key purchase for the menu.
        main.onBackPressed()
        waitUntil("the menu") { main.findViewById<View>(R.id.btnToAddComplain) != null }
        main.click(R.id.btnToAddComplain)
        waitUntil("the order") { main.findViewById<View>(R.id.chooseAddressFragmentCreateOrder) != null }
        main.click(R.id.chooseAddressFragmentCreateOrder)
        val orderSheet = main.sheet<AddressSelectorBottomSheetFragment>().requireView().findViewById<RecyclerView>(R.id.addressesList)
        waitUntil("the owner's addresses") { orderSheet.adapter?.itemCount == 2 }
        // This time the first address, flat 11, is picked.
        orderSheet.row(0).findViewById<View>(R.id.addressTabItemAddressTab).performClick()
        main.type(R.id.chooseReason, "Домофон")
        main.type(R.id.description, "Не работает трубка")
        main.type(R.id.phoneFragmentCreateOrder, "79001112233")
        main.click(R.id.toPaymentFragmentCreateOrder)
        waitUntil("the order") { server.orders.any { it.first == "issues/createOrder" } }
        // The order's description joins the reason and the text with a period and a space.
        assertEquals(listOf(11.0, "Домофон. Не работает трубка"), server.orders.last().second.let { listOf(it["flatId"], it["description"]) })
    }
}
