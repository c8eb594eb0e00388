package com.zalrevo.panoworld.mapp.models.api.moment

/**
 * Generic holder of an int total and a List of T items.
 */
data class MomentList<T>(
    val total: Int,
    val data: List<T>
)
