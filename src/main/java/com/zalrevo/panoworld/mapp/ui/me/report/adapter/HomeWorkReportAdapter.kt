/*
 * Binds each ReportItem into a work_list_item row: the textbook image loads through GlideUtil, and
 * the name and submission time fill the text views, while the row's share button is always hidden.
 */
package com.zalrevo.panoworld.mapp.ui.me.report.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportItem
import com.zalrevo.panoworld.mapp.util.GlideUtil

class HomeWorkReportAdapter() : BaseQuickAdapter<ReportItem, BaseViewHolder>(R.layout.work_list_item, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: ReportItem) {
        val image = holder.getView<ImageView>(R.id.image)
        val time = holder.getView<TextView>(R.id.time)

        GlideUtil.loadOssImage(context, item.textbookImg, image)

        holder.setText(R.id.name, item.name)
        time.text = item.submintTime
        val shareBtn = holder.getView<Button>(R.id.share_btn)
        // The button is hidden on every bind, so no row offers sharing, whatever the layout's
        // default.
        shareBtn.visibility = View.GONE

    }

}
