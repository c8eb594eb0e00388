/*
 * Shows the detail of one report. The report type and id come from intent extras and are passed to
 * ReportAllViewModel.getReportDetail. When detailData emits, the header texts and the list adapter
 * are filled. The type is read before initView because the adapter receives it at construction. A
 * loading indicator is shown before the request and hidden on every emission.
 */
package com.zalrevo.panoworld.mapp.ui.me.report

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityReportAllDetailBinding
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportType
import com.zalrevo.panoworld.mapp.ui.BaseActivity
import com.zalrevo.panoworld.mapp.ui.me.report.adapter.ReportAllDetailAdapter
import com.zalrevo.panoworld.mapp.viewmodel.me.report.ReportAllViewModel
import com.xuexiang.xui.utils.StatusBarUtils

class ReportAllDetailActivity : BaseActivity() {

    private lateinit var viewModel: ReportAllViewModel
    private lateinit var binding: ActivityReportAllDetailBinding
    private lateinit var adapter: ReportAllDetailAdapter
    /**
     * Falls back to the homework type when the extra is absent. It is replaced in onCreate before
     * the adapter is built.
     */
    private var type = ReportType.HOMEWORK.type

    companion object {
        /**
         * Callers must use these keys for the extras.
         */
        const val REPORT_TYPE = "report_type"
        const val REPORT_ID = "report_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBarStyle(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_all_detail)


        viewModel = ViewModelProvider(this).get(ReportAllViewModel::class.java)
        viewModel.setActivity(this)

        binding.titleBar.setLeftClickListener {
            finish()
        }

        // Size the bar placeholder to the status bar height
        binding.titleBar.post {
            val height = StatusBarUtils.getStatusBarHeight(this)
            val rlp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
            binding.barLayout.layoutParams = rlp
        }

        // This must run before initView, which hands `type` to the adapter.
        type = intent.getIntExtra(REPORT_TYPE, ReportType.HOMEWORK.type)

        initView()
        initData()
    }

    private fun initView() {
        adapter = ReportAllDetailAdapter(this, type)
        binding.recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.adapter = adapter
    }

    private fun initData() {
        viewModel.detailData.observe(this, Observer {
            // Hidden on every emission, including null, so a failed load does not leave the
            // indicator showing.
            hideLoading()
            if (it == null) {
                return@Observer
            }
            // For example, chapterMark "U1", chapterName "Hello" and lesson 2 give "U1 Hello
            // -Lesson2". With finishSize 12 and studentSize 30, the count shows "12/30".
            binding.lessonName.text = "${it.chapterMark} ${it.chapterName} -Lesson${it.lesson}"
            binding.useTime.text = it.dueTime
            binding.count.text = "${it.finishSize}/${it.studentSize}"
            adapter.setItem(it)
            adapter.addAll(it.students)
        })

        // A missing id becomes an empty string, which is still sent with the request.
        val reportId = intent.getStringExtra(REPORT_ID) ?: ""
        showLoading()
        viewModel.getReportDetail(reportId,type)
    }
}
