/*
 * Helpers for screen tests built on ServerTest. launch starts LauncherActivity and follows
 * whatever it starts. waitUntil drives Robolectric's main looper while the server answers on other
 * threads. The extension functions find views, rows, dialog fragments and time pickers once they
 * exist. Every helper that waits goes through waitUntil, so all of them share its 20-second
 * real-time limit.
 */
package com.bridaria.smartyard_oem

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.timepicker.MaterialTimePicker
import androidx.test.core.app.ApplicationProvider
import com.bridaria.smartyard_oem.ui.launcher.LauncherActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A test that uses the app's screens, started as the launcher starts them, against the stand-in.
 */
abstract class ScreenTest : ServerTest() {

    /** Runs the main thread's work, and the server's answers as they come, until done() holds. */
    fun waitUntil(what: String = "the screen", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (true) {
            // idle runs every task already due on the main looper, including tasks that other
            // threads posted since the last pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(5)
        }
    }

    /** The activity that the app started last, now running. */
    fun <A : Activity> follow(from: Activity? = null): A {
        // Prefers the activity that from started, and otherwise one started through the
        // application context. The !! fails the test if neither started anything.
        val intent: Intent = (from?.let { shadowOf(it).nextStartedActivity }
            ?: shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        // setup takes the new activity through create, start and resume, so its views exist when
        // it is returned.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Starts the app as its launcher icon does and returns the screen it opens. */
    fun <A : Activity> launch(): A = follow(Robolectric.buildActivity(LauncherActivity::class.java).setup().get())

    fun Activity.view(id: Int): View = findViewById(id)

    /** The dialog fragment of that type that the activity shows. */
    inline fun <reified F : DialogFragment> FragmentActivity.sheet(): F {
        // A fragment counts only once its view is created, so the caller can use it at once.
        waitUntil(F::class.java.simpleName) { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /** Sets the time picker shown to hour:minute and confirms it, as the user's taps would. */
    fun FragmentActivity.chooseTime(hour: Int, minute: Int) {
        // Collects fragments together with all their children, since the picker may be shown from
        // a child fragment manager.
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        waitUntil("the time picker") { all(supportFragmentManager.fragments).any { it is MaterialTimePicker && it.dialog != null } }
        val picker = all(supportFragmentManager.fragments).filterIsInstance<MaterialTimePicker>().first { it.dialog != null }
        // The hour and minute are written by reflection into the picker's private time field. The
        // OK button then confirms them as a tap would.
        val time = MaterialTimePicker::class.java.getDeclaredField("time").apply { isAccessible = true }.get(picker)
        time.javaClass.getDeclaredMethod("setHour", Int::class.java).apply { isAccessible = true }.invoke(time, hour)
        time.javaClass.getDeclaredMethod("setMinute", Int::class.java).apply { isAccessible = true }.invoke(time, minute)
        picker.dialog!!.findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        waitUntil("the picker closed") { picker.dialog == null }
    }

    /** Row i of the list, once it is laid out. */
    fun RecyclerView.row(i: Int): View {
        // Scrolling first makes the list lay out a holder for i, which does not exist while the
        // row is off screen.
        scrollToPosition(i)
        waitUntil("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** How many texts each tab shows. */
    fun TabLayout.labels(): List<Int> {
        fun texts(v: View): Int = when {
            // A hidden view counts as nothing, along with everything under it, so a tab's text is
            // counted only while it is shown.
            !v.isShown -> 0
            v is TextView -> 1
            v is ViewGroup -> (0 until v.childCount).sumOf { texts(v.getChildAt(it)) }
            else -> 0
        }
        return (0 until tabCount).map { texts(getTabAt(it)!!.view) }
    }

    fun Activity.text(id: Int): String = (view(id) as TextView).text.toString()

    fun Activity.type(id: Int, text: String) = (view(id) as TextView).setText(text)

    fun Activity.click(id: Int) = view(id).performClick()
}
