/*
 * Wraps three report endpoints of ReportApi so that each call returns a LiveData which later
 * receives one BaseResponse. Every method creates a fresh MutableLiveData, enqueues the Retrofit
 * call asynchronously and returns the holder at once, so observers see nothing until a callback
 * fires. A 2xx reply posts the parsed body unchanged. A non-2xx reply or a transport error posts a
 * BaseResponse built from "failure", -1, a message and null. Nothing is cached, so repeated calls
 * send repeated requests.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrevo.panoworld.mapp.api.nv.ReportApi
import com.zalrevo.panoworld.mapp.models.api.nv.BaseList
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.report.AllStudentReportDetail
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportList
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportListItem
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportRepo {
    /**
     * Built once per repository instance from the shared RetrofitBuilder, and all three methods
     * send through this proxy.
     */
    private val reportApi: ReportApi = RetrofitBuilder.build().create(ReportApi::class.java)

    /**
     * Fetches one page of reports for classId; page is passed through unchanged, with no page-size
     * argument.
     */
    fun getReportList(classId: String, page: Int): LiveData<BaseResponse<ReportList>> {
        val data = MutableLiveData<BaseResponse<ReportList>>()
        reportApi.getReportList(classId, page).enqueue(object : Callback<BaseResponse<ReportList>> {
            // Network and conversion errors land here, and t.message can be null, so the posted
            // message may be null. Assigning value needs the main thread, which Retrofit's default
            // Android callback executor provides.
            override fun onFailure(call: Call<BaseResponse<ReportList>>, t: Throwable) {
                data.value = BaseResponse(
                    "failure",
                    -1,
                    t.message,
                    null
                )
            }

            override fun onResponse(
                call: Call<BaseResponse<ReportList>>,
                response: Response<BaseResponse<ReportList>>
            ) {
                // isSuccessful is true only for HTTP 200 to 299, and a successful reply with no
                // body posts null rather than a BaseResponse. Any other status, such as 404 or
                // 500, posts the fixed failure text with -1, and the error body is discarded.
                if (response.isSuccessful)
                    data.value = response.body()
                else
                    data.value = BaseResponse(
                        "failure",
                        -1,
                        "请求失败",
                        null
                    )
            }

        })
        // Returned before the request completes; its value stays unset until exactly one of the
        // two callbacks assigns it.
        return data
    }

    /**
     * The page size is fixed at 20 and inserted as the second API argument, so the API receives
     * page, 20, type, classId in that order.
     */
    fun getAllStudentReportList(page: Int, type: Int, classId: String): LiveData<BaseResponse<BaseList<ReportListItem>>> {
        val data = MutableLiveData<BaseResponse<BaseList<ReportListItem>>>()
        reportApi.getAllStudentReportList(page, 20, type, classId).enqueue(object : Callback<BaseResponse<BaseList<ReportListItem>>> {
            override fun onFailure(call: Call<BaseResponse<BaseList<ReportListItem>>>, t: Throwable) {
                data.value = BaseResponse(
                    "failure",
                    -1,
                    t.message,
                    null
                )
            }

            override fun onResponse(
                call: Call<BaseResponse<BaseList<ReportListItem>>>,
                response: Response<BaseResponse<BaseList<ReportListItem>>>
            ) {
                if (response.isSuccessful)
                    data.value = response.body()
                else
                    data.value = BaseResponse(
                        "failure",
                        -1,
                        "请求失败",
                        null
                    )
            }

        })
        return data
    }

    /**
     * Loads the detail of one report by id and type, with failures mapped the same way as in the
     * list calls.
     */
    fun getAllStudentReportDetail(id: String, type: Int ): LiveData<BaseResponse<AllStudentReportDetail>> {
        val data = MutableLiveData<BaseResponse<AllStudentReportDetail>>()
        reportApi.getAllStudentReportDetail(id, type).enqueue(object : Callback<BaseResponse<AllStudentReportDetail>> {
            override fun onFailure(call: Call<BaseResponse<AllStudentReportDetail>>, t: Throwable) {
                data.value = BaseResponse(
                    "failure",
                    -1,
                    t.message,
                    null
                )
            }

            override fun onResponse(
                call: Call<BaseResponse<AllStudentReportDetail>>,
                response: Response<BaseResponse<AllStudentReportDetail>>
            ) {
                if (response.isSuccessful)
                    data.value = response.body()
                else
                    data.value = BaseResponse(
                        "failure",
                        -1,
                        "请求失败",
                        null
                    )
            }

        })
        return data
    }
}
