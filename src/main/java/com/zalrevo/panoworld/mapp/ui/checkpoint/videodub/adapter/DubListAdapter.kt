/*
 * Fills each row of a chapter's dubbing list from a DubblingListItem. The name is set as text, and
 * the done mark shows only when done is true. GlideUtil loads the cover from the item's full image
 * URL.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.videodubbling.DubblingListItem
import com.zalrevo.panoworld.mapp.util.GlideUtil

/**
 * 章节配音列表：封面、名称、是否已完成
 */
class DubListAdapter(data: MutableList<DubblingListItem>) :
    BaseQuickAdapter<DubblingListItem, BaseViewHolder>(R.layout.check_point_song_list_item, data) {

    override fun convert(holder: BaseViewHolder, item: DubblingListItem) {
        holder.setText(R.id.name, item.name)
            .setGone(R.id.done, !item.done)
        GlideUtil.loadImageWithCompleteUrl(context, item.imageUrl, holder.getView(R.id.image))
    }
}
