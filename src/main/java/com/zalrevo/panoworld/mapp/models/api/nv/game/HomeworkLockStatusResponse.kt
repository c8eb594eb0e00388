/*
 * Response envelope: status type, numeric code, optional message, and a lock-status payload.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.game

data class HomeworkLockStatusResponse(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: HomeworkLockStatusList
)
