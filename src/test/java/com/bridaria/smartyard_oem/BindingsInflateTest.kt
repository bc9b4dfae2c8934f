/*
 * Finds every generated binding class on the test classpath and calls its static inflate(inflater,
 * parent, false) through reflection, collecting each failure's name and cause. The test passes
 * only when none fail and at least 87 bindings were found.
 */
package com.bridaria.smartyard_oem

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bridaria.smartyard_oem.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

/**
 * Every compiled binding inflates its layout: a missing view, a view of another type or
 * another root type fails here.
 */
class BindingsInflateTest : ServerTest() {

    @Test
    fun everyBindingInflatesItsLayout() {
        // the main activity hosts them: some layouts hold screens that look up its view model
        val context = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val inflater = context.layoutInflater
        val dir = File(javaClass.classLoader!!.getResource("com/bridaria/smartyard_oem/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.bridaria.smartyard_oem.databinding.$name")
            val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // A reflective invoke wraps the thrown error in an InvocationTargetException, so the
            // message uses its cause when there is one.
            runCatching { inflate.invoke(null, inflater, FrameLayout(context), false) }
                .exceptionOrNull()?.let { "$name: ${it.cause ?: it}" }
        }
        assertEquals(emptyList<String>(), failures)
        // The lower bound keeps the test from passing on an empty or wrong directory.
        assertTrue(names.size >= 87)
    }
}
