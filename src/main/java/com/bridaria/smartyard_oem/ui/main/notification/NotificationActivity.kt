/*
 * Hosts the notifications screen under a toolbar with an up arrow. It also receives the document
 * the user picks for a download and passes its uri to NotificationViewModel, the same instance
 * that NotificationFragment gets through sharedViewModel.
 */
package com.bridaria.smartyard_oem.ui.main.notification

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bridaria.smartyard_oem.databinding.ActivityNotificationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The notifications, opened from the main screen's bell.
 */
class NotificationActivity : AppCompatActivity() {

    /**
     * Activity-scoped, so it is the instance the fragment shares.
     */
    private val mViewModel: NotificationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.topAppBarActivityNotification)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Уведомления"
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up closes the activity instead of navigating to a parent.
        finish()
        return true
    }

    /** The document picked for a download: the file is written there. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // The request code isn't checked, so any successful result that carries a uri starts a
        // download; a cancelled picker does nothing.
        if (resultCode == RESULT_OK && uri != null) mViewModel.downloadMedia(uri, this)
    }
}
