package com.zalrevo.panoworld.mapp.models.api.moment

/**
 * Holds a class id, type, optional text, media and optional questions; only video can be
 * reassigned.
 */
data class MomentPost(
    val clazzId: String,
    val type: Int,
    val text: String?,
    val images: MutableList<String>,
    var video: String,
    val videoLen: Long,
    val questions: List<MomentQuestion>?
)
