package com.zalrevo.panoworld.mapp.models.api.nv.shopping

/**
 * Pairs an id string with a Long balance in one value.
 */
data class AddPoint(
    val id: String,
    val balance: Long
)
