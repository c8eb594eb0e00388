package com.zalrevo.panoworld.mapp.models.api.nv.textbook

/**
 * Holds an optional ReadingResource list; audioUrl and imageUrl are var and can be rewritten.
 */
data class LessonDetailData(
    val list: List<ReadingResource>?
)

data class ReadingResource(
    val id: String,
    val sequence: Int,
    val text: String,
    var audioUrl: String,
    var imageUrl: String,
    val taskId: String?
)
