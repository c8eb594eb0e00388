/*
 * Bundles a non-null teacher, typed UserInfoStudent, with org and account, which are nullable and
 * need null checks before use.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.user

data class UserInfoData(
    val teacher: UserInfoStudent,
    val org: UserInfoOrg?,
    val account: UserInfoAccount?
)
