package com.zalrevo.panoworld.mapp.api.nv

import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.AddPoint
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.GoodsList
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.Order
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.OrderList
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.OrderRequest
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.Points
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 购物中心/积分相关 API
 */
interface ShoppingCenterApi {

    /**
     * 获取商品列表
     * @param oid Org id
     * @param pageNum Page number
     * @param pageSize Page size
     */
    @GET("/product/list/{oid}")
    fun getGoodsList(
        @Path("oid") oid: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseResponse<GoodsList>>

    /**
     * 获取兑换积分榜前10名
     * @param cid Class id
     */
    @GET("/account/listTop10/{cid}")
    fun getListTopTen(
        @Path("cid") cid: String
    ): Call<BaseResponse<Points>>

    /**
     * 获取订单列表
     * @param aid Account id
     * @param status Order status
     */
    @GET("/order/list/{aid}")
    fun getOrderList(
        @Path("aid") aid: String,
        @Query("status") status: String
    ): Call<BaseResponse<OrderList>>

    /**
     * 兑换商品
     * @param param Order request object
     */
    @POST("/order/buy")
    fun onExchange(@Body param: OrderRequest): Call<BaseResponse<Order>>

    /**
     * 添加积分
     * @param accountId Account id
     * @param amount 积分数量
     */
    @POST("/account/credit")
    fun addPoint(
        @Query("id") accountId: String,
        @Query("amt") amount: Int
    ): Call<BaseResponse<AddPoint>>
}
