/*
 * Wraps the user-account endpoints of UserApi: each request method builds its call, sometimes with
 * a JSON body assembled from its arguments, enqueues it and returns a new LiveData at once, which
 * the Retrofit callback fills later with one value. Network failures become a response object with
 * code -1 and the throwable's message, and a missing body falls back to that type's fromErrorBody
 * parser; getUserInfo emits null instead, and login substitutes a fixed message. getAvatarUrl and
 * getChartCode make no request and only build URL strings. Nothing is cached, so every call starts
 * a new request with its own LiveData.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zalrevo.panoworld.mapp.Constants
import com.zalrevo.panoworld.mapp.api.nv.UserApi
import com.zalrevo.panoworld.mapp.models.api.CommonResponse
import com.zalrevo.panoworld.mapp.models.api.account.LoginResult
import com.zalrevo.panoworld.mapp.models.api.account.UsernameExistsResponse
import com.zalrevo.panoworld.mapp.models.api.moment.AccountType
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.user.UserInfoResponse
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepo @Inject constructor() {
    /**
     * Created once when the repository is constructed and shared by every request method below.
     */
    private val userApi: UserApi = RetrofitBuilder
        .build()
        .create(UserApi::class.java)

    /**
     * No request is made and the file's existence is not checked; for uid "t42" the result is
     * OSS_BASE_URL followed by "ps/images/avatar/t42.png", so OSS_BASE_URL has to end with a slash
     * for the path to join correctly.
     */
    fun getAvatarUrl(teacherUid: String): String {
        return Constants.OSS_BASE_URL + "ps/images/avatar/" + teacherUid + ".png"
    }

    fun getUserInfo(): LiveData<UserInfoResponse?> {
        // postValue is used here, so the callback may run on any thread; the value becomes null
        // both on network failure and on a non-2xx response, whose body() is null.
        val data = MutableLiveData<UserInfoResponse?>()
        userApi.getUserInfo().enqueue(object : Callback<UserInfoResponse> {
            override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                data.postValue(null)
            }

            override fun onResponse(
                call: Call<UserInfoResponse>,
                response: Response<UserInfoResponse>
            ) {
                data.postValue(response.body())
            }

        })
        return data
    }

    fun login(username: String, password: String): LiveData<BaseResponse<LoginResult?>> {
        val data = MutableLiveData<BaseResponse<LoginResult?>>()
        val json = JsonObject()
        json.addProperty("username", username)
        json.addProperty("password", password)

        userApi.login(json).enqueue(object : Callback<BaseResponse<LoginResult?>> {
            override fun onFailure(call: Call<BaseResponse<LoginResult?>>, t: Throwable) {
                // The message comes from the throwable and may be null. Code -1 marks a
                // client-side failure.
                // setValue is only legal on the main thread. This relies on Retrofit delivering
                // enqueue callbacks there.
                data.value = BaseResponse("failure", -1, t.message, null)
            }

            override fun onResponse(
                call: Call<BaseResponse<LoginResult?>>,
                response: Response<BaseResponse<LoginResult?>>
            ) {
                // A 2xx response passes its body through, even when that body is null; any other
                // status gets a fixed message instead of the server's error body, unlike the other
                // request methods.
                if (response.isSuccessful) {
                    data.value = response.body()
                } else {
                    data.value = BaseResponse("failure", -1, "请求失败", null)
                }
            }

        })
        return data
    }

    fun getChartCode(phone: String): String {
        // The current time in milliseconds is appended as t, so each call returns a different URL
        // and an image loader does not show a cached image for the same phone.
        return "${Constants.BASE_URL_V2}kaptcha?mobile=$phone&t=${System.currentTimeMillis()}"
    }

    fun getVerifyCode(phone: String, chart: String): LiveData<CommonResponse> {

        val data = MutableLiveData<CommonResponse>()

        userApi.getVerifyCode(phone, chart).enqueue(object : Callback<CommonResponse> {

            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                // body() is null for a non-2xx response, and the error body is parsed instead, so
                // the observer still receives a CommonResponse.
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }

        })

        return data
    }

    fun changePassword(
        mobile: String,
        verification: String,
        password: String
    ): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()
        val json = JsonObject()
        json.addProperty("mobile", mobile)
        json.addProperty("verification", verification)
        json.addProperty("password", password)
        // domain is fixed to the teacher account type whatever the caller passes, so this request
        // only ever targets teacher accounts.
        json.addProperty("domain", AccountType.TEACHER.value)

        userApi.changePassword(json).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }
        })
        return data
    }

    fun isUsernameExists(username: String): LiveData<UsernameExistsResponse> {
        val data = MutableLiveData<UsernameExistsResponse>()
        userApi.isUsernameExists(username).enqueue(object : Callback<UsernameExistsResponse> {
            override fun onFailure(call: Call<UsernameExistsResponse>, t: Throwable) {
                // The third field is left null on failure, so observers must not expect it to be
                // present.
                data.value = UsernameExistsResponse(-1, t.localizedMessage ?: "", null)
            }

            override fun onResponse(
                call: Call<UsernameExistsResponse>,
                response: Response<UsernameExistsResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = UsernameExistsResponse.fromErrorBody(response.errorBody())
                }
            }

        })
        return data
    }

    fun saveUserInfo(
        englishName: String,
        chineseName: String,
        gender: String,
        birthday: String,
        avatar: String
    ): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()

        // 1 for male, 0 otherwise
        val sex = if (gender == "男") {
            1
        } else {
            0
        }
        // Only an exact match on the gender string gives 1, so a value with surrounding spaces or
        // any other label sends 0; gender itself is not sent, only sex.
        val json = JsonObject()
        // Argument names differ from the JSON keys: englishName goes out as en_name and
        // chineseName as name.
        json.addProperty("en_name", englishName)
        json.addProperty("name", chineseName)
        json.addProperty("birthday", birthday)
        json.addProperty("sex", sex)
        json.addProperty("avatar", avatar)

        userApi.saveUserInfo(json).enqueue(object : Callback<CommonResponse> {
            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                data.value = CommonResponse(-1, t.localizedMessage ?: "")
            }

            override fun onResponse(
                call: Call<CommonResponse>,
                response: Response<CommonResponse>
            ) {
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = CommonResponse.fromErrorBody(response.errorBody())
                }
            }

        })

        return data
    }


}
