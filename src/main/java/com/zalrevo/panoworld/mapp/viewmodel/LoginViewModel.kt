package com.zalrevo.panoworld.mapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The login form; the layout binds username and password both ways, and the button is enabled
 * only when both are filled.
 */
class LoginViewModel : ViewModel() {
    val loginBtnEnableObservable = MutableLiveData(false)
    var username: String = ""
        set(value) { field = value; check() }
    var password: String = ""
        set(value) { field = value; check() }

    private fun check() {
        loginBtnEnableObservable.value = username.isNotEmpty() && password.isNotEmpty()
    }
}
