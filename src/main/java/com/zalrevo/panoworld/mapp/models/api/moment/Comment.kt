package com.zalrevo.panoworld.mapp.models.api.moment

/**
 * A comment on a reply: text or a voice clip.
 */
data class Comment(
    val text: String? = null,
    val voice: String? = null,
    val voiceLen: Int = 0,
    val toUid: String? = null
)
