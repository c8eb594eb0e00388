package com.zalrevo.panoworld.mapp.models.api.moment

/**
 * Holds one reply: ids, uDomain, name, optional text and a voice clip.
 */
data class MomentAgainReply(
    val xid: String,
    val uid: String,
    val uDomain: Int,
    val showName: String,
    val text: String?,
    val voice: String,
    val voiceLen: Int
)
