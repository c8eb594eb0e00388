/*
 * Pages through a class's reading and video works; it has no @Inject constructor, so callers
 * create it directly.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import androidx.lifecycle.LiveData
import com.zalrevo.panoworld.mapp.api.nv.WorkApi
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.work.WorkList
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder
import com.zalrevo.panoworld.mapp.network.liveData

/**
 * page counts from 0; the server's pageNum from 1.
 */
class WorkRepo {
    private val workApi = RetrofitBuilder.build().create(WorkApi::class.java)

    /**
     * For example, page 0 asks for pageNum 1 and page 2 for pageNum 3; both lists pass 20 as the
     * third argument.
     */
    fun getReadingWorkList(classId: String, page: Int): LiveData<BaseResponse<WorkList>> =
        workApi.getReadingWorkList(classId, page + 1, 20).liveData()

    fun getVideoWorkList(classId: String, page: Int): LiveData<BaseResponse<WorkList>> =
        workApi.getVideoWorkList(classId, page + 1, 20).liveData()
}
