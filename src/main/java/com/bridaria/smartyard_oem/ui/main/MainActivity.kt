/*
 * The signed-in app's shell. The address list from MainActivityViewModel becomes a row of tabs,
 * and selecting a tab stores its index back in the view model, which the fragments read. The
 * bottom navigation drives the nav host. The activity also passes touches to one registered
 * listener, hands a picked download target to NotificationViewModel, and hides or shows the system
 * bars for full-screen video.
 */
package com.bridaria.smartyard_oem.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.ActivityMainBinding
import com.bridaria.smartyard_oem.databinding.ItemMainAddressTabBinding
import com.bridaria.smartyard_oem.ui.main.notification.NotificationActivity
import com.bridaria.smartyard_oem.ui.main.notification.NotificationViewModel
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in app: address tabs on top, the main graph's screens in the middle, the bottom
 * navigation below.
 */
class MainActivity : AppCompatActivity() {

    /** The bottom navigation's tabs. */
    enum class BarsTab(val itemId: Int) {
        /**
         * Each itemId must match a menu item id of the bottom navigation, since setCurrentTab
         * selects by that id.
         */
        MAIN(R.id.mainFragment),
        CAMERAS(R.id.camerasFragment),
        HISTORY(R.id.historyFragment),
        VIDEO(R.id.notificationFragment),
        SETTINGS(R.id.burgerFragment)
    }

    lateinit var binding: ActivityMainBinding

    // Created here first, so that fragments find this instance through ViewModelProviders.of(activity).
    private val mViewModel: MainActivityViewModel by viewModel()

    /**
     * Receives the download target picked in onActivityResult.
     */
    private val notificationViewModel: NotificationViewModel by viewModel()

    /**
     * One listener at a time; setting null stops the forwarding.
     */
    private var userInteractionListener: UserInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made before the layout's fragments, which look it up with ViewModelProviders.of(activity).
        mViewModel.getAddresses(false)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // Selecting a bottom item navigates to the destination with the same id.
        binding.bottomNav.setupWithNavController(navHost.navController)
        binding.notificationBtn.setOnClickListener { startActivity(Intent(this, NotificationActivity::class.java)) }

        // Added before the tabs are built, so adding a selected tab below also runs this listener,
        // which shows its indicator and stores its index.
        binding.addressesBarActivityMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTabIndicator(tab, true)
                mViewModel.setAddressTabIndex(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = showTabIndicator(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Each new list rebuilds the whole row and reselects the stored index; if that index is
        // out of range, none of the added tabs is marked selected.
        mViewModel.addressList.observe(this) { addresses ->
            val selected = mViewModel.addressTabSelectedIndex.value ?: 0
            binding.addressesBarActivityMain.removeAllTabs()
            addresses.forEachIndexed { i, address ->
                val tabView = ItemMainAddressTabBinding.inflate(layoutInflater)
                tabView.tabText.text = address.addressName
                binding.addressesBarActivityMain.addTab(
                    binding.addressesBarActivityMain.newTab().setCustomView(tabView.root), i == selected
                )
            }
        }
    }

    private fun showTabIndicator(tab: TabLayout.Tab, selected: Boolean) {
        // INVISIBLE rather than GONE, so a tab keeps its size when the indicator turns off.
        tab.customView?.let { ItemMainAddressTabBinding.bind(it).indicator.visibility = if (selected) View.VISIBLE else View.INVISIBLE }
    }

    /** The document picked for a download in the video feed: the file is written there. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // The download runs only for a successful result that carries a document URI; a cancelled
        // picker is ignored.
        if (resultCode == RESULT_OK && uri != null) notificationViewModel.downloadMedia(uri, this)
    }

    fun setCurrentTab(tab: BarsTab) {
        // Setting the selected id goes through the navigation setup, so the matching destination
        // opens as if tapped.
        binding.bottomNav.selectedItemId = tab.itemId
    }

    fun setUserInteractionListener(listener: UserInteractionListener?) {
        userInteractionListener = listener
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Forwarded after the system handling to the one registered listener, if there is one.
        userInteractionListener?.onUserInteraction()
    }

    fun hideSystemUI() {
        WindowInsetsControllerCompat(window, binding.root).apply {
            hide(WindowInsetsCompat.Type.systemBars())
            // The bars stay hidden, and a swipe shows them only for a short time.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    fun showSystemUI() {
        // Shows the status and navigation bars again after hideSystemUI.
        WindowInsetsControllerCompat(window, binding.root).show(WindowInsetsCompat.Type.systemBars())
    }
}
