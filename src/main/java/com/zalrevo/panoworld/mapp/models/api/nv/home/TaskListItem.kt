/*
 * Immutable record for one task row. It links student, class, lesson, textbook and chapter by
 * string ids, and no field may be null.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.home

data class TaskListItem(
    val id: Int,
    val studentId: String,
    val classId: String,
    val questionGroupId: String,
    val type: String,
    val status: String,
    val dueTime: Int,
    val submitTimeTs: Int,
    val submitTime: String,
    val lessonId: String,
    val textbookId: String,
    val chapterId: String,
    val name: String,
    val taskDeadline: String,
    val taskId: String,
    val taskHistoryId: String
)
