/*
 * Combines a request id with Credentials and AssumedRoleUser, and none of the three may be null.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.upload

data class Token(
    val requestId: String,
    val credentials: Credentials,
    val assumedRoleUser: AssumedRoleUser
)
