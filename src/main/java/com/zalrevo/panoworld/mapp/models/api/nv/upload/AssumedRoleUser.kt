/*
 * Holds two string identifiers, arn and assumedRoleId, which Token nests as assumedRoleUser.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.upload

data class AssumedRoleUser(
    val arn: String,
    val assumedRoleId: String
)
