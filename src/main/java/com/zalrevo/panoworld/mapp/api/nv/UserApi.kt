package com.zalrevo.panoworld.mapp.api.nv

import com.google.gson.JsonObject
import com.zalrevo.panoworld.mapp.models.api.CommonResponse
import com.zalrevo.panoworld.mapp.models.api.account.LoginResult
import com.zalrevo.panoworld.mapp.models.api.account.UsernameExistsResponse
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.user.UserInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 用户相关 API
 */
interface UserApi {

    /**
     * 教师登录
     * @param requestBody 登录参数
     */
    @POST("ms/user/login")
    fun login(@Body requestBody: JsonObject): Call<BaseResponse<LoginResult?>>

    /**
     * 获取验证码
     * @param chart 验证码
     * @param mobile 手机号
     */
    @POST("sms")
    fun getVerifyCode(
        @Query("mobile") mobile: String,
        @Query("kaptcha") chart: String
    ): Call<CommonResponse>

    /**
     * 获取用户信息
     */
    @GET("user/me")
    fun getUserInfo(): Call<UserInfoResponse>

    /**
     * 保存用户信息
     * @param requestBody 用户信息对象
     */
    @PUT("ms/user")
    fun saveUserInfo(@Body requestBody: JsonObject): Call<CommonResponse>

    /**
     * 修改密码
     * @param requestBody 修改密码参数
     */
    @POST("user/password")
    fun changePassword(@Body requestBody: JsonObject): Call<CommonResponse>

    /**
     * 查询用户名是否存在
     * @param identifier 用户标识
     */
    @POST("user/exists")
    fun isUsernameExists(
        @Query("identifier") identifier: String
    ): Call<UsernameExistsResponse>
}
