/*
 * Wraps the list of LessonListItem entries as a single data payload.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.home

data class LessonListData(val lessonList: List<LessonListItem>)
