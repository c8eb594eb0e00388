/*
 * Loads a chapter's dubbing list and publishes it through dubblingsLiveData.
 */
package com.zalrevo.panoworld.mapp.viewmodel.checkpoint.videodub

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.mapp.models.api.nv.videodubbling.DubblingListItem
import com.zalrevo.panoworld.mapp.repositories.nv.VideoDubblingRepo

/**
 * 一章的配音列表
 */
class ChapterListFragmentViewModel : ViewModel() {

    private val videoDubblingRepo = VideoDubblingRepo()

    var chapterId = ""
    var classId = ""

    /**
     * The adapter is built over this list, so it is refilled in place.
     */
    val dubblings: MutableList<DubblingListItem> = mutableListOf()
    val dubblingsLiveData = MutableLiveData<List<DubblingListItem>>()

    fun getDubblingList(activity: FragmentActivity) {
        videoDubblingRepo.getDubblingList(chapterId).observe(activity) {
            // Clearing before adding means a null response or list leaves dubblings empty; the
            // same list object is then emitted each time.
            dubblings.clear()
            it?.data?.list?.let { list -> dubblings.addAll(list) }
            dubblingsLiveData.value = dubblings
        }
    }
}
