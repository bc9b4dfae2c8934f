/*
 * Shows the user's notifications from the activity-shared NotificationViewModel. Tapping a row
 * deletes that notification. The download action asks the view model to let the user pick a target
 * document. The list and its empty label follow the view model's notifications, which are
 * requested again each time the view is created.
 */
package com.bridaria.smartyard_oem.ui.main.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridaria.smartyard_oem.databinding.FragmentNotificationBinding
import com.bridaria.smartyard_oem.show
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.NotificationsAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.NotificationItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The user's messages: each can be deleted; a prepared video or screenshot can be saved to a
 * document the user picks. The activity hands the picked document to the same view model.
 */
class NotificationFragment : Fragment() {

    /**
     * Valid only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentNotificationBinding? = null
    private val binding get() = _binding!!

    /**
     * Taken from the activity's scope, so the activity's onActivityResult reaches this same view
     * model with the picked document.
     */
    private val mViewModel: NotificationViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = NotificationsAdapter()
        adapter.listener = object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                // The delete goes straight to the view model, with no confirmation step.
                if (item is NotificationItem) mViewModel.deleteNotification(item.id)
            }
        }
        adapter.listenerDownload = object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                // With no entityId or no action the tap does nothing. The activity is passed so
                // the picker's result comes back to NotificationActivity.
                if (item is NotificationItem) mViewModel.selectDownloadDirectory(item.entityId ?: return, item.action ?: return, requireActivity())
            }
        }
        binding.notificationsList.layoutManager = LinearLayoutManager(requireContext())
        binding.notificationsList.adapter = adapter
        // Bound to the view's lifecycle so updates stop once the binding is cleared; an empty list
        // shows the empty-state text.
        mViewModel.notifications.observe(viewLifecycleOwner) {
            adapter.data = it
            binding.textViewEmptyFn.show(it.isEmpty())
        }
        // Reloaded on every view creation.
        mViewModel.getNotifications()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so they aren't kept after the view is destroyed.
        _binding = null
    }
}
