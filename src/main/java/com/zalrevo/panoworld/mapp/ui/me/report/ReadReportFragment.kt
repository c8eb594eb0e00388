/*
 * Shows a paged, pull-to-refresh list of reading work items for one class and opens a report web
 * page when an item is tapped. onCreateView builds the binding and view model. initView reads the
 * class id and wires the refresh and load-more callbacks, which set `page` and call getData.
 * initData observes viewModel.dataList and starts the first load. Each result is read against the
 * current `page`: page 0 replaces the list, later pages append, and a null or empty result ends
 * loading. updateView then switches between the empty placeholder and the list.
 */
package com.zalrevo.panoworld.mapp.ui.me.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalrevo.panoworld.mapp.Constants
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.FragmentWorkListBinding
import com.zalrevo.panoworld.mapp.models.api.nv.work.WorkItem
import com.zalrevo.panoworld.mapp.ui.WebActivity
import com.zalrevo.panoworld.mapp.ui.me.work.adapter.WorkListAdapter
import com.zalrevo.panoworld.mapp.viewmodel.me.work.WorkListViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xyzlf.share.library.bean.ShareEntity

class ReadReportFragment : Fragment(), OnItemClickListener {

    private lateinit var binding: FragmentWorkListBinding
    private lateinit var viewModel: WorkListViewModel
    private lateinit var adapter: WorkListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_work_list,
            container,
            false
        )

        binding.lifecycleOwner = requireActivity()
        viewModel = ViewModelProvider(this).get(WorkListViewModel::class.java)
        viewModel.setContext(this)
        initView()
        initData()

        return binding.root
    }

    private fun initView() {
        // A missing argument gives an empty class id, which the view model still carries into its
        // requests.
        val classId = arguments?.getString("classId") ?: ""
        viewModel.classId = classId
        WidgetUtils.initRecyclerView(binding.recyclerView, LinearLayout.VERTICAL,
            ConvertUtils.dp2px(5f)
        )
        adapter = WorkListAdapter(3)
        adapter.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter
        // Stops a short first page from triggering a load of page 1 straight away.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // Refresh resets `page` to 0 so the observer replaces the list rather than appending.
        // Load-more increments first, so after two load-mores the request is for page 2.
        binding.refreshLayout.setOnRefreshListener { page = 0; getData() }
        binding.refreshLayout.setOnLoadMoreListener { page++; getData() }
    }

    /**
     * Shared by the request side and the observer, which reads it when a result arrives. It must
     * therefore still hold the page of the request that produced that result.
     */
    private var page = 0

    private fun getData() {
        viewModel.getReadingWorkList(page)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every item in the adapter's data is a WorkItem.
        val item = adapter.data[position] as WorkItem
        // The report page is a hash route on the web app, keyed by the item's task id. The share
        // image is the OSS base URL joined with the item's image path.
        val url = Constants.WEBAPP_URL + "#/report/${item.taskId}"
        val image = Constants.OSS_BASE_URL + item.texrbookImg
        val shareEntity = ShareEntity(getString(R.string.share_report), item.name, url, image)
        WebActivity.start(requireContext(), url, true, "报告详情", true, shareEntity)
    }

    private fun initData() {
        // Bound to the view lifecycle, so results stop arriving once the fragment's view is
        // destroyed.
        viewModel.dataList.observe(viewLifecycleOwner, Observer {
            // A null result on page 0 only ends the refresh and keeps the items already shown. On
            // a later page it shows the no-more-data footer.
            if (it == null) {
                if (page == 0) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                updateView()
                return@Observer
            }

            // The first page replaces all items. If it is empty, load-more is also closed off.
            if (page == 0) {
                binding.refreshLayout.finishRefresh()
                adapter.setList(it)
                adapter.notifyDataSetChanged()
                if (it.isEmpty()) {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                updateView()
                return@Observer
            }

            // On later pages, an empty result marks the end of the list. Otherwise the items are
            // appended and load-more finishes normally.
            if (it.isEmpty()) {
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                adapter.addData(it)
                binding.refreshLayout.finishLoadMore()
            }
            updateView()
        })
        // Runs the refresh listener, so the first load takes the same page-0 path. It comes after
        // the observer is registered so the first result is handled.
        binding.refreshLayout.autoRefresh()
    }

    private fun updateView() {
        // Visibility is changed only when the state actually flips, which keeps the placeholder
        // and the list mutually exclusive.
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
        @JvmStatic
        fun newInstance(classId:String) = ReadReportFragment().apply { arguments = bundleOf(
            "classId" to classId) }
    }
}
