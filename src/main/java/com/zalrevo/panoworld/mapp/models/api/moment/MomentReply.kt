package com.zalrevo.panoworld.mapp.models.api.moment

/**
 * A reply under a moment; equal replies are the same row (pages may overlap).
 */
data class MomentReply(
    val xid: String,
    val uid: String,
    val uDomain: Int,
    val showName: String,
    val text: String?,
    val voice: String?,
    val voiceLen: Int,
    val answer: List<MomentAnswer>?,
    val time: String?,
    val commentNum: Int
)
