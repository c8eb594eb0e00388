/*
 * Binds leaderboard rows: the avatar loaded by user id, the English name, the balance and a
 * visible rank label.
 */
package com.zalrevo.panoworld.mapp.ui.me.points.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.PointItem
import com.zalrevo.panoworld.mapp.util.GlideUtil

/**
 * The ranks after the top three, so a row's rank is its position plus 4.
 */
class ScoreBoardAdapter : BaseQuickAdapter<PointItem, BaseViewHolder>(R.layout.points_list_item, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: PointItem) {
        GlideUtil.loadHeadImage(context, item.uid, holder.getView(R.id.image))
        // layoutPosition is 0-based, so the first row shows 4, the second 5, and so on.
        holder.setText(R.id.rank, "${holder.layoutPosition + 4}").setGone(R.id.rank, false)
            .setText(R.id.name, item.enName).setText(R.id.info, "${item.balance}")
    }
}
