package com.zalrevo.panoworld.mapp.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The register form; the layout binds username and verificationCode both ways.
 */
class RegisterViewModel : ViewModel() {
    var username: String = ""
    var verificationCode: String = ""
}
