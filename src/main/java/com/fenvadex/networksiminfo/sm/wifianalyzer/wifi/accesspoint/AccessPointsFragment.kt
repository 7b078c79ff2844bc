package com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.accesspoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenvadex.networksiminfo.sm.databinding.AccessPointsContentBinding
import com.fenvadex.networksiminfo.sm.wifianalyzer.MainContext

/** The list of access points; pulling it down starts a new scan. */
class AccessPointsFragment : Fragment() {
    lateinit var adapter: AccessPointsAdapter
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccessPointsContentBinding.inflate(inflater, container, false)
        adapter = AccessPointsAdapter(requireActivity())
        binding.accessPointsView.setAdapter(adapter)
        binding.accessPointsRefresh.setOnRefreshListener {
            MainContext.scannerService.update()
            binding.accessPointsRefresh.isRefreshing = false
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        MainContext.scannerService.register(adapter)
    }

    override fun onPause() {
        MainContext.scannerService.unregister(adapter)
        super.onPause()
    }
}
