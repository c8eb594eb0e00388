/*
 * Holds one report's detail: chapter and textbook labels, create and due times, finish and student
 * counts, image, and the student entries.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.report

data class AllStudentReportDetail(
    val chapterMark: String,
    val chapterName: String,
    val createTime: String,
    val dueTime: String,
    val finishSize: Int,
    val lesson: Int,
    val studentSize: Int,
    val students: List<StudentsBean>,
    val textbookName: String,
    val img: String
)
