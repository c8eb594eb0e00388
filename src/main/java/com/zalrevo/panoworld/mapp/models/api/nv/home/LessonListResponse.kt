/*
 * Immutable reply wrapper for a lesson list; only codeMessage may be null, while data is required.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.home

data class LessonListResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: LessonListData
)
