/*
 * Bundles a courseware, a teacher and a lesson, each a nested immutable value type; the lesson
 * part keeps its start and end as Long values.
 */
package com.zalrevo.panoworld.mapp.models.api.course

data class CourseDetail(
    val courseware: Courseware,
    val teacher: Teacher,
    val lesson: Lesson
) {
    data class Courseware(val img: String, val knowledge: String, val teachingGoal: String)
    data class Teacher(val avatar: String, val enName: String)
    data class Lesson(
        val startTs: Long,
        val endTs: Long,
        val chapterMark: String,
        val chapterName: String,
        val lesson: String
    )
}
