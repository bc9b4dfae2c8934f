/*
 * A base for Robolectric tests. koin() reads beans from the app's global Koin, and that Koin is
 * stopped after each test so the next test's app can start its own.
 */
package com.bridaria.smartyard_oem

import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A test on the app as it starts: Robolectric makes a new App, and so a new Koin, for each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /** What the app's Koin holds. */
    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @After
    fun stopApp() {
        stopKoin()
    }
}
