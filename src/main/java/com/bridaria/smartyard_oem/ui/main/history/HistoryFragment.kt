package com.bridaria.smartyard_oem.ui.main.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridaria.smartyard_oem.databinding.FragmentHistoryListBinding
import com.bridaria.smartyard_oem.show
import com.bridaria.smartyard_oem.ui.main.MainActivityViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.adapters.HistoryMultiDateAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The events of the selected flat, calls and openings, under their dates; pull to refresh.
 */
class HistoryFragment : Fragment() {

    private var _binding: FragmentHistoryListBinding? = null
    private val binding get() = _binding!!

    private val mViewModel: HistoryViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parentModel = ViewModelProviders.of(requireActivity()).get(MainActivityViewModel::class.java)
        val adapter = HistoryMultiDateAdapter()
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = adapter
        mViewModel.historyList.observe(viewLifecycleOwner) {
            adapter.data = it
            binding.textViewEmptyFhl.show(it.isEmpty())
        }
        parentModel.addressTabSelectedIndex.observe(viewLifecycleOwner) {
            parentModel.currentTab?.let { tab -> mViewModel.getHistory(tab.flatId) }
        }
        binding.swipeRefreshLayoutFragmentHistoryList.setOnRefreshListener {
            parentModel.currentTab?.let { mViewModel.getHistory(it.flatId) }
            binding.swipeRefreshLayoutFragmentHistoryList.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
