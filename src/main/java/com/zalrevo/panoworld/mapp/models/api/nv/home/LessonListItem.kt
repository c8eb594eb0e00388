/*
 * Carries the same fields as HomeworkListItem plus an integer startTime and a mutable, nullable
 * weekIndex; since weekIndex is a constructor property, reassigning it changes equals and
 * hashCode.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.home

data class LessonListItem(
    val lessonId: String,
    val classId: String,
    val textbookName: String,
    val chapterName: String,
    val chapterMark: String,
    val lesson: String,
    val startTime: Int,
    val classTime: String,
    val preLesson: Int,
    val postLesson: Int,
    val homeworkDeadline: String,
    var weekIndex: Int?
)
