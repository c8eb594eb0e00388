package com.zalrevo.panoworld.mapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz

/**
 * Shared by MainActivity and its five tabs: the teacher's classes and the current one.
 */
class MainActivityViewModel : ViewModel() {
    val clazzesLiveData = MutableLiveData<List<Clazz>>()
    val classModel = MutableLiveData<Clazz>()
    private var clickEvent = false

    fun updateClazzes(clazzes: List<Clazz>) {
        clazzesLiveData.value = clazzes
    }

    fun isClickEvent() = clickEvent

    fun setClickEvent(clickEvent: Boolean) {
        this.clickEvent = clickEvent
    }
}
