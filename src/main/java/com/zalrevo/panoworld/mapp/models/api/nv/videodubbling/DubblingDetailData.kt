package com.zalrevo.panoworld.mapp.models.api.nv.videodubbling

/**
 * 视屏配音详情
 * @property videoDubbing 视频配音详情
 */
data class DubblingDetailData(
    val videoDubbing: DubblingDetail
)
