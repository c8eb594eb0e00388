/*
 * Feeds a fixed, three-entry practice menu into a BaseQuickAdapter. Each entry carries an image, a
 * Chinese name and an English name. convert copies these into each row's views. CheckPointFragment
 * maps click positions to activities by this list's order.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.checkpoint.CheckPointHomeListItem
import com.xuexiang.xutil.XUtil

/**
 * 英语口语练习首页 数据适配器
 */
class CheckPointHomeListAdapter: BaseQuickAdapter<CheckPointHomeListItem,BaseViewHolder>(
    R.layout.check_point_home_list_item,
    createData()
) {

    /**
     * createData lives in the companion because it is called in the superclass constructor
     * argument, before any adapter instance exists.
     */
    companion object {
        // 首页列表项数据源
        private fun createData(): MutableList<CheckPointHomeListItem> {

            val data = arrayListOf<CheckPointHomeListItem>()

            // The labels are read through XUtil's global context when the adapter is constructed,
            // so they reflect the locale at that moment.
            val checkPointHomeListItems = arrayOf(
                CheckPointHomeListItem(R.mipmap.check_point_teach_read, XUtil.getContext().getString(R.string.check_point_teaching_read), XUtil.getContext().getString(R.string.check_point_teaching_read_en)),
                CheckPointHomeListItem(R.mipmap.check_point_video_dubbing, XUtil.getContext().getString(R.string.check_point_video_dubbing), XUtil.getContext().getString(R.string.check_point_video_dubbing_en)),
                CheckPointHomeListItem(R.mipmap.check_point_en_song, XUtil.getContext().getString(R.string.check_point_en_song), XUtil.getContext().getString(R.string.check_point_en_song_en))
            )

            // The array is copied into an ArrayList because the base adapter takes a MutableList
            // as its data.
            data.addAll(checkPointHomeListItems)

            return data
        }
    }

    override fun convert(helper: BaseViewHolder, item: CheckPointHomeListItem) {
        // The setters return the holder, which lets the image and both labels be set in one
        // chained call.
        helper.setImageResource(R.id.img_bg , item.imgId)
            .setText(R.id.tv_name, item.itemName)
            .setText(R.id.tv_name_en,item.itemNameEn)
    }
}
