/*
 * Groups the access key id, secret, security token and expiration, all as strings, so expiration
 * is not parsed into a time.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.upload

data class Credentials(
    val securityToken: String,
    val accessKeySecret: String,
    val accessKeyId: String,
    val expiration: String
)
