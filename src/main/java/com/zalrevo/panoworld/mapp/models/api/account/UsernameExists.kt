package com.zalrevo.panoworld.mapp.models.api.account

/**
 * Wraps a single Boolean, isExisted, which UsernameExistsResponse carries as its result.
 */
data class UsernameExists(
    val isExisted: Boolean
)
