package com.zalrevo.panoworld.mapp.models.api.moment

/**
 * Pairs a uid with a showName that may be null.
 */
data class MomentLikeUser(
    val uid: String,
    val showName: String?
)
