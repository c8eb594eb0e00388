/*
 * Holds a student profile read by Gson; SerializedName maps the snake_case JSON keys onto the
 * fields, and the key sex onto gender.
 */
package com.zalrevo.panoworld.mapp.models.api.student

import com.google.gson.annotations.SerializedName

/**
 * 个人资料信息
 */
data class UserInfoResult(
        val avatar: String,
        val birthday: String,
        @SerializedName("en_name")
        val enName: String,
        @SerializedName("head_oid")
        val headOid: String,
        @SerializedName("head_org_name")
        val headOrgName: String,
        val name: String,
        @SerializedName("sex")
        val gender: Int,
        val oid: String,
        @SerializedName("org_name")
        val orgName: String,
        val phone: String,
        @SerializedName("teacher_id")
        val teacherId: String
) {

    fun getShowName() = StringBuilder().apply {
        append(name)
        // A blank English name leaves just name; otherwise it follows in full-width parentheses,
        // so name X with enName Y gives X（Y）.
        if (enName.isNotBlank()) {
            append("（$enName）")
        }
    }.toString()
}
