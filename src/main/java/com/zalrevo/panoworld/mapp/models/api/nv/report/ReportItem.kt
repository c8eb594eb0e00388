/*
 * One lesson entry in a report list; startTime and classTime are Long values, while submintTime is
 * kept as a String.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.report

data class ReportItem(
    val lessonId: String,
    val classId: String,
    val textbookName: String,
    val chapterName: String,
    val chapterMark: String,
    val lesson: String,
    val startTime: Long,
    val classTime: Long,
    val preLesson: Int,
    val postLesson: Int,
    val name: String,
    val textbookImg: String,
    val submintTime: String,
)
