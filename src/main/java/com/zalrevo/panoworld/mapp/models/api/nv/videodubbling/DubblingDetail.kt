package com.zalrevo.panoworld.mapp.models.api.nv.videodubbling

/**
 * 详情
 * @property id ID
 * @property chapterId 章节id
 * @property name 视频配音名称
 * @property imageUrl 图片路径
 * @property lyricsUrl 歌词url
 * @property videoUrl 视频url
 */
data class DubblingDetail(
    val id: Int,
    val chapterId: String,
    val name: String,
    val imageUrl: String,
    val lyricsUrl: String,
    val videoUrl: String
)
