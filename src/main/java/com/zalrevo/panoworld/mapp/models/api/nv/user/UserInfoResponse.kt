/*
 * Carries a type string and a numeric code, plus a codeMessage and a UserInfoData payload that are
 * both nullable.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.user

data class UserInfoResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: UserInfoData?
)
