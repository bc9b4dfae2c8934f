/*
 * Drives the app from launch, through the contract sign-in, to the main screen. At each of the two
 * stops it prints the visible texts and draws the window into a PNG. NATIVE graphics mode lets
 * that drawing hold real pixels.
 */
package com.bridaria.smartyard_oem

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start example (README): starts the server stand-in, points the app at it, starts the app
 * as its launcher icon does and shows the screen it opens, then signs in and shows the main
 * screen: their texts printed, PNGs written to target/screens/. Run it with:
 * mvn test -Dtest=StartExample
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample : ScreenTest() {

    @Test
    fun start() {
        val auth = launch<Activity>()
        show(auth, "auth")

        // signs in as a subscriber would, with the code that the call robot speaks
        auth.type(R.id.etLoginFragmentUserLoginTab, "10001")
        auth.click(R.id.btnSignInFragmentUserLoginTab)
        // The code can be typed only once its field is visible.
        waitUntil { auth.view(R.id.etCodeFragmentUserLoginTab).visibility == View.VISIBLE }
        auth.type(R.id.etCodeFragmentUserLoginTab, server.spokenCodes.getValue("79001112233"))
        // No button is pressed after the code is typed: the sign-in screen starts the next
        // activity by itself.
        waitUntil { shadowOf(auth).peekNextStartedActivity() != null }
        val main = follow<Activity>(auth)
        // The main screen counts as ready once its device list holds at least one row.
        waitUntil { (main.findViewById<RecyclerView>(R.id.deviceViewList1).adapter?.itemCount ?: 0) > 0 }
        show(main, "main")
    }

    private fun show(activity: Activity, name: String) {
        // Advancing the looper clock by one second lets delayed posts finish before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}: ${texts(root).joinToString(" | ")}")
        // The bitmap takes the decor view's laid-out size, so the window must already be measured.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // An empty field prints its hint instead.
        view is EditText -> listOfNotNull(view.text.toString().ifEmpty { view.hint?.toString() })
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
