/*
 * Stores sign-in state in the private SharedPreferences file "account", opened on each call, so
 * separate instances read and write the same values.
 */
package com.zalrevo.panoworld.mapp.preference

import android.content.Context
import javax.inject.Inject

/**
 * The signed-in account: privacy agreement, user id and token.
 */
class AccountPreference @Inject constructor() {
    private fun sp(ctx: Context) = ctx.getSharedPreferences("account", Context.MODE_PRIVATE)

    fun isPrivacyAgreement(ctx: Context) = sp(ctx).getBoolean("privacy", false)

    /**
     * apply() writes to disk in the background, but a read right after it already sees the new
     * value.
     */
    fun savePrivacyAgreement(ctx: Context) = sp(ctx).edit().putBoolean("privacy", true).apply()

    fun getUserId(ctx: Context): String? = sp(ctx).getString("uid", null)

    fun saveUserId(ctx: Context, uid: String) = sp(ctx).edit().putString("uid", uid).apply()

    fun getToken(ctx: Context): String = sp(ctx).getString("token", null) ?: ""

    fun saveToken(ctx: Context, token: String) = sp(ctx).edit().putString("token", token).apply()

    /**
     * Removes uid and token only; the privacy flag survives.
     */
    fun clear(ctx: Context) = sp(ctx).edit().remove("uid").remove("token").apply()
}
