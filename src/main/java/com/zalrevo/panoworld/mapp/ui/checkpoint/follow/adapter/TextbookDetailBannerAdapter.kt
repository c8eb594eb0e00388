/*
 * Backs a banner with one page per lesson; each page loads the lesson's cover through GlideUtil's
 * OSS loader into the holder's image view.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.follow.adapter

import com.zalrevo.panoworld.mapp.models.api.nv.textbook.Lesson
import com.zalrevo.panoworld.mapp.util.GlideUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 课程轮播：每页一节课的封面
 */
class TextbookDetailBannerAdapter(lessons: List<Lesson>) : BannerImageAdapter<Lesson>(lessons) {

    override fun onBindView(holder: BannerImageHolder, data: Lesson, position: Int, size: Int) {
        GlideUtil.loadOssImage(holder.itemView.context, data.img, holder.imageView)
    }
}
