package com.bridaria.smartyard_oem.ui.main

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ScreenTest
import com.bridaria.smartyard_oem.ui.main.cameras.CameraOnlineFragment
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.DefaultCCTVPlayer
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J13-J16: the camera lists, opening a camera, its live view, and its door. */
class CamerasTest : ScreenTest() {

    private fun cameras(): MainActivity {
        signIn()
        val main = launch<MainActivity>()
        waitUntil("the addresses") { main.binding.addressesBarActivityMain.tabCount == 2 }
        main.binding.bottomNav.selectedItemId = R.id.camerasFragment
        return main
    }

    private fun MainActivity.list(id: Int, count: Int): RecyclerView {
        waitUntil("the list") { findViewById<View>(id) != null }
        val list = view(id) as RecyclerView
        waitUntil("$count cameras") { list.adapter?.itemCount == count }
        return list
    }

    private fun MainActivity.fragments(): List<Fragment> {
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments)
    }

    /** Opens the camera of the list's row, as its preview's tap does. */
    private fun MainActivity.open(row: Int): TabLayout {
        list(R.id.camerasSetupList, 2).row(row).findViewById<View>(R.id.previewItemCameraSetup).performClick()
        waitUntil("the camera") { findViewById<View>(R.id.cameraTabs) != null }
        return view(R.id.cameraTabs) as TabLayout
    }

    @Test
    fun favouritesAndShowOnMainAreSaved() {
        val main = cameras()
        val all = main.list(R.id.camerasSetupList, 2)
        all.row(1).findViewById<CheckBox>(R.id.checkboxFavorite).performClick()
        waitUntil("the favourite") { server.cameraFlags[1 to 302] == (0 to 1) }
        all.row(0).findViewById<CheckBox>(R.id.checkboxMain).performClick()
        waitUntil("off the main screen") { server.cameraFlags[1 to 301] == (0 to 0) }

        (main.view(R.id.camerasListTabs) as TabLayout).getTabAt(1)!!.select()
        main.list(R.id.camerasFavoriteList, 1)
    }

    @Test
    fun aCameraShowsTheTabsItsRightsAllow() {
        assertEquals(1, cameras().open(1).tabCount)
    }

    @Test
    fun liveViewPlaysTheStreamMutesAndOpensTheDoor() {
        val main = cameras()
        assertEquals(2, main.open(0).tabCount)
        waitUntil("the player") { (main.fragments().filterIsInstance<CameraOnlineFragment>().firstOrNull()?.mPlayer as? DefaultCCTVPlayer)?.player?.currentMediaItem != null }
        val player = (main.fragments().filterIsInstance<CameraOnlineFragment>().first().mPlayer as DefaultCCTVPlayer).player
        assertEquals("${server.baseUrl()}cctv/301/index.m3u8", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(0f, player.volume)
        main.click(R.id.mMute2)
        assertEquals(1f, player.volume)

        main.click(R.id.openDoorDetailCamera)
        waitUntil("the opening") { server.history.any { it.eventType == "api_open" && it.entranceId == 101 } }
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "Дверь открыта" }
    }

    @Test
    fun aCameraWithoutEntranceReportsTheDoorError() {
        val main = cameras()
        main.open(1)
        waitUntil("the live tab") { main.findViewById<View>(R.id.openDoorDetailCamera) != null }
        waitUntil("the camera's stream") { main.fragments().filterIsInstance<CameraOnlineFragment>().first().mPlayer != null }
        main.click(R.id.openDoorDetailCamera)
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() == "Дверь не открыта" }
    }
}
