/*
 * Holds one lesson's textbook, chapter and class details, with class time and homework deadline
 * kept as plain strings.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.home

data class HomeworkListItem(
    val lessonId: String,
    val classId: String,
    val textbookName: String,
    val chapterName: String,
    val chapterMark: String,
    val lesson: String,
    val classTime: String,
    val preLesson: Int,
    val postLesson: Int,
    val homeworkDeadline: String
)
