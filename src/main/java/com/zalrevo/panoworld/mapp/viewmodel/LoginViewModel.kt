package com.zalrevo.panoworld.mapp.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The login form; the layout binds username and password both ways.
 */
class LoginViewModel : ViewModel() {
    var username: String = ""
    var password: String = ""
}
