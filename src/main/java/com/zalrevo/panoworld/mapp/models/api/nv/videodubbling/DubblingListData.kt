package com.zalrevo.panoworld.mapp.models.api.nv.videodubbling

/**
 * 列表数据
 * @property list 列表
 * @property taskId 任务id
 */
data class DubblingListData(
    val list: List<DubblingListItem>,
    val taskId: Long
)
