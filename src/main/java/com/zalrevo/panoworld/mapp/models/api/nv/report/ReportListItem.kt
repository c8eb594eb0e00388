/*
 * Report summary row: AllStudentReportDetail's fields minus students and img, plus an id.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.report

data class ReportListItem(
    val id: String,
    val chapterMark: String,
    val chapterName: String,
    val createTime: String,
    val dueTime: String,
    val finishSize: Int,
    val lesson: Int,
    val studentSize: Int,
    val textbookName: String
)
