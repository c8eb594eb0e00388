package com.zalrevo.panoworld.mapp.models.api.moment

import com.zalrevo.panoworld.mapp.models.api.nv.history.BaseHistory

/**
 * A class moment: a share or a task with questions.
 */
data class Moment(
    val xid: String,
    val clazzId: String?,
    val teacherId: String,
    val type: Int,
    val showName: String,
    val text: String,
    val time: String,
    val replyNum: Int,
    val likeNum: Int,
    var isLike: Boolean,
    val images: List<String>?,
    val video: String?,
    val videoLen: Long,
    val questions: List<MomentQuestion>?
) : BaseHistory()
