/*
 * Pairs a lesson list of HomeworkListItem entries with a separate task list.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.home

data class HomeListData(
    val lessonList: List<HomeworkListItem>,
    val taskList: List<TaskListItem>,
)
