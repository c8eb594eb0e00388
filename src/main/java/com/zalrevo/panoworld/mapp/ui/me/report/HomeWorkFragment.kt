/*
 * Shows one class's homework reports as a paged list, with pull-to-refresh and load-more. The
 * `page` counter is shared state. The refresh listener resets it to 0 and load-more increments it,
 * and then `getData` asks `ReportViewModel` for that page. The `dataList` observer reads `page`
 * again to decide whether a result replaces the list or is appended to it. A null or empty result
 * ends load-more with no more data. `updateView` swaps the list for the empty view whenever the
 * adapter holds no items. Tapping an item opens `ReportDetailActivity` with that item's
 * `lessonId`.
 */
package com.zalrevo.panoworld.mapp.ui.me.report

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.FragmentReportListBinding
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportItem
import com.zalrevo.panoworld.mapp.ui.me.report.adapter.HomeWorkReportAdapter
import com.zalrevo.panoworld.mapp.viewmodel.me.report.ReportViewModel
import com.xuexiang.xui.utils.WidgetUtils

class HomeWorkFragment : Fragment(), OnItemClickListener {

    private lateinit var binding: FragmentReportListBinding
    private lateinit var viewModel: ReportViewModel
    private lateinit var adapter: HomeWorkReportAdapter

    /**
     * Zero-based page index. The value 0 means a refresh that replaces the list, and any higher
     * value appends to it.
     */
    private var page = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_report_list, container, false
        )
        // The binding is tied to the activity's lifecycle, not to the fragment's view lifecycle.
        binding.lifecycleOwner = requireActivity()

        viewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        viewModel.setContext(this)
        // A fragment built without arguments falls back to an empty class id.
        val classId = arguments?.getString("classId") ?: ""
        viewModel.setClassId(classId)

        // `initView` must run before `initData`. The observer uses `adapter`, and `autoRefresh`
        // fires the refresh listener that `initView` installs.
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        WidgetUtils.initRecyclerView(binding.recyclerView, 1, ConvertUtils.dp2px(5f))
        adapter = HomeWorkReportAdapter().apply {
            setOnItemClickListener(this@HomeWorkFragment)
        }
        binding.recyclerView.adapter = adapter

        // Load-more stays off while the items do not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request, so the observer sees the new value when
            // the result arrives. For example, the second load-more asks for page 2.
            page += 1
            getData()
        }
    }

    private fun initData() {
        viewModel.dataList.observe(viewLifecycleOwner, Observer {
            // On a refresh, a null result only stops the spinner and keeps the current items. On a
            // later page, null is treated like an empty page.
            if (it == null) {
                if (page == 0) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                updateView()
            } else {
                if (page == 0) {
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(it)
                    adapter.notifyDataSetChanged()
                    // An empty first page disables further load-more until the next refresh.
                    if (it.isEmpty()) {
                        binding.refreshLayout.resetNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    updateView()
                } else {
                    // For example, if page 3 comes back empty, the list stays at pages 0–2 and the
                    // footer shows that there is no more data.
                    if (it.isEmpty()) {
                        binding.refreshLayout.resetNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        adapter.addData(it)
                        binding.refreshLayout.finishLoadMore()
                    }
                    updateView()
                }
            }
        })
        // This runs the refresh listener, so the first load follows the same page 0 path as a
        // manual pull.
        binding.refreshLayout.autoRefresh()
    }

    private fun updateView() {
        // Visibility changes only when the state flips. While the list is empty, the refresh
        // layout is hidden entirely.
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

    private fun getData() {
        viewModel.getHomeWorkList(page)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes that every adapter item is a `ReportItem`.
        val bean = adapter.getItem(position) as ReportItem
        val intent = Intent(activity, ReportDetailActivity::class.java)
        intent.putExtra("lessonId", bean.lessonId)
        startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun newInstance(classId: String): HomeWorkFragment {
            val fragment = HomeWorkFragment()
            fragment.arguments = bundleOf("classId" to classId)
            return fragment
        }
    }

}
