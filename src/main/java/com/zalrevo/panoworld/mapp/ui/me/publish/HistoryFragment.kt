/*
 * Shows one paged history list in a pull-to-refresh list, with the kind of list chosen by the
 * integer passed through getInstance under HISTORY_TYPE. A refresh resets page to 0 and a
 * load-more increments it; getData then asks HistoryViewModel for the list that matches type.
 * Results return through the view model's LiveData observers into updateData, which replaces or
 * appends adapter items, sets the footer state and lets updateView switch to the empty view. type
 * must be read before initView, because the adapter is built with it, and the observers are
 * registered before the first autoRefresh so the first page is not missed.
 */
package com.zalrevo.panoworld.mapp.ui.me.publish

import android.content.Intent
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
import com.blankj.utilcode.util.GsonUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityPublishHistoryBinding
import com.zalrevo.panoworld.mapp.models.api.moment.Moment
import com.zalrevo.panoworld.mapp.models.api.nv.history.BaseHistory
import com.zalrevo.panoworld.mapp.models.api.nv.history.HistoryItem
import com.zalrevo.panoworld.mapp.models.api.nv.history.HistoryType
import com.zalrevo.panoworld.mapp.models.api.nv.history.MessageItem
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextBookDetailActivity
import com.zalrevo.panoworld.mapp.ui.clazz.ClazzShareDetailActivity
import com.zalrevo.panoworld.mapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.mapp.ui.me.message.SchoolMessageDetailActivity
import com.zalrevo.panoworld.mapp.ui.me.publish.adapter.HistoryAdapter
import com.zalrevo.panoworld.mapp.viewmodel.me.publish.HistoryViewModel

/**
 * 阅读历史/课堂分享历史
 */
class HistoryFragment : Fragment(), BaseDBRecycleViewAdapter.OnClickItemViewListener<BaseHistory> {
    /**
     * Zero-based index of the page most recently requested; updateData uses it to decide between
     * replacing and appending.
     */
    private var page = 0
    /**
     * History kind from the arguments; it selects both the view model call in getData and the
     * detail screen in onItemView.
     */
    private var type = 0
    private lateinit var viewModel: HistoryViewModel
    private lateinit var adapter: HistoryAdapter
    private lateinit var binding: ActivityPublishHistoryBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate<ActivityPublishHistoryBinding>(
                inflater,
                R.layout.activity_publish_history,
                container,
                false
            )
        binding.setLifecycleOwner(requireActivity());
        // Scoped to this fragment, so the view model and its LiveData last as long as the fragment
        // does.
        viewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)
        viewModel.setActivity(requireActivity() as AppCompatActivity)
        // Falls back to 1 both when the key is missing and when there are no arguments at all.
        type = arguments?.getInt(HISTORY_TYPE, 1) ?: 1
        initView()
        initData()
        return binding.getRoot()
    }

    private fun initView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter is built with type, so it must be set before this call.
        adapter = HistoryAdapter(requireContext(), type)
        adapter.setViewModel(viewModel)
        adapter.setListener(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 0
                getData()
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Pre-increments, so the first load-more after a refresh asks for page 1.
                page++
                getData()
            }
        })
    }

    /**
     * Each HistoryType match has its own view model call; any other value goes to getHistoryList,
     * which also receives type.
     */
    private fun getData() {
        if (type == HistoryType.MESSAGE.type)
            viewModel.getMessageHistoryList(page)
        else if (type == HistoryType.CLAZZ.type)
            viewModel.getClazzHistoryList(page)
        else
            viewModel.getHistoryList(page, type)
    }

    private fun initData() {
        // Any emitted value, true or false, triggers a full refresh back to page 0.
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                binding.refreshLayout.autoRefresh()
            }
        })
        viewModel.data.observe(viewLifecycleOwner,object : Observer<List<HistoryItem>> {
            override fun onChanged(items: List<HistoryItem>?) {
                updateData(items!!)
            }
        })
        viewModel.messageData.observe(viewLifecycleOwner,object : Observer<List<MessageItem>>{
            override fun onChanged(items: List<MessageItem>?) {
                updateData(items!!)
            }
        })
        viewModel.momentData.observe(viewLifecycleOwner,object : Observer<List<Moment>>{
            override fun onChanged(items: List<Moment>?) {
                updateData(items!!)
            }
        })
        // Starts the first load through the refresh listener, which sets page to 0 and calls
        // getData.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * A null list only closes the refresh, or marks the end on later pages, and then updates the
     * empty view.
     */
    private fun updateData(items: List<BaseHistory>?){
        if (items == null){
            if (page == 0) binding.refreshLayout.finishRefresh()
            else{
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            updateView()
            return
        }

        // Page 0 replaces all items. For example, 10 items with nextPage at -1 fill the list and
        // at once set the footer to no-more-data.
        if (page == 0) {
            binding.refreshLayout.finishRefresh()
            adapter.updateData(items)
            adapter.notifyDataSetChanged()
            if (items.isNullOrEmpty() || viewModel.nextPage < 0) {
                // resetNoMoreData comes before finishLoadMoreWithNoMoreData so the end state is
                // applied again after an earlier reset.
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            updateView()
        } else {
            // An empty or final later page adds its items, if any, and switches the footer to the
            // no-more-data state.
            if (items.isNullOrEmpty() || viewModel.nextPage < 0) {
                adapter.addAll(items)
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                updateView()
                return
            } else {
                // A full page with more to come appends and just closes the load-more, so the next
                // one can start.
                adapter.addAll(items)
                binding.refreshLayout.finishLoadMore()
                updateView()
            }
        }
    }

    /**
     * Changes visibility only when it does not match the item count. While the empty view is
     * shown, the refresh layout is gone, so the list cannot be pulled.
     */
    private fun updateView() {
        if (adapter.itemCount == 0 && binding.noClazzView.visibility == View.GONE) {
            binding.noClazzView.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
        } else if(adapter.itemCount != 0 && binding.noClazzView.visibility == View.VISIBLE){
            binding.noClazzView.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Casts the item to the model that matches type. A type that matches none of the three opens
     * nothing.
     */
    override fun onItemView(model: BaseHistory, position: Int, holder: BaseDBRecycleViewAdapter.ViewHolder) {
        if (type == HistoryType.MESSAGE.type) {
            val item = model as MessageItem
            val intent = Intent(activity, SchoolMessageDetailActivity::class.java)
            // Passes the whole message item as JSON rather than an id.
            intent.putExtra("content", GsonUtils.toJson(model))
            startActivity(intent)
        } else if (type == HistoryType.CLAZZ.type) {
            val moment = model as Moment
            val intent = Intent(context, ClazzShareDetailActivity::class.java)
            intent.putExtra("id", moment.xid)
            intent.putExtra("momentUserId", moment.teacherId)
            startActivity(intent)
        } else if (type == HistoryType.READING.type) {
            val item = model as HistoryItem
            val intent = Intent().setClass(requireActivity(), TextBookDetailActivity::class.java)
            intent.putExtra("textbook_id", item.textbookId)
            intent.putExtra("charpter_id", item.chapterId)
            intent.putExtra("lesson_id", item.lessonId)
            startActivity(intent)
        }
    }

    companion object {
        const val HISTORY_TYPE = "history_type"

        /**
         * Stores type in the arguments so onCreateView can read it back.
         */
        fun getInstance(type: Int): HistoryFragment {
            val fragment = HistoryFragment()
            val bundle = bundleOf(
                HISTORY_TYPE to type
            )
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
