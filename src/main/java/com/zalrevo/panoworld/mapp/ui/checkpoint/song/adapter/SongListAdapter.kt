/*
 * Binds each song's name and cover image into a grid item, and shows the done mark only for songs
 * whose done flag is true.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.song.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.childrensong.ChildrenSong
import com.zalrevo.panoworld.mapp.util.GlideUtil

/**
 * 儿歌列表：封面、名称、是否已完成
 */
class SongListAdapter : BaseQuickAdapter<ChildrenSong, BaseViewHolder>(R.layout.check_point_song_list_item) {

    override fun convert(holder: BaseViewHolder, item: ChildrenSong) {
        holder.setText(R.id.name, item.name)
            .setGone(R.id.done, !item.done)
        GlideUtil.loadImageWithCompleteUrl(context, item.imageUrl, holder.getView(R.id.image))
    }
}
