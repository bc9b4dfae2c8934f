/*
 * Checks the camera lists and a single camera's screen against the stub server. cameras() signs
 * in, launches MainActivity, waits for both address tabs and switches to the cameras destination.
 * list() and open() then wait for a RecyclerView to exist and to reach an exact row count before
 * touching its rows. Flag checkboxes are verified through server.cameraFlags, the live player
 * through the CameraOnlineFragment's player, and camera switches through CCTVViewModel's
 * chosenCamera.
 */
package com.bridaria.smartyard_oem.ui.main

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.ScreenTest
import com.bridaria.smartyard_oem.ui.main.cameras.CameraOnlineFragment
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.CCTVViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.DefaultCCTVPlayer
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The camera lists, opening a camera, its live view, and its door. */
class CamerasTest : ScreenTest() {

    /**
     * Leaves the first flat selected, which open() relies on with its count of two.
     */
    private fun cameras(): MainActivity {
        signIn()
        val main = launch<MainActivity>()
        waitUntil("the addresses") { main.binding.addressesBarActivityMain.tabCount == 2 }
        main.binding.bottomNav.selectedItemId = R.id.camerasFragment
        return main
    }

    /**
     * Polls twice because the list view is created before its adapter is filled. An exact count
     * also catches rows that were expected to disappear.
     */
    private fun MainActivity.list(id: Int, count: Int): RecyclerView {
        waitUntil("the list") { findViewById<View>(id) != null }
        val list = view(id) as RecyclerView
        waitUntil("$count cameras") { list.adapter?.itemCount == count }
        return list
    }

    /**
     * Same recursive walk as in the archive tests, starting from this activity's fragment manager.
     */
    private fun MainActivity.fragments(): List<Fragment> {
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments)
    }

    /** The live tab's player, once it has a stream. */
    private fun MainActivity.live() = ((fragments().filterIsInstance<CameraOnlineFragment>().firstOrNull()?.mPlayer as? DefaultCCTVPlayer)?.player)
        ?.takeIf { it.currentMediaItem != null }

    /** Opens the camera of the list's row, as its preview's tap does. */
    private fun MainActivity.open(row: Int): TabLayout {
        // Always expects two rows, so open() is meant for the first flat's list.
        list(R.id.camerasSetupList, 2).row(row).findViewById<View>(R.id.previewItemCameraSetup).performClick()
        waitUntil("the camera") { findViewById<View>(R.id.cameraTabs) != null }
        return view(R.id.cameraTabs) as TabLayout
    }

    @Test
    fun favouritesAndShowOnMainAreSaved() {
        val main = cameras()
        val all = main.list(R.id.camerasSetupList, 2)
        all.row(1).findViewById<CheckBox>(R.id.checkboxFavorite).performClick()
        // Flags are keyed by a pair ending in the camera id. Ticking row 1's favourite box sets
        // 302's value to (0 to 1).
        waitUntil("the favourite") { server.cameraFlags[1 to 302] == (0 to 1) }
        all.row(0).findViewById<CheckBox>(R.id.checkboxMain).performClick()
        // Unticking camera 301's main box gives (0 to 0).
        waitUntil("off the main screen") { server.cameraFlags[1 to 301] == (0 to 0) }
        all.row(0).findViewById<CheckBox>(R.id.checkboxFavorite).performClick()
        // Its favourite box then gives (0 to 1).
        waitUntil("the second favourite") { server.cameraFlags[1 to 301] == (0 to 1) }

        val tabs = main.view(R.id.camerasListTabs) as TabLayout
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf(1, 1), tabs.labels())
        // Unticking the favourite in the favourites list drops that camera from the list, so the
        // next wait is for one row.
        main.list(R.id.camerasFavoriteList, 2).row(0).findViewById<CheckBox>(R.id.checkboxFavorite).performClick()
        main.list(R.id.camerasFavoriteList, 1).row(0)

        // the other flat's lists write no flags, and its camera opens
        main.binding.addressesBarActivityMain.getTabAt(1)!!.select()
        // Switches back to the full list, now for the second flat.
        tabs.getTabAt(0)!!.select()
        waitUntil("the other flat's camera") { (main.view(R.id.camerasSetupList) as RecyclerView).adapter?.itemCount == 1 }
        (main.view(R.id.camerasSetupList) as RecyclerView).row(0).findViewById<View>(R.id.previewItemCameraSetup).performClick()
        waitUntil("the camera") { main.findViewById<View>(R.id.cameraTabs) != null }
        // Camera 301 ends at (0 to 0) after the unfavourite, 302 stays a favourite, and no key for
        // the second flat was written.
        assertEquals(mapOf((1 to 301) to (0 to 0), (1 to 302) to (0 to 1)), server.cameraFlags)
    }

    @Test
    fun aCameraShowsTheTabsItsRightsAllow() {
        // The second camera's rights leave it a single tab.
        assertEquals(1, cameras().open(1).tabCount)
    }

    @Test
    fun liveViewPlaysTheStreamMutesAndOpensTheDoor() {
        val main = cameras()
        assertEquals(2, main.open(0).tabCount)
        waitUntil("the player") { main.live() != null }
        val player = main.live()!!
        // The live stream has no range in its name, unlike the archive's
        // index-<from>-<seconds>.m3u8.
        assertEquals("${server.baseUrl()}cctv/301/index.m3u8", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        // Playback starts muted, and one tap on the mute control sets the volume to 1.
        assertEquals(0f, player.volume)
        main.click(R.id.mMute2)
        assertEquals(1f, player.volume)

        main.click(R.id.openDoorDetailCamera)
        // The door button is checked through an api_open event for entrance 101 in the server's
        // history.
        waitUntil("the opening") { server.history.any { it.eventType == "api_open" && it.entranceId == 101 } }
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "Дверь открыта" }
    }

    @Test
    fun theNextCameraLetsTheLastGoAndReportsItHasNoDoor() {
        val main = cameras()
        main.open(0)
        waitUntil("the first camera's stream") { main.live() != null }
        // the camera watched before is let go as soon as the next one is chosen
        val chosen = mutableListOf<Int?>()
        // LiveData hands the current value to a new observer at once, so the list starts with 301.
        ViewModelProvider(main)[CCTVViewModel::class.java].chosenCamera.observeForever { chosen.add(it?.id) }
        // Going back clears the choice, which is the null between the two ids.
        main.onBackPressed()
        main.open(1)
        waitUntil("the camera's stream") { main.live() != null }
        assertEquals(listOf(301, null, 302), chosen)
        main.click(R.id.openDoorDetailCamera)
        // The second camera has no door, so the attempt ends in the error toast.
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() == "Дверь не открыта" }
    }
}
