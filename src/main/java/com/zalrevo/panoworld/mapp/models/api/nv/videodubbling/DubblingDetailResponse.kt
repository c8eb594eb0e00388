package com.zalrevo.panoworld.mapp.models.api.nv.videodubbling

/**
 * 视屏配音数返回的数据
 * @property type 类型
 * @property code 编号
 * @property data 数据 视频配音详情
 */
data class DubblingDetailResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: DubblingDetailData
)
