/*
 * Pairs a Token with a bucket and a path; only path is var, so it can be reassigned after
 * construction.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.upload

data class UploadToken(
    val token: Token,
    var path: String,
    val bucket: String
)
