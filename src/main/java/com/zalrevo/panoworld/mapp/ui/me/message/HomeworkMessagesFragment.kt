/*
 * Shows a paged, pull-to-refresh list of homework messages and opens the matching screen when one
 * is tapped. The refresh and load-more listeners set `page` and then ask MessageViewModel for that
 * page. The observer on `viewModel.dataList` reads the same `page` to decide whether the result
 * replaces the list or is appended, and to close the matching refresh or load-more state. Every
 * resume triggers a refresh, so the list reloads from page 0 each time the fragment comes back. A
 * tap parses the item's JSON params, reports its status to the view model, and picks a destination
 * from `contentType`.
 */
package com.zalrevo.panoworld.mapp.ui.me.message

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.JsonObject
import com.zalrevo.panoworld.mapp.Constants
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.FragmentHomeworkMessagesBinding
import com.zalrevo.panoworld.mapp.models.api.nv.message.MessageItem
import com.zalrevo.panoworld.mapp.models.api.nv.message.MessageType
import com.zalrevo.panoworld.mapp.ui.WebActivity
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextBookDetailActivity
import com.zalrevo.panoworld.mapp.ui.checkpoint.song.SongActivity
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.ChapterListActivity
import com.zalrevo.panoworld.mapp.ui.clazz.ClazzTaskDetailActivity
import com.zalrevo.panoworld.mapp.ui.me.message.adapter.HomeworkMessageAdapter
import com.zalrevo.panoworld.mapp.ui.practise.exercise.ExerciseActivity
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.viewmodel.me.message.MessageViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xyzlf.share.library.bean.ShareEntity

import kotlin.jvm.JvmStatic

class HomeworkMessagesFragment : Fragment(),OnItemClickListener  {

    private lateinit var binding: FragmentHomeworkMessagesBinding
    private lateinit var viewModel: MessageViewModel
    /**
     * Zero-based page index shared by the listeners and the observer. It is set before each
     * request, so the observer sees the page that was asked for: 0 replaces the list and any
     * higher value appends to it.
     */
    private var page = 0
    private lateinit var adapter: HomeworkMessageAdapter


    companion object {
        @JvmStatic
        fun newInstance(): HomeworkMessagesFragment{
            return HomeworkMessagesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_homework_messages, container, false)
        binding.lifecycleOwner = requireActivity()
        viewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        viewModel.setContext(this)
        // initView must run first because the observer registered in initData uses the adapter and
        // the refresh layout.
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        WidgetUtils.initRecyclerView(binding.recyclerView,3, ConvertUtils.dp2px(5F))
        adapter = HomeworkMessageAdapter()
        adapter.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter
        // A first page too short to fill the screen will not trigger a load-more on its own.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            page = 0
            getData()

        }
        // The page is advanced before the request. For example, a list showing page 0 asks for
        // page 1 here.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            page++
            getData()
        }
    }

    private fun initData(){
        // A null result leaves the adapter contents alone and only closes the pending state. On
        // page 0 it ends the refresh; on a later page it marks the list as having no more data.
        viewModel.dataList.observe(viewLifecycleOwner,Observer {
            if (it == null){
                if (page == 0) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                updateView()
                return@Observer
            }
            // A first page always replaces the whole list. An empty first page also turns off
            // further load-more.
            if (page == 0) {
                binding.refreshLayout.finishRefresh()
                adapter.setList(it)
                adapter.notifyDataSetChanged()
                if (it.size == 0) {
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                updateView()
                return@Observer
            }
            // On a later page, an empty result means the end of the data. Otherwise the items are
            // appended; for example, 10 items from page 2 go after those already shown.
            if (it.size == 0){
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                adapter.addData(it)
                binding.refreshLayout.finishLoadMore()
            }
            updateView()
        })
    }

    /**
     * autoRefresh runs the refresh listener, which resets `page` to 0 and reloads. Coming back
     * from a detail screen therefore reloads the list.
     */
    override fun onResume() {
        super.onResume()
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Visibility is switched only when the list moves between empty and non-empty. While the
     * adapter has no items, noClazzView takes the place of the refresh layout.
     */
    private fun updateView(){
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

    private fun getData(){
        viewModel.getHomeWorkMessageList(page)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Any failure here is caught and shown as a toast, and nothing is opened. That includes a
        // bad cast, unparsable params, or a missing key, because `get` returns null and `asString`
        // then throws.
        try{
            var messageItem = adapter.getItem(position) as MessageItem
            var params = GsonUtils.fromJson(messageItem.params,JsonObject::class.java)
            val intent = Intent()
            val type = params.get("contentType").asString
            // The status update is sent before routing. It therefore happens even when the type
            // matches no branch or a later key is missing.
            viewModel.updateMessageStatus(messageItem.id,type)
            // A content type not listed below gets only the status update.
            when(type){
                MessageType.HOMEWORK.value -> {
                    intent.setClass(requireActivity(),ExerciseActivity::class.java)
                    val lessonID = params.get("lessonId").asString
                    val classID = params.get("classId").asString
                    // The exercise opens only when both ids are non-empty. The lesson and
                    // chapterMark values are read only in that case.
                    if (!TextUtils.isEmpty(lessonID) && !TextUtils.isEmpty(classID)) {
                        intent.putExtra("LESSON_ID", lessonID)
                        intent.putExtra("LESSON_NAME", params.get("lesson").asString)
                        intent.putExtra("CHAPTER_NAME", params.get("chapterMark").asString)
                        intent.putExtra("CLAZZ_ID",classID)
                        startActivity(intent)
                    }
                }
                MessageType.TASK_REPORT.value -> {
                    intent.setClass(requireActivity(),TextBookDetailActivity::class.java)
                    intent.putExtra("textbook_id", params.get("textbookId").asString)
                    intent.putExtra("charpter_id", params.get("chapterId").asString)
                    intent.putExtra("lesson_id", params.get("questionId").asString)
                    startActivity(intent)
                }
                MessageType.TASK_VIDEO.value -> {
                    intent.setClass(requireActivity(),ChapterListActivity::class.java)
                    intent.putExtra("TEXTBOOK_ID", params.get("textbookId").asString)
                    intent.putExtra("charpter_id", params.get("chapterId").asString)
                    intent.putExtra("lesson_id", params.get("questionId").asString)
                    intent.putExtra("TEXTBOOK_NAME", params.get("videoDubbingName").asString)
                    startActivity(intent)
                }
                // The song screen is opened without any extras from params.
                MessageType.TASK_SONG.value -> {
                    intent.setClass(requireActivity(),SongActivity::class.java)
                    startActivity(intent)
                }
                MessageType.REPORT.value -> {
                    // The report page is the web app URL plus "#/report/" and the task id; task
                    // "42" gives WEBAPP_URL followed by "#/report/42". It opens in WebActivity
                    // with a share entity whose image is OSS_BASE_URL plus lessonImgUrl.
                    val url = "${Constants.WEBAPP_URL}#/report/${params.get("taskId").asString}"
                    val sharePic = Constants.OSS_BASE_URL + params.get("lessonImgUrl").asString
                    val shareEntity = ShareEntity(getString(R.string.share_report), params.get("readingResourceName").asString, url, sharePic)
                    WebActivity.start(requireContext(), url, true, "报告详情", true, shareEntity)
                }
                // The class moment id and its user id are passed to the task detail screen.
                MessageType.MOMENT_TASK.value ->{
                    intent.setClass(requireActivity(),ClazzTaskDetailActivity::class.java)
                    intent.putExtra("id",params.get("classMomentId").asString)
                    intent.putExtra("momentUserId",params.get("uid").asString)
                    startActivity(intent)
                }
            }
        }catch (e:Exception){

            ToastUtil.normal("解析出错")
        }

    }


}
