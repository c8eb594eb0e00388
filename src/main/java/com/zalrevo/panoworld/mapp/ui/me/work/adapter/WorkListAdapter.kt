package com.zalrevo.panoworld.mapp.ui.me.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.work.WorkItem
import com.zalrevo.panoworld.mapp.util.GlideUtil

/**
 * Works (mode 0 follow-reading, 1 dubbing) or reading reports (mode 3); rows open their page on a
 * click, so the share button stays hidden.
 */
class WorkListAdapter(mode: Int) : BaseQuickAdapter<WorkItem, BaseViewHolder>(R.layout.work_list_item, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: WorkItem) {
        GlideUtil.loadOssImage(context, item.texrbookImg, holder.getView(R.id.image))
        holder.setText(R.id.name, item.name).setText(R.id.time, item.submintTime)
    }
}
