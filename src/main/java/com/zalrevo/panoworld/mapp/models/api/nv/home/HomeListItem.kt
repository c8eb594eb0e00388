/*
 * Holds one entry tagged by an integer type, with homework or task, each defaulting to null.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.home

data class HomeListItem(
    val type: Int,
    val homework: HomeworkListItem? = null,
    val task: TaskListItem? = null
)
