package com.zalrevo.panoworld.mapp.models.api.nv.message

/**
 * Wraps one int count field in an immutable data class value.
 */
data class MessageCount(
    val count: Int
)
