package com.zalrevo.panoworld.mapp.models.api.moment

/**
 * Every field is var, so a question and its answer can be edited in place.
 */
data class MomentQuestion(
    var text: String,
    var image: String,
    var video: String,
    var videoLen: Long,
    var voice: String,
    var voiceLen: Long,
    var answer: MomentAnswer?
)
