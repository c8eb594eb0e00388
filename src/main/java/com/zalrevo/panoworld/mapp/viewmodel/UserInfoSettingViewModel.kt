package com.zalrevo.panoworld.mapp.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The profile form: the layout binds the four text fields both ways; avatar is the path or URL
 * of the picture shown.
 */
class UserInfoSettingViewModel : ViewModel() {
    var englishName: String = ""
    var name: String = ""
    var gender: String = ""
    var birthday: String = ""
    var avatar: String = ""
        private set

    fun setAvatarPath(path: String) {
        avatar = path
    }
}
