/*
 * Homework history record; times stay strings, and ids mix Int and String.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.history

/**
 * Data-class equality compares all eleven fields.
 */
data class HistoryItem(
    val chapterMark: String,
    val chapterName: String,
    val createTime: String,
    val dueTime: String,
    val id: Int,
    val lesson: Int,
    val name: String,
    val textbookName: String,
    val textbookId: String,
    val chapterId: String,
    val lessonId: String
) : BaseHistory()
