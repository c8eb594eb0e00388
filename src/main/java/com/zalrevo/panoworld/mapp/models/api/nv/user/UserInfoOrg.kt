/*
 * Identifies an organization by a numeric id, a string oid and a name.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.user

data class UserInfoOrg(
    val id: Int,
    val oid: String,
    val name: String
)
