package com.zalrevo.panoworld.mapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.mapp.util.VerificationUtils

/**
 * The register form; the layout binds username and verificationCode both ways. A phone number
 * as username enables the verify-code button; both fields filled enable the register button.
 */
class RegisterViewModel : ViewModel() {
    val registerBtnEnableObservable = MutableLiveData(false)
    val usernameValidObservable = MutableLiveData(false)
    var username: String = ""
        set(value) { field = value; usernameValidObservable.value = VerificationUtils.isPhoneNum(value); check() }
    var verificationCode: String = ""
        set(value) { field = value; check() }

    private fun check() {
        registerBtnEnableObservable.value = username.isNotEmpty() && verificationCode.isNotEmpty()
    }
}
