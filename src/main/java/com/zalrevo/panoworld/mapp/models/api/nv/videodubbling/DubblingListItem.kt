package com.zalrevo.panoworld.mapp.models.api.nv.videodubbling

/**
 * 列表
 * @property id ID
 * @property chapterId 章节id
 * @property chapterMark 章节序号
 * @property name 视频配音名称
 * @property imageUrl 图片路径
 * @property remarks 备注
 * @property status 状态
 * @property done 是否完成
 */
data class DubblingListItem(
    val id: Int,
    val chapterId: String,
    val chapterMark: String,
    val name: String,
    val imageUrl: String,
    val remarks: String,
    val status: String,
    val done: Boolean
)
