/*
 * Shows one card per ReportListItem with chapter, lesson and textbook text, an optional due time
 * and a finished/total student count. Tapping the card's modify view opens ReportAllDetailActivity
 * for that report.
 */
package com.zalrevo.panoworld.mapp.ui.me.report.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.AdapterReportAllItemBinding
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportListItem
import com.zalrevo.panoworld.mapp.ui.clazz.adapter.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.mapp.ui.me.report.ReportAllDetailActivity

/**
 * The type value is not shown on screen; it is only forwarded as report_type with the report id,
 * so the detail screen knows the report kind.
 */
class ReportAllAdapter(context: Context,private var type: Int) : BaseDBRecycleViewAdapter<ReportListItem, AdapterReportAllItemBinding>(context, ArrayList<ReportListItem>()) {
    override fun getViewLayout(viewType: Int): Int {
        return R.layout.adapter_report_all_item
    }

    override fun bindView(binding: AdapterReportAllItemBinding, model: ReportListItem, holder: ViewHolder, position: Int) {
        binding.typeName1.text = model.chapterMark+"  "+model.chapterName
        binding.typeName2.text = "Lesson"+model.lesson+"  "+model.textbookName

        if (TextUtils.isEmpty(model.dueTime)){
            binding.endTime.visibility = View.GONE
        }else{
            // Setting VISIBLE again is needed because a recycled row may have been hidden for an
            // earlier item with no due time.
            binding.endTime.visibility = View.VISIBLE
            binding.endTime.text = "截止时间："+model.dueTime
        }
        binding.completeCount.text = "完成人数："+model.finishSize+"/"+model.studentSize
        binding.modify.setOnClickListener {
            val intent = Intent(context, ReportAllDetailActivity::class.java)
            intent.putExtra("report_id",model.id)
            intent.putExtra("report_type",type)
            context.startActivity(intent)
        }

    }


}
