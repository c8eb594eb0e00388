/*
 * Lists the students of one report, with a button that depends on whether each student finished.
 * For a finished student, homework reports open ReportDetailActivity with the lesson and student
 * ids. Reading reports open a WebActivity on the web app's report page, with share data built from
 * the report passed to setItem. Unfinished students get a plain "-" button with no listener.
 */
package com.zalrevo.panoworld.mapp.ui.me.report.adapter

import android.content.Context
import android.content.Intent
import android.view.View

import com.zalrevo.panoworld.mapp.Constants
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.AdapterReportAllDetailBinding
import com.zalrevo.panoworld.mapp.models.api.nv.report.AllStudentReportDetail
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportType
import com.zalrevo.panoworld.mapp.models.api.nv.report.StudentsBean
import com.zalrevo.panoworld.mapp.ui.WebActivity
import com.zalrevo.panoworld.mapp.ui.clazz.adapter.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.mapp.ui.me.report.ReportDetailActivity
import com.xyzlf.share.library.bean.ShareEntity

class ReportAllDetailAdapter(context: Context, private var type: Int) : BaseDBRecycleViewAdapter<StudentsBean, AdapterReportAllDetailBinding>(context, ArrayList<StudentsBean>()) {
    /**
     * Because this is lateinit, setItem must run before a reading-type finished button is tapped,
     * or the click throws UninitializedPropertyAccessException.
     */
    private lateinit var item:AllStudentReportDetail

    fun setItem(item: AllStudentReportDetail){
        this.item = item
    }

    override fun getViewLayout(viewType: Int): Int {
        return R.layout.adapter_report_all_detail
    }

    override fun bindView(binding: AdapterReportAllDetailBinding, model: StudentsBean, holder: ViewHolder, position: Int) {
        binding.name.text = model.showName

        binding.apply {
            if (model.finish){
               btn.setBackgroundResource(R.drawable.home_list_button_background1)
               btn.text = "查看"
               btn.setTextColor(btn.resources.getColor(R.color.white))
                btn.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        // The type is fixed for each adapter, so every finished row opens the same
                        // kind of screen. Any type other than HOMEWORK or READING makes the button
                        // do nothing.
                        if (type == ReportType.HOMEWORK.type){
                            val intent = Intent(btn.context, ReportDetailActivity::class.java)
                            intent.putExtra("lessonId",model.objectId)
                            intent.putExtra("studentId",model.studentId)
                            btn.context.startActivity(intent)
                        }else
                            if (type == ReportType.READING.type){
                                // The objectId goes into the web app's hash route, and the
                                // report's image path is prefixed with the OSS base URL for the
                                // share card.
                                val url = Constants.WEBAPP_URL+"#/report/"+model.objectId
                                val img = Constants.OSS_BASE_URL+item.img
                                val shareEntity = ShareEntity(btn.resources.getString(R.string.share_report), item.textbookName, url, img)
                                WebActivity.start(btn.context, url, true,"报告详情",true,shareEntity)

                            }
                    }

                })
            }else{
                // Clearing the background and the click listener undoes the finished style and
                // report link a recycled row may still carry.
                btn.background = null
                btn.text = "-"
                btn.setTextColor(btn.resources.getColor(R.color.mainTextColor))
                btn.setOnClickListener(null)
            }
        }

    }


}
