package com.zalrevo.panoworld.mapp.util

object VerificationUtils {
    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    fun isPhoneNum(s: String) = Regex("1\\d{10}").matches(s)
}
