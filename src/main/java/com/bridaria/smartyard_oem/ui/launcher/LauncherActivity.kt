/*
 * Routes app launch. It first restores the stored provider base URL, then opens the main screen if
 * an access token is stored and the sign-in screen otherwise, and finishes itself so it stays out
 * of the back stack.
 */
package com.bridaria.smartyard_oem.ui.launcher

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bridaria.data.DataModule
import com.bridaria.data.prefs.PreferenceStorage
import com.bridaria.smartyard_oem.ui.auth.AuthScreenActivity
import com.bridaria.smartyard_oem.ui.main.MainActivity
import org.koin.android.ext.android.inject

/**
 * The app's start: the main screen when an access token is stored, else the sign-in.
 */
class LauncherActivity : AppCompatActivity() {

    private val mPreferenceStorage: PreferenceStorage by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done before the next screen starts, so later network setup reads the stored provider's
        // URL; with none stored, the current value stays.
        DataModule.BASE_URL = mPreferenceStorage.providerBaseUrl ?: DataModule.BASE_URL
        // An empty stored token means signed out.
        val next = if (mPreferenceStorage.authToken.isNotEmpty()) MainActivity::class.java else AuthScreenActivity::class.java
        startActivity(Intent(this, next))
        // Finished right away, so Back from the next screen leaves the app instead of coming back
        // here.
        finish()
    }
}
