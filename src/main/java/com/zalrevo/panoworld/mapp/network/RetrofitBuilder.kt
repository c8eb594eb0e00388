/*
 * Creates the Retrofit instances that repositories build their APIs from, all on one shared OkHttp
 * client. The client's interceptor stamps each request and checks each answer before the caller's
 * callback sees it.
 */
package com.zalrevo.panoworld.mapp.network

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.xuexiang.xutil.XUtil
import com.zalrevo.panoworld.mapp.Constants
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.preference.AccountPreference
import com.zalrevo.panoworld.mapp.ui.LoginActivity
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the API host. Every request carries the stored token; a 401 answer opens the login
 * screen with the server's message. Callbacks run on the main looper.
 */
object RetrofitBuilder {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One client per process; UploadFileRepo also uses it directly for its uploads.
     */
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val context = XUtil.getContext()
        // The token is read anew for every request, so a token saved after login applies at once.
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer " + AccountPreference().getToken(context)).build()
        val response = chain.proceed(request)
        if (response.code() == 401) {
            // peekBody reads at most 4096 bytes without consuming the body, so the caller still
            // receives the whole response.
            val message = Gson().fromJson(response.peekBody(4096).string(), BaseResponse::class.java)?.codeMessage
            // LoginActivity, by name, with its CODE_MESSAGE extra
            val intent = Intent().setClassName(context, "com.zalrevo.panoworld.mapp.ui.LoginActivity")
                .putExtra(LoginActivity.CODE_MESSAGE, message).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The interceptor may run off the main thread; posting moves startActivity onto it.
            mainHandler.post { context.startActivity(intent) }
        }
        response
    }.build()

    /**
     * Each call builds a new Retrofit; every repository shown calls it once, when it is
     * constructed.
     */
    fun build(): Retrofit = Retrofit.Builder()
        .baseUrl(Constants.BASE_URL_V2)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { mainHandler.post(it) }
        .build()
}
