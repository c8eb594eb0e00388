/*
 * Holds the app's user; organization, balance, frozen amount and account id stay mutable, and
 * balance and frozen start at zero.
 */
package com.zalrevo.panoworld.mapp.models.app

import android.text.TextUtils

data class User(
        val userId: String,
        val birthday: String,
        val enName: String,
        val name: String,
        val gender: Int,
        var oid: String,
        var orgName: String,
        var balance: Long = 0L,
        var frozen: Long = 0L,
        var accountId: String
) {

    fun getShowName() = StringBuilder().apply {
        append(name)
        if (enName.isNotBlank()) {
            append("（$enName）")
        }
    }.toString()

    fun getBirthdayFormat(): String {
        // Keeps at most the first 10 characters: a 19-character value is cut to 10, a shorter one
        // comes back whole, and null or empty gives an empty string.
        return if (TextUtils.isEmpty(birthday)) "" else if (birthday.length >= 10) birthday.substring(0, 10) else birthday
    }
}
