package com.zalrevo.panoworld.mapp.api.nv

import com.zalrevo.panoworld.mapp.models.api.nv.BaseList
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.report.AllStudentReportDetail
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportList
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportListItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 报告相关 API
 */
interface ReportApi {

    /**
     * 获取班级报告列表
     * @param page 页码
     * @param size 每页记录数
     * @param type 任务类型
     * @param clazzId 班级ID
     */
    @GET("ms/reports")
    fun getAllStudentReportList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: Int,
        @Query("clazzId") clazzId: String
    ): Call<BaseResponse<BaseList<ReportListItem>>>

    /**
     * 获取报告详情
     * @param id task id
     * @param type task type
     */
    @GET("ms/reports/{id}")
    fun getAllStudentReportDetail(
        @Path("id") id: String,
        @Query("type") type: Int
    ): Call<BaseResponse<AllStudentReportDetail>>

    /**
     * 获取报告列表
     * @param cid Class id
     * @param page 页码
     */
    @GET("/dashboard/listLessonsOfCompletedHomework/{cid}")
    fun getReportList(
        @Path("cid") cid: String,
        @Query("page") page: Int
    ): Call<BaseResponse<ReportList>>
}
