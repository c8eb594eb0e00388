/*
 * Holds an account id with balance and frozen amounts as Long values.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.user

data class UserInfoAccount(
    val balance: Long,
    val frozen: Long,
    val id: String
)
