/*
 * Carries two strings, uid and token, as a value type with structural equality.
 */
package com.zalrevo.panoworld.mapp.models.api.account

data class LoginResult(
    val uid: String,
    val token: String
)
