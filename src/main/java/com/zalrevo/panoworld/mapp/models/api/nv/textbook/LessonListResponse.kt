package com.zalrevo.panoworld.mapp.models.api.nv.textbook

/**
 * Envelope with type, code and an optional message; data, when present, lists Lessons that each
 * carry a chapterId.
 */
data class LessonListResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: LessonList?
)

data class LessonList(
    val list: List<Lesson>
)

data class Lesson(
    val xid: String,
    val lesson: String,
    val name: String,
    val img: String,
    val chapterId: String
)
