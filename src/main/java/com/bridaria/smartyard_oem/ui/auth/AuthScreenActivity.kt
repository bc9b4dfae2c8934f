/*
 * Shows a toolbar over the auth navigation graph. The toolbar's title and up arrow follow the
 * current destination, and up navigation goes through the same NavController.
 */
package com.bridaria.smartyard_oem.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.ActivityAuthScreenBinding

/**
 * The sign-in screen: a toolbar over the auth graph, which starts at the login tabs.
 */
class AuthScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAuthScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.topAppBarActivityAuthScreen)
        // The toolbar must be set as the support action bar before this call.
        setupActionBarWithNavController(navController())
    }

    private fun navController() =
        (supportFragmentManager.findFragmentById(R.id.navFragmentActivityAuthScreen) as NavHostFragment).navController

    /**
     * When the graph has nothing to go up to, the activity's default up handling runs.
     */
    override fun onSupportNavigateUp() = navController().navigateUp() || super.onSupportNavigateUp()
}
