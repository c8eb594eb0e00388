/*
 * Shows a paged list of works of one of two kinds, chosen by type (0 or 1), inside a
 * pull-to-refresh layout. Refresh resets page to 0 and load-more increments it. getData then asks
 * WorkListViewModel for that page of the matching kind. Results arrive through the dataList
 * LiveData, whose observer uses the current page to decide whether to replace or append items and
 * how to end the refresh or load-more state. Tapping an item opens WebActivity on a web address
 * built from its taskId. updateView swaps the list for an empty view whenever the adapter holds no
 * items.
 */
package com.zalrevo.panoworld.mapp.ui.me.work

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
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

/**
 *  WorkList Fragment
 *  WorkList有两个页面，一个是跟读，一个是配音。逻辑基本一致。
 */
class WorkListFragment : Fragment(), OnItemClickListener {
    // 绑定View.
    private lateinit var binding: FragmentWorkListBinding
    // viewModel
    private lateinit var viewModel: WorkListViewModel
    // adapter
    private lateinit var adapter: WorkListAdapter
    // type 0: 跟读  1 配音
    private var type = 0
    /**
     * Zero-based page index shared by the refresh and load-more listeners and the observer; the
     * observer reads it to tell whether a result belongs to a refresh or to a load-more.
     */
    private var page = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_list, container, false)
        binding.lifecycleOwner = requireActivity()
        viewModel = ViewModelProvider(this).get(WorkListViewModel::class.java)
        viewModel.setContext(this)

        initView()
        initData()

        return binding.root
    }

    /**
     *  初始化View.
     */
    private fun initView() {
        // Both values come from the bundle built by newInstance; a missing type falls back to 0.
        type = arguments?.getInt("type", 0) ?: 0
        viewModel.classId = arguments?.getString("classId") ?: ""

        // list
        WidgetUtils.initRecyclerView(binding.recyclerView, RecyclerView.VERTICAL, ConvertUtils.dp2px(5f))
        // The adapter receives the same type, so it presents items to match the list kind.
        adapter = WorkListAdapter(type)
        // click listener
        adapter.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter

        // Load-more stays off while the items do not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            getData()
        }

        // 上拉加载
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so the observer sees the new index when the
            // result arrives.
            page++
            getData()
        }
    }

    private fun getData() {
        if (type == 0) {
            viewModel.getReadingWorkList(page)
        } else {
            viewModel.getVideoWorkList(page)
        }
    }

    /**
     *  列表点击监听.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data, and each element is cast to WorkItem.
        val worksItem = adapter.data[position] as WorkItem
        // 2. 入口网页地址(地址 + taskId)
        // type 分成2类，0跟读  1配音
        var url: String =
            if (type == 0) {
                // For example, taskId 42 gives WEBAPP_URL + "#/follow/42"; type 1 uses
                // "#/dubbling/" instead.
                Constants.WEBAPP_URL + "#/follow/" + worksItem.taskId
            } else {
                Constants.WEBAPP_URL + "#/dubbling/" + worksItem.taskId
            }
        // 3. 分享图片图标地址 (OSS)
        var imgUrl = Constants.OSS_BASE_URL + worksItem.texrbookImg
        // 4. 分享文字标题
        val shareEntity = ShareEntity(
            getString(R.string.share_work),
            worksItem.name,
            url,
            imgUrl
        )

        // The item name is passed as the page title, and the same address is used both for display
        // and for sharing.
        WebActivity.start(requireContext(), url, true, "${worksItem.name}", true, shareEntity)
    }

    /**
     *  初始化数据.
     */
    private fun initData() {
        // Observe
        viewModel.dataList.observe(viewLifecycleOwner, Observer {
            // A null list means the request failed. On page 0 only the refresh spinner is stopped;
            // on later pages the footer is switched to the no-more-data state.
            if (null == it) {
                // fail
                if (page == 0) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    // The no-more flag is cleared first, so the following call ends this load-more
                    // and sets that state again.
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                updateView()
            } else {
                // success
                if (page == 0) {
                    binding.refreshLayout.finishRefresh()
                    // A first-page result replaces the whole list, and an empty first page also
                    // marks that there is no more data.
                    adapter.setList(it)
                    adapter.notifyDataSetChanged()
                    if (it.isEmpty()) {
                        binding.refreshLayout.resetNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    updateView()
                } else {
                    if (it.isEmpty()) {
                        binding.refreshLayout.resetNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        // Later pages are appended, and an empty page ends paging.
                        adapter.addData(it)
                        binding.refreshLayout.finishLoadMore()
                    }
                    updateView()
                }
            }
        })

        // 进入界面自动刷新.
        binding.refreshLayout.autoRefresh()
    }

    /**
     *  更新提示界面.
     */
    private fun updateView() {
        // 如果列表为空，提示没有作品信息.
        if (adapter.itemCount == 0) {
            // Visibility is changed only when the empty state actually flips.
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
         * @param type 0:跟读  1:配音
         */
        @JvmStatic
        fun newInstance(type: Int, classId: String) =
            WorkListFragment().apply {
                // These keys must match the ones read in initView.
                arguments = bundleOf("type" to type, "classId" to classId)
            }
    }
}
