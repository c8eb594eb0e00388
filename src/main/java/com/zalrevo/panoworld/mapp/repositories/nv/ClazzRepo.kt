/*
 * Lists classes through the BaseResponse API, unlike repositories.ClazzRepo, which answers with
 * CommonResponse.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import androidx.lifecycle.LiveData
import com.zalrevo.panoworld.mapp.api.nv.ClazzApi
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder
import com.zalrevo.panoworld.mapp.network.liveData
import javax.inject.Inject

class ClazzRepo @Inject constructor() {
    private val clazzApi = RetrofitBuilder.build().create(ClazzApi::class.java)

    /**
     * Each call sends a new request; its LiveData gets a value even when the call fails.
     */
    fun getClazzList(): LiveData<BaseResponse<List<Clazz>>> = clazzApi.clazzList().liveData()
}
