/*
 * Lists the temporary keys from ListTimelessKeysViewModel in a RecyclerView. Tapping a row opens
 * BottomDialogSheetTimelessKeyDeleteFragment, and confirming there asks the view model to delete
 * that key. The share action builds a link text and hands it to the system share chooser. The list
 * and its empty label follow the view model's keysList, which is requested again each time the
 * view is created.
 */
package com.bridaria.smartyard_oem.ui.main.list_timeless_keys

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridaria.data.DataModule
import com.bridaria.smartyard_oem.databinding.FragmentListTimelessKeysBinding
import com.bridaria.smartyard_oem.show
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.SharedKeysAdapter
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.SharedKeyItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.DisplayableItem
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.interfaces.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The temporary keys the user made: each can be deleted, after confirmation, or its link shared.
 */
class ListTimelessKeysFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentListTimelessKeysBinding? = null
    private val binding get() = _binding!!

    /**
     * A view model owned by this fragment, supplied by Koin.
     */
    private val mViewModel: ListTimelessKeysViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentListTimelessKeysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SharedKeysAdapter()
        adapter.listener = object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                // Rows of any other type are ignored.
                if (item !is SharedKeyItem) return
                val sheet = BottomDialogSheetTimelessKeyDeleteFragment(requireContext())
                sheet.setTitle("Удаление ключа")
                // A missing key name shows as empty quotes, not as null.
                sheet.setDescription("Вы действительно хотите удалить ключ «${item.keyName.orEmpty()}» для адреса ${item.addressName}?")
                sheet.setOnActionCompleteListener(object : BottomDialogSheetTimelessKeyDeleteFragment.OnActionCompleteListener {
                    // The delete call happens only when the user confirms; cancelling or closing
                    // the sheet leaves the key alone.
                    override fun onActionComplete() = mViewModel.delTempKey(item.tempKeyId)
                })
                sheet.show()
            }
        }
        adapter.shareListener = object : OnItemClickListener {
            override fun onItemClick(item: DisplayableItem, position: Int) {
                if (item !is SharedKeyItem) return
                // The item's url is sent as the token query parameter under DataModule.URL, and
                // the expiry time is formatted by the adapter's getDateTime, so the shared text
                // shows the same format as the list.
                val text = "Временный ключ для адреса ${item.addressName} доступен по ссылке " +
                        "${DataModule.URL}/mobile/shared_access/open?token=${item.url} до ${adapter.getDateTime(item.expirationTime)}"
                val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain")
                // A null title lets the system chooser use its default heading; the chooser
                // appears on every share instead of reusing a remembered app.
                startActivity(Intent.createChooser(send, null))
            }
        }
        binding.sharedKeysList.layoutManager = LinearLayoutManager(requireContext())
        binding.sharedKeysList.adapter = adapter
        // Tied to the view's lifecycle, so updates stop after onDestroyView and can't touch a
        // cleared binding. An empty list shows the empty-state text.
        mViewModel.keysList.observe(viewLifecycleOwner) {
            adapter.data = it
            binding.textViewEmptyFltk.show(it.isEmpty())
        }
        // Asked on every view creation, so returning to the screen reloads the keys.
        mViewModel.getKeys()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment doesn't keep them after its view is destroyed.
        _binding = null
    }
}
