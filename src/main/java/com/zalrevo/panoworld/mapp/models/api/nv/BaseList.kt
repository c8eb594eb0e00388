/*
 * Generic paged list of result items with a total and the next page number.
 */
package com.zalrevo.panoworld.mapp.models.api.nv

data class BaseList<T>(
    val nextPage: Int,
    val result: List<T>,
    val total: Int
)
