/*
 * Wraps a typed payload with a status; isSuccess checks only that type equals "SUCCESS" and
 * ignores code.
 */
package com.zalrevo.panoworld.mapp.models.api.nv

data class BaseResponse<T>(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: T?
) {
    fun isSuccess(): Boolean {
        return type == "SUCCESS"
    }
}
