/*
 * Wraps HomeListData with a type string, an integer code and an optional codeMessage.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.home

data class HomeListResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: HomeListData
)
