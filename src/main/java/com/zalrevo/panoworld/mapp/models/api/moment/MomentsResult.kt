/*
 * Holds a list of moments together with a total count.
 */
package com.zalrevo.panoworld.mapp.models.api.moment

data class MomentsResult(
    val total: Int,
    val data: List<Moment>
)
