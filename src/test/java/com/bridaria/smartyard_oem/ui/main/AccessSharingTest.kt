/*
 * Tests of sharing access through MainActivity against the StubServer. Temporary keys made through
 * AddressInteractor are listed, shared and deleted. An invited user is added with a phone that the
 * field masks, survives the activity being rebuilt with the add sheet open, and is then deleted. A
 * member's door and camera access is changed in bottom sheets and checked in the server's
 * memberAccess map. After each step the test reads the server's own lists to confirm what the app
 * sent.
 */
package com.bridaria.smartyard_oem.ui.main

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.domain.interactors.AddressInteractor
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ScreenTest
import com.bridaria.smartyard_oem.ui.main.control_access.ControlAccessModalBottomSheet
import com.bridaria.smartyard_oem.ui.main.control_access.MemberAccessControlDetailFragment
import com.bridaria.smartyard_oem.ui.main.control_access.ShlagbaumsAccessBottomSheetFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Temporary keys, invited users, and a member's accesses. */
class AccessSharingTest : ScreenTest() {

    private fun main(): MainActivity {
        signIn()
        return launch<MainActivity>().also { main ->
            waitUntil("the main screen") { (main.view(R.id.deviceViewList1) as RecyclerView).adapter?.itemCount == 3 }
        }
    }

    /**
     * Waits twice, since the list view can exist before its adapter has received the rows.
     */
    private fun MainActivity.list(id: Int, count: Int): RecyclerView {
        waitUntil("the list") { findViewById<View>(id) != null }
        val list = view(id) as RecyclerView
        waitUntil("$count rows") { list.adapter?.itemCount == count }
        return list
    }

    /** The settings menu's row of the invited users. */
    private fun openInvitedUsers(main: MainActivity) {
        // Setting the selected item runs the same navigation that a tap on it would.
        main.binding.bottomNav.selectedItemId = R.id.burgerFragment
        waitUntil("the menu") { main.findViewById<View>(R.id.btnToUserAccess) != null }
        main.click(R.id.btnToUserAccess)
    }

    /**
     * Uses the newest dialog Robolectric recorded, which is the confirmation sheet the delete
     * button just opened.
     */
    private fun confirmLatestSheet() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()

    @Test
    fun temporaryKeysAreListedDeletedAndShared() {
        // The keys are made before launch, so the list's first load already holds both.
        runBlocking {
            signIn()
            val address: AddressInteractor = koin()
            address.genTempKey(101, 11, "Курьер")
            address.genTempKey(102, 11, "Гости")
        }
        val main = launch<MainActivity>()
        main.click(R.id.btnListTimelessKeys)
        val keys = main.list(R.id.sharedKeysList, 2)
        assertEquals("Гости", keys.row(1).findViewById<TextView>(R.id.keyName).text.toString())

        keys.row(1).findViewById<View>(R.id.btnShareKey).performClick()
        // The share button starts a chooser, and the intent wrapped under EXTRA_INTENT carries the
        // link text.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The token comes from the server's record of that key, so the link must carry exactly
        // what the server issued.
        val url = server.tempKeys.first { it.second.comment == "Гости" }.second.url
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/mobile/shared_access/open?token=$url"))

        // Row 1 held the second key, so row 0 is the other one, and deleting it must leave only
        // the second key on the server.
        keys.row(0).findViewById<View>(R.id.deleteKeyButton).performClick()
        confirmLatestSheet()
        main.list(R.id.sharedKeysList, 1)
        assertEquals(listOf("Гости"), server.tempKeys.map { it.second.comment })
    }

    @Test
    fun invitedUsersAreAddedWithAMaskedPhoneAndDeleted() {
        server.markPaid(21)
        signIn()
        // Built by hand rather than through launch, so that recreate can later rebuild the same
        // activity.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = screen.get()
        // the owner's button offers the top-up while the flat is unpaid, and opens the invited users once it is paid
        waitUntil("the top-up") { main.text(R.id.btnControlAccess) == "Пополнить баланс" }
        main.binding.addressesBarActivityMain.getTabAt(1)!!.select()
        waitUntil("the invited users' button") { main.text(R.id.btnControlAccess) == "Приглашенные пользователи" }
        assertTrue(main.view(R.id.btnControlAccess).isShown)
        main.click(R.id.btnControlAccess)
        main.list(R.id.membersList, 1)

        main.click(R.id.addUserButtonFragmentControlAccessScreen)
        var sheet = main.sheet<ControlAccessModalBottomSheet>().requireView()
        val send = sheet.findViewById<View>(R.id.btnSendFragmentAddMemberBottomSheet)
        sheet.findViewById<TextView>(R.id.nickname).text = "Сын"
        // Six digits are not a complete phone, so send stays disabled until all ten are typed.
        sheet.findViewById<TextView>(R.id.phoneFragmentAddMemberBottomSheet).text = "900555"
        assertFalse(send.isEnabled)
        sheet.findViewById<TextView>(R.id.phoneFragmentAddMemberBottomSheet).text = "9005554433"
        // The field shows the digits with the country prefix and formatting, while the server
        // stores them as one plain string, as checked below.
        assertEquals("+7 (900) 555-44-33", sheet.findViewById<TextView>(R.id.phoneFragmentAddMemberBottomSheet).text.toString())
        assertTrue(send.isEnabled)
        // the phone turns with the sheet open: the sheet comes back, and still sends
        main = screen.recreate().get()
        // The views held from before belong to the destroyed activity, so the sheet and its button
        // are looked up again here.
        sheet = main.sheet<ControlAccessModalBottomSheet>().requireView()
        sheet.findViewById<View>(R.id.btnSendFragmentAddMemberBottomSheet).performClick()
        val members = main.list(R.id.membersList, 2)
        // Finds the subscriber that the first flat lists under the new nickname and checks the
        // phone it was stored with.
        assertEquals("79005554433", server.subscribers.first { s -> server.flats[0].residents.any { it.nickname == "Сын" && it.subscriberId == s.id } }.phone)

        // After row 0 is deleted, the only nicknamed resident left must be the one just added.
        // Residents without a nickname are dropped by mapNotNull.
        members.row(0).findViewById<View>(R.id.memberDeleteButton).performClick()
        confirmLatestSheet()
        main.list(R.id.membersList, 1)
        assertEquals(listOf("Сын"), server.flats[0].residents.mapNotNull { it.nickname })
    }

    @Test
    fun aMembersChangedAccessIsSaved() {
        server.markPaid(11)
        val main = main()
        openInvitedUsers(main)
        main.list(R.id.membersList, 1).row(0).findViewById<View>(R.id.toMemberAccessButton).performClick()
        // The detail fragment is found among the navigation host's child fragments, and the wait
        // also needs its door button to be shown.
        waitUntil("the door button") { main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.any { it is MemberAccessControlDetailFragment } && main.findViewById<View>(R.id.btnChooseDoorsAccess)?.visibility == View.VISIBLE }
        val detail = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { it is MemberAccessControlDetailFragment }
        // each sheet starts with no rows: its devices come only with its own answer
        detail.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Registered on detail's own child manager without recursion, so the check runs for
            // every access sheet that detail starts and fails if one starts with leftover rows.
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f is ShlagbaumsAccessBottomSheetFragment) assertEquals(0, f.requireView().findViewById<RecyclerView>(R.id.shlagbaumsSetupList).adapter!!.itemCount)
            }
        }, false)
        /** The sheet that the button opens. */
        fun open(button: Int): View {
            // A sheet is opened only after the last one has gone, so the one found next is always
            // the new sheet.
            waitUntil("no sheet") { detail.childFragmentManager.fragments.none { it is ShlagbaumsAccessBottomSheetFragment } }
            main.click(button)
            waitUntil("the sheet") { detail.childFragmentManager.fragments.any { it is ShlagbaumsAccessBottomSheetFragment && it.view != null } }
            return detail.childFragmentManager.fragments.first { it is ShlagbaumsAccessBottomSheetFragment }.requireView()
        }
        /** The sheet that the button opens, once its rows are the devices it asked for; it shows no others. */
        fun sheet(button: Int, rows: Int): Pair<View, RecyclerView> {
            val sheet = open(button)
            val list = sheet.findViewById<RecyclerView>(R.id.shlagbaumsSetupList)
            waitUntil("the devices") {
                // Checked on every pass, so even a brief moment showing another sheet's rows fails
                // the test.
                assertTrue("rows that are not this sheet's", list.adapter?.itemCount in setOf(0, rows))
                list.adapter?.itemCount == rows
            }
            return sheet to list
        }

        val (doorsSheet, doors) = sheet(R.id.btnChooseDoorsAccess, 1)
        val access = doors.row(0).findViewById<CheckBox>(R.id.checkbox1ItemAccessControlDevicesList)
        assertTrue(access.isChecked)
        access.performClick()
        doorsSheet.findViewById<View>(R.id.btnSaveFragmentShlagbaumsAccessBottomSheet).performClick()
        waitUntil("the saved access") { server.memberAccess[listOf(2, "entrance", 101, "access")] == 0 }

        // a change in a sheet closed without saving is dropped
        val (closed, doorsAgain) = sheet(R.id.btnChooseDoorsAccess, 1)
        // This checkbox is ticked, but the sheet is closed instead of saved; the final map check
        // shows that nothing from it arrived.
        doorsAgain.row(0).findViewById<View>(R.id.checkbox2).performClick()
        closed.findViewById<View>(R.id.bottomsheet_close_icon_fragment_shlagbaums_access_bottom_sheet).performClick()

        // a doors sheet closed before its answer came gives that answer to no later sheet
        open(R.id.btnChooseDoorsAccess).findViewById<View>(R.id.bottomsheet_close_icon_fragment_shlagbaums_access_bottom_sheet).performClick()

        // the cameras sheet sends only the time chosen in it
        val (camerasSheet, cameras) = sheet(R.id.btnChooseCamerasAccess, 2)
        cameras.row(1).findViewById<View>(R.id.openTimePickerButton3).performClick()
        main.chooseTime(18, 30)
        camerasSheet.findViewById<View>(R.id.btnSaveFragmentShlagbaumsAccessBottomSheet).performClick()
        waitUntil("the saved time") { listOf(2, "camera", 302, "until") in server.memberAccess }
        // The map must hold exactly these two entries: the door change and the camera's 18:30,
        // which is 66600 seconds. So the closed sheets and the untouched camera sent nothing.
        assertEquals(mapOf(listOf(2, "entrance", 101, "access") to 0, listOf(2, "camera", 302, "until") to 18 * 3600 + 30 * 60), server.memberAccess)
    }
}
