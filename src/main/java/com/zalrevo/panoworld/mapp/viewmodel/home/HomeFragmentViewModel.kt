/*
 * Holds the Home tab's state. Each fetch observes a repository LiveData for the given activity's
 * lifecycle and copies the answer into this model's own LiveData, so the fragment watches one
 * fixed object while requests come and go. getWeekTasks rebuilds homeListItems on every answer and
 * then publishes it.
 */
package com.zalrevo.panoworld.mapp.viewmodel.home

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.mapp.models.api.nv.home.HomeListItem
import com.zalrevo.panoworld.mapp.models.api.student.Banner
import com.zalrevo.panoworld.mapp.repositories.nv.HomeRepo
import com.zalrevo.panoworld.mapp.repositories.nv.MessageRepo

/**
 * The Home tab's data: banners, the week's lessons (type 0) and tasks (type 1), unread messages.
 */
class HomeFragmentViewModel : ViewModel() {
    private val homeRepo = HomeRepo()
    private val messageRepo = MessageRepo()

    var banners: List<Banner> = listOf()
    val homeListItems: MutableList<HomeListItem> = mutableListOf()
    val homeListItemsLiveData = MutableLiveData<List<HomeListItem>>()
    val unReadNum = MutableLiveData<Int>()

    fun getUnReadNum(activity: FragmentActivity) {
        messageRepo.getUnReadNum().observe(activity, Observer {
            // A failed answer keeps the previous count. A successful one without data sets 0.
            if (it.isSuccess()) unReadNum.value = it.data?.count ?: 0
        })
    }

    fun getWeekTasks(classId: String, activity: FragmentActivity) {
        homeRepo.getWeekTasks(classId).observe(activity, Observer { response ->
            homeListItems.clear()
            if (response.type == "SUCCESS") {
                // Lessons come before tasks: 2 lessons and 1 task give items of types 0, 0, 1.
                response.data.lessonList.forEach { homeListItems.add(HomeListItem(0, homework = it)) }
                response.data.taskList.forEach { homeListItems.add(HomeListItem(1, task = it)) }
            }
            // The same list instance is published every time, already cleared and refilled. A
            // failed answer therefore publishes an empty list, not the previous week.
            homeListItemsLiveData.value = homeListItems
        })
    }
}
