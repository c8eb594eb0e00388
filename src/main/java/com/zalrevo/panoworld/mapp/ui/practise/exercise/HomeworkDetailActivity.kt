/*
 * Shows one lesson's homework detail as a vertical list. onCreate reads the chapter, lesson and
 * lesson id from the intent into the view model, titles the screen, then builds the list and
 * starts loading. The view model's report LiveData carries the loaded HomeworkDetail list back,
 * and each emission replaces the adapter's rows.
 */
package com.zalrevo.panoworld.mapp.ui.practise.exercise

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityHomeworkDetailBinding
import com.zalrevo.panoworld.mapp.models.api.nv.game.HomeworkDetail
import com.zalrevo.panoworld.mapp.ui.BaseActivity
import com.zalrevo.panoworld.mapp.ui.practise.exercise.adapter.HomeworkDetailAdapter
import com.zalrevo.panoworld.mapp.viewmodel.practise.exercise.HomeworkDetailViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import org.greenrobot.eventbus.EventBus

class HomeworkDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityHomeworkDetailBinding

    private lateinit var detailViewModel: HomeworkDetailViewModel

    private var adapter: HomeworkDetailAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBarLightMode(this)

        // Calling the factory's create directly builds a fresh view model on every onCreate
        // instead of taking one from the activity's ViewModelStore.
        detailViewModel =
            ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(HomeworkDetailViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_homework_detail)

        val chapterName = intent.getStringExtra("chapterName")
        val lessonName = intent.getStringExtra("lessonName")
        val lessonId = intent.getStringExtra("lessonId")

        // These must be set before initView, which hands lessonId to the adapter, and before
        // initData, which starts the request.
        detailViewModel.chapterName = chapterName
        detailViewModel.lessonName = lessonName
        detailViewModel.lessonId = lessonId

        binding.titleBar.setTitle("作业详情")

        // A null or empty lessonName gives only the chapter, such as "Unit 3"; with lesson "Quiz"
        // the title reads "Unit 3 - Quiz".
        if (TextUtils.isEmpty(lessonName))
            binding.titleName.text = String.format("%s", chapterName)
        else
            binding.titleName.text = String.format("%s - %s", chapterName, lessonName)

        binding.titleBar.setLeftClickListener { finish() }

        // initView has to run first, because the observer in initData dereferences adapter with
        // !!.
        initView()

        initData()
    }


    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
            .apply {
                orientation = RecyclerView.VERTICAL
            }
        binding.recyclerView.layoutManager = layoutManager

        adapter = HomeworkDetailAdapter(this, detailViewModel.lessonId)

        binding.recyclerView.adapter = adapter
    }

    private fun initData() {
        // Observing before the request is sent lets the result reach this callback; a null list
        // only hides the loading indicator and keeps the current rows.
        detailViewModel.reportDataLiveData.observe(this, Observer<List<HomeworkDetail>?>{
            hideLoading()

            if(it == null) return@Observer

            val detailAdapter = adapter!!

            detailAdapter.clearData()

            detailAdapter.addAll(it)
        })

        showLoading()
        detailViewModel.getHomeworkDetail(this)
    }




    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }
}
