/*
 * Exposes the points-shop endpoints of ShoppingCenterApi as calls that return LiveData: top-ten
 * points, paged goods, placing an exchange order, listing orders and adding points. Each method
 * builds any request input, enqueues the Retrofit call and returns a new MutableLiveData
 * immediately, and the callback later assigns exactly one BaseResponse. A 2xx reply forwards the
 * body as is, while a non-2xx status or a thrown error becomes a BaseResponse of "failure", -1, a
 * message and null. Instances hold no state beyond the API proxy, so calls are independent and
 * uncached.
 */
package com.zalrevo.panoworld.mapp.repositories.nv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrevo.panoworld.mapp.api.nv.ShoppingCenterApi
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.AddPoint
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.GoodsList
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.Order
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.OrderList
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.OrderRequest
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.OrderType
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.Points
import com.zalrevo.panoworld.mapp.network.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShoppingCenterRepo {
    /**
     * Created once per repository from RetrofitBuilder and shared by every method here.
     */
    private val api: ShoppingCenterApi = RetrofitBuilder.build().create(ShoppingCenterApi::class.java)

    /**
     * Requests the top-ten points data for cid.
     */
    fun getListTopTen(cid: String): LiveData<BaseResponse<Points>> {
        val data = MutableLiveData<BaseResponse<Points>>()
        api.getListTopTen(cid).enqueue(object : Callback<BaseResponse<Points>> {
            // Reached on I/O or parsing errors; t.message may be null, so the posted message can
            // be null too. Assigning value requires the main thread, where Retrofit's default
            // Android executor runs callbacks.
            override fun onFailure(call: Call<BaseResponse<Points>>, t: Throwable) {
                data.value = BaseResponse(
                    "failure",
                    -1,
                    t.message,
                    null
                )
            }

            override fun onResponse(
                call: Call<BaseResponse<Points>>,
                response: Response<BaseResponse<Points>>
            ) {
                // Only statuses 200 to 299 count as success, and a successful empty body posts
                // null instead of a BaseResponse.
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
     * The page size is fixed at 20, and oid and pageNum are passed through unchanged.
     */
    fun getGoodsList(oid: String, pageNum: Int): LiveData<BaseResponse<GoodsList>> {
        val data = MutableLiveData<BaseResponse<GoodsList>>()
        api.getGoodsList(oid, pageNum, 20).enqueue(object : Callback<BaseResponse<GoodsList>> {
            override fun onFailure(call: Call<BaseResponse<GoodsList>>, t: Throwable) {
                data.value = BaseResponse(
                    "failure",
                    -1,
                    t.message,
                    null
                )
            }

            override fun onResponse(
                call: Call<BaseResponse<GoodsList>>,
                response: Response<BaseResponse<GoodsList>>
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
     * Places an exchange order by sending an OrderRequest body rather than separate query values.
     * Quantity is not checked here, so zero or negative values reach the server as given.
     */
    fun onExchange(aid: String, pid: String, quantity: Int): LiveData<BaseResponse<Order>> {
        val data = MutableLiveData<BaseResponse<Order>>()
        // The request is filled property by property after construction, so any property not set
        // below keeps the default from OrderRequest.
        val request = OrderRequest()
        request.accountId = aid
        request.productId = pid
        request.quantity = quantity
        // Nothing here guards against repeats, so calling onExchange twice enqueues two
        // independent order requests.
        api.onExchange(request).enqueue(object : Callback<BaseResponse<Order>> {
            override fun onFailure(call: Call<BaseResponse<Order>>, t: Throwable) {
                data.value = BaseResponse(
                    "failure",
                    -1,
                    t.message,
                    null
                )
            }

            override fun onResponse(
                call: Call<BaseResponse<Order>>,
                response: Response<BaseResponse<Order>>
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
     * Turns the caller's type code into the status name the API call receives.
     */
    fun getOrderList(aid: String, type: Int): LiveData<BaseResponse<OrderList>> {
        val data = MutableLiveData<BaseResponse<OrderList>>()
        // -1 selects REQUESTED and 0 selects REDEEMED, each sent as the enum constant's name. Any
        // other code, for example 1, sends an empty string.
        val status = when(type) {
            -1 -> OrderType.REQUESTED.name
            0 -> OrderType.REDEEMED.name
            else -> ""
        }
        // The status string from the mapping above is passed as the second argument, after aid.
        api.getOrderList(aid, status).enqueue(object : Callback<BaseResponse<OrderList>> {
            override fun onFailure(call: Call<BaseResponse<OrderList>>, t: Throwable) {
                data.value = BaseResponse(
                    "failure",
                    -1,
                    t.message,
                    null
                )
            }

            override fun onResponse(
                call: Call<BaseResponse<OrderList>>,
                response: Response<BaseResponse<OrderList>>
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
     * Sends amount for account aid unchanged, with no sign or range check, so a negative amount is
     * forwarded as is.
     */
    fun addPoint(aid: String, amount: Int): LiveData<BaseResponse<AddPoint>> {
        val data = MutableLiveData<BaseResponse<AddPoint>>()
        api.addPoint(aid, amount).enqueue(object : Callback<BaseResponse<AddPoint>> {
            override fun onFailure(call: Call<BaseResponse<AddPoint>>, t: Throwable) {
                data.value = BaseResponse(
                    "failure",
                    -1,
                    t.message,
                    null
                )
            }

            override fun onResponse(
                call: Call<BaseResponse<AddPoint>>,
                response: Response<BaseResponse<AddPoint>>
            ) {
                // A non-2xx status replaces the server's reply with the fixed failure text and -1,
                // so the HTTP code and error body are not passed on to observers.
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
        // Returned before the response arrives, and observers get a single value once the callback
        // fires.
        return data
    }
}
