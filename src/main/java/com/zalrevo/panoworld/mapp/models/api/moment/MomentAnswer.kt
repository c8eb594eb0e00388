package com.zalrevo.panoworld.mapp.models.api.moment

/**
 * Every field defaults to empty, so MomentAnswer() starts blank with an empty image list.
 */
data class MomentAnswer(
    var text: String = "",
    var images: MutableList<String>? = ArrayList(),
    var video: String = "",
    var videoLen: Long = 0,
    var voice: String = "",
    var voiceLen: Long = 0
)
