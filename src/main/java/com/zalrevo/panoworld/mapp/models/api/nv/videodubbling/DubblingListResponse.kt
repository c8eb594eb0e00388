package com.zalrevo.panoworld.mapp.models.api.nv.videodubbling

/**
 * 视频配音返回的数据
 * @property type 类型
 * @property code 编号
 * @property data 数据 列表数据
 */
data class DubblingListResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: DubblingListData
)
