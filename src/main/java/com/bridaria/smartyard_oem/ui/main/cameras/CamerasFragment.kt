/*
 * Shows a two-page camera list, all cameras and favourites, for the flat of the address tab held
 * in the activity-wide MainActivityViewModel, loading data through CamerasViewModel. Each page
 * change picks which list to fetch and which tab layouts look active. Swiping is turned off,
 * leaving tab taps to move pages. An observer on the selected address index reloads both lists
 * whenever the address changes. The binding exists only between onCreateView and onDestroyView.
 */
package com.bridaria.smartyard_oem.ui.main.cameras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentCamerasListBinding
import com.bridaria.smartyard_oem.ui.main.MainActivityViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.CameraSetupAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.CamerasListPagerAdapter
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import timber.log.Timber

class CamerasFragment : Fragment() {

    private var _binding: FragmentCamerasListBinding? = null

    /**
     * Throws if read outside the view's lifetime, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!
    private var cameraSetupAdapter : CameraSetupAdapter?= null
    /**
     * Koin scopes this view model to the host activity rather than to this fragment.
     */
    private val mViewModel by sharedStateViewModel<CamerasViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCamerasListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return  root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentManager = findNavController()
        val mainViewModel = (this.activity ?: throw Exception("Invalid Activity")).run {
            ViewModelProviders.of(this
                    ).get(MainActivityViewModel::class.java)
                    ?: throw Exception("Invalid Activity")
        }
        // First load of the full list; nothing is fetched while no address tab is set.
        mainViewModel.currentTab?.let { mViewModel.getFullCamerasList(it.flatId) }

        // Page order matters: index 0 is all cameras and index 1 is favourites, matching the
        // position switch in onPageSelected.
        val pagerAdapter = CamerasListPagerAdapter(this)
        pagerAdapter.addFragment(CamerasAllFragment())
        pagerAdapter.addFragment(CamerasFavoriteFragment())

        binding.camerasListPager.adapter = pagerAdapter
        // Observers are bound to viewLifecycleOwner, so they stop when this view is destroyed.
        setupObservers()

        val tabLayout =  binding.camerasListTabs ?: return
        val viewPager =  binding.camerasListPager ?: return
        // The tab callback is left empty because each tab's look comes from the custom views set
        // in onPageSelected.
        TabLayoutMediator(tabLayout, viewPager){tab, position ->
        } .attach()

        viewPager.setUserInputEnabled(false);

        // For example, selecting position 1 fetches favourites, gives tab 0 the plain all-cameras
        // layout and gives tab 1 the active favourites layout.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                var tab = tabLayout.getTabAt(position) !!
                tab.select()
                println(position)
                (this@CamerasFragment.activity ?: throw Exception("Invalid Activity")).run {
                    ViewModelProviders.of(this).get(MainActivityViewModel::class.java)?.let {
                        val currentTab = it.currentTab
                        currentTab?.let { tabItem ->
                            when(position){
                                0 -> mViewModel.getFullCamerasList(tabItem.flatId)
                                1 -> mViewModel.getFavoriteCamerasList(tabItem.flatId)
                            }
                        }
                    }?:throw Exception("Invalid Activity") }
                tab = tabLayout.getTabAt(0) !!
                // The old custom view is cleared before the new layout is set on the tab.
                tab.setCustomView(null).setCustomView(if(position == 0)
                    R.layout.item_tab_cameras_all_active
                else
                    R.layout.item_tab_cameras_all)
                tab = tabLayout.getTabAt(1) !!
                tab.setCustomView(null).setCustomView(if(position == 1)
                    R.layout.item_tab_cameras_favorite_active
                else
                    R.layout.item_tab_cameras_favorite)
            }
        })
    }

    private fun setupObservers() {
        (this.activity ?: throw Exception("Invalid Activity")).run {
            ViewModelProviders.of(this).get(MainActivityViewModel::class.java)?.let {
                // The emitted index is not used; the flat comes from currentTab. Both lists are
                // reloaded, so the hidden page is current when it is opened.
                it.addressTabSelectedIndex.observe(viewLifecycleOwner, Observer {
                    (this@CamerasFragment.activity ?: throw Exception("Invalid Activity")).run {
                        ViewModelProviders.of(this).get(MainActivityViewModel::class.java)?.let {
                            val currentTab = it.currentTab
                            Timber.d("181181 camerasFr")
                           currentTab?.let { tabItem ->
                                mViewModel.getFullCamerasList(tabItem.flatId)
                                mViewModel.getFavoriteCamerasList(tabItem.flatId)
                            }
                        }?:throw Exception("Invalid Activity") }
                })
            }?: throw Exception("Invalid Activity")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
