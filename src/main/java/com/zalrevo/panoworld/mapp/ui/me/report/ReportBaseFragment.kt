/*
 * Shows a pull-to-refresh, paged list of report items of one type, loaded through
 * ReportAllViewModel. onCreateView reads the type, builds the adapter and sets up refresh and
 * load-more listeners. Those listeners reset or advance the page counter and ask the view model
 * for that page. Each list the view model emits goes to updateData, which uses the same page field
 * to decide whether to replace or append items and whether to close loading. So a result is always
 * read against the page most recently requested.
 */
package com.zalrevo.panoworld.mapp.ui.me.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityPublishHistoryBinding
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportListItem
import com.zalrevo.panoworld.mapp.ui.me.report.adapter.ReportAllAdapter
import com.zalrevo.panoworld.mapp.viewmodel.me.report.ReportAllViewModel

class ReportBaseFragment : Fragment() {

    private lateinit var binding: ActivityPublishHistoryBinding
    private lateinit var viewModel: ReportAllViewModel
    private lateinit var adapter: ReportAllAdapter
    /**
     * Zero means the first page: a refresh resets it to 0, and load-more raises it before
     * requesting.
     */
    private var page = 0
    private var type = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.activity_publish_history, container, false
        )
        binding.lifecycleOwner = requireActivity()
        viewModel = ViewModelProvider(this).get(ReportAllViewModel::class.java)
        viewModel.setActivity(requireActivity() as AppCompatActivity)
        // Reads the key written by newInstance; missing arguments or a missing key both give type
        // 1.
        type = arguments?.getInt("position", 1) ?: 1
        // The adapter is built here because initView attaches it to the RecyclerView.
        adapter = ReportAllAdapter(requireContext(), type)
        initView()
        // Runs after initView because autoRefresh fires the refresh listener set there, which
        // requests page 0.
        initData()
        return binding.root
    }

    private fun initView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            viewModel.getReportList(type, page)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request so updateData sees the number of the page that
            // is arriving. For example, after a refresh page is 0, so the first load-more sets it
            // to 1 and requests page 1.
            page += 1
            viewModel.getReportList(type, page)
        }
    }

    private fun initData() {
        viewModel.data.observe(viewLifecycleOwner, Observer {
            updateData(it)
        })
        binding.refreshLayout.autoRefresh()
    }

    private fun updateData(data: List<ReportListItem>?) {
        // A null result leaves the adapter as it is. On page 0 it only ends the refresh. On a
        // later page it is treated as the end of the list.
        if (data == null) {
            if (page == 0) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            updateView()
            return
        }
        if (page == 0) {
            binding.refreshLayout.finishRefresh()
            // Page 0 replaces the whole adapter content rather than appending.
            adapter.updateData(data)
            adapter.notifyDataSetChanged()
            // An empty first page, or a negative nextPage from the view model, closes load-more
            // with no more data right away.
            if (data.isNotEmpty() && viewModel.nextPage >= 0) {
                updateView()
            } else {
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                updateView()
            }
        } else {
            // A page with items and a nextPage that is not negative is appended; anything else
            // (an empty page, or the last one, whose items are appended too) marks the end of the list.
            if (data.isNotEmpty() && viewModel.nextPage >= 0) {
                adapter.addAll(data)
                binding.refreshLayout.finishLoadMore()
                updateView()
            } else {
                adapter.addAll(data)
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                updateView()
            }
        }
    }

    // Shows the empty placeholder instead of the list when there are no items.
    private fun updateView() {
        // Checked after the adapter has been replaced or appended. Visibility is only switched
        // when it differs from the wanted state.
        if (adapter.itemCount == 0) {
            if (binding.noClazzView.visibility == View.GONE) {
                binding.noClazzView.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
            }
        } else {
            if (binding.noClazzView.visibility == View.VISIBLE) {
                binding.noClazzView.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        /**
         * Stores reportType under the "position" key, which onCreateView reads back as type.
         */
        fun newInstance(reportType: Int) = ReportBaseFragment().apply {
            arguments = bundleOf("position" to reportType)
        }
    }
}
