/*
 * Shows the user's list of invited members and lets them be opened, deleted, shared with or added.
 * The view model's getMembers fills membersList, which the observer in setupObservers pushes into
 * MembersAdapter, switching between the list and an empty-state text. The adapter's three click
 * listeners open the detail screen, open a delete confirmation sheet that calls deleteMember, or
 * start a share chooser. The add button opens ControlAccessModalBottomSheet, whose result goes to
 * addMember. When newMemberId becomes non-null, the fragment navigates to that member's detail
 * screen.
 */
package com.bridaria.smartyard_oem.ui.main.control_access

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridaria.smartyard_oem.R
import com.bridaria.smartyard_oem.databinding.FragmentControlAccessScreenBinding
import com.bridaria.smartyard_oem.ui.main.list_timeless_keys.BottomDialogSheetTimelessKeyDeleteFragment
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.MembersAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.MemberItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ControlAccessFragment : Fragment() {

    private var _binding: FragmentControlAccessScreenBinding? = null

    /**
     * Reading this before onCreateView has set _binding throws IllegalStateException rather than
     * returning null.
     */
    private val binding: FragmentControlAccessScreenBinding
        get() = checkNotNull(_binding)

    internal val mViewModel: ControlAccessViewModel by viewModel()

    // Guards against opening the same sheet or dialog more than once
    internal val addUserBtnOpened = MutableLiveData(false)
    /**
     * Set to true when the delete sheet opens and back to false from the sheet's dismiss listener,
     * so a tap on a delete icon is ignored while the sheet is showing.
     */
    private val delUserBtnOpened = MutableLiveData(false)
    /**
     * Checked and posted only around a single share call; both posts happen within the same click
     * handler.
     */
    private val sharedBtn = MutableLiveData(false)
    /**
     * lateinit: it is created in onViewCreated before setupObservers runs, because the membersList
     * observer writes to it.
     */
    private lateinit var membersAdapter: MembersAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentControlAccessScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nav: NavController = findNavController()

        val linearLayoutManager = LinearLayoutManager(activity)
        binding.membersList.layoutManager = linearLayoutManager
        membersAdapter = MembersAdapter()
        // Taps on a row's access control pass the member id under the "memberId" key to the detail
        // destination; items that are not MemberItem are ignored.
        membersAdapter.listenerAccess = (object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                if (item is MemberItem) {
                    val bundle = Bundle()
                    bundle.putInt("memberId", item.id)
                    nav.navigate(
                        R.id.action_membersList_to_memberAccessControlDetail,
                        bundle
                    )
                } else return
            }
        })
        membersAdapter.listenerDelete = (object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                if (item is MemberItem) {
                    if (delUserBtnOpened.value == false) {
                        delUserBtnOpened.postValue(true)
                        val bottomSheetDialog = BottomDialogSheetTimelessKeyDeleteFragment(requireContext())
                        bottomSheetDialog.setTitle("Удаление пользователя")
                        bottomSheetDialog.setDescription("Вы действительно хотите удалить пользователя " + item.nickname + "?")
                        // The view model is called only when the sheet reports its action as
                        // complete; merely dismissing the sheet only clears the guard.
                        bottomSheetDialog.setOnActionCompleteListener(object :
                            BottomDialogSheetTimelessKeyDeleteFragment.OnActionCompleteListener {
                            override fun onActionComplete() {
                                mViewModel.deleteMember(item.id)
                            }
                        })
                        bottomSheetDialog.setOnDismissListener {
                            delUserBtnOpened.postValue(false)
                        }
                        bottomSheetDialog.show()
                    }
                } else return
            }
        })
        membersAdapter.listenerShare = (object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                if (item is MemberItem) {
                    if (sharedBtn.value == false) {
                        sharedBtn.postValue(true)
                        // The fixed invitation text is the same for every member; the tapped item
                        // is used only to check that it is a MemberItem.
                        sendShareApp("С вами поделились доступом в мобильное приложение «Домофон Плюс».\nВход в приложение «для гостя» осуществляется по номеру мобильного телефона.\n\nСкачать приложение вы можете по ссылке: https://www.company.example/others/videodomofon_new")
                        sharedBtn.postValue(false)
                    }
                } else return
            }
        })
        binding.membersList.adapter = membersAdapter

        // The title view belongs to the host activity, not this layout, so it is shown here and
        // hidden again in onDestroyView.
        val customTextContainer = requireActivity().findViewById<TextView>(R.id.customTextContainer)
        customTextContainer.text = "Список приглашенных пользователей"
        customTextContainer.visibility = View.VISIBLE

        // Observers are registered before getMembers so the first list the view model delivers
        // reaches the adapter.
        setupObservers()
        mViewModel.getMembers()

        // A sheet still open from before a configuration change is recreated without listeners:
        // it gets them again here.
        (activity?.supportFragmentManager?.findFragmentByTag(ControlAccessModalBottomSheet.TAG) as? ControlAccessModalBottomSheet)?.let {
            // Uses a direct assignment rather than postValue, so the add button's check below
            // already sees true on the first tap after recreation.
            addUserBtnOpened.value = true
            listenTo(it)
        }

        binding.addUserButtonFragmentControlAccessScreen.setOnClickListener {
            // A tap is acted on only while no add sheet is open; the dismiss listener set in
            // listenTo clears the flag again.
            if (addUserBtnOpened.value == false) {
                addUserBtnOpened.postValue(true)
                val modalBottomSheet = ControlAccessModalBottomSheet()
                listenTo(modalBottomSheet)
                activity?.supportFragmentManager?.let {
                    modalBottomSheet.show(
                        it, ControlAccessModalBottomSheet.TAG
                    )
                }
            }
        }
    }

    /**
     * Attaches the completion and dismiss callbacks to a sheet. It is called both for a newly
     * created sheet and for one found by tag after recreation.
     */
    private fun listenTo(modalBottomSheet: ControlAccessModalBottomSheet) {
        modalBottomSheet.setOnActionCompleteListener(object :
            ControlAccessModalBottomSheet.OnActionCompleteListener {
            override fun onActionComplete(phone: String, nickname: String, defaultAccess: Boolean) {
                mViewModel.addMember(phone, nickname, defaultAccess)
            }
        })
        modalBottomSheet.setOnDismissListener {
            addUserBtnOpened.postValue(false)
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent carrying drinkName as EXTRA_TEXT and shows it through
     * a chooser with no title.
     */
    private fun sendShareApp(drinkName: String?) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, drinkName)
        shareIntent.type = "text/plain"
        startActivity(
            Intent.createChooser(
                shareIntent, null
            )
        )
    }

    private fun setupObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again for each new view.
        mViewModel.membersList.observe(viewLifecycleOwner) {
            membersAdapter.data = it

            // An empty list hides the RecyclerView and shows textViewEmptyFcas; any non-empty list
            // does the reverse.
            if (it.isEmpty()) {
                binding.textViewEmptyFcas.visibility = View.VISIBLE
                binding.membersList.visibility = View.GONE
            } else {
                binding.textViewEmptyFcas.visibility = View.GONE
                binding.membersList.visibility = View.VISIBLE
            }
        }
        // Only a non-null id triggers navigation. cleanNewMember is called after each navigation
        // so that the same id is not handled again.
        mViewModel.newMemberId.observe(viewLifecycleOwner) { newMemberId ->
            if (newMemberId != null) {
                val bundle = Bundle()
                bundle.putInt("memberId", newMemberId)
                findNavController().navigate(
                    R.id.action_membersList_to_memberAccessControlDetail,
                    bundle
                )
                mViewModel.cleanNewMember()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Looks the container up in the activity again, because this fragment holds no reference
        // to it after onViewCreated.
        requireActivity().findViewById<TextView>(R.id.customTextContainer).visibility = View.GONE
    }
}
