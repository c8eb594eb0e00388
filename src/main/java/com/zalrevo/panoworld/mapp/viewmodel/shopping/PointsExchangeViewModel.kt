/*
 * Backs the points exchange screen: it loads pages of goods, places exchange orders and refreshes
 * the signed-in user's points account. Each method observes a repository LiveData with the
 * activity as lifecycle owner and copies the result into listData, orderInfo or userInfo. A failed
 * goods load or a failed exchange publishes null. getUserInfo also stores the built User in the
 * application object, so a new balance after an exchange can be read there.
 */
package com.zalrevo.panoworld.mapp.viewmodel.shopping

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.GoodsItem
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.GoodsList
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.Order
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.OrderInfo
import com.zalrevo.panoworld.mapp.models.api.nv.user.UserInfoResponse
import com.zalrevo.panoworld.mapp.models.app.User
import com.zalrevo.panoworld.mapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import com.zalrevo.panoworld.mapp.util.ToastUtil

class PointsExchangeViewModel : ViewModel() {

    private val repo = ShoppingCenterRepo()
    private val userRepo = UserRepo()

    var listData = MutableLiveData<List<GoodsItem>>()
    var orderInfo = MutableLiveData<OrderInfo>()
    var userInfo = MutableLiveData<User>()

    /**
     * pageNum is passed straight to the repository, and each call replaces listData with that page
     * only; pages are not added together here.
     */
    fun getGoodsList(context: AppCompatActivity, oid: String, pageNum: Int) {
        repo.getGoodsList(oid, pageNum).observe(context,
            Observer<BaseResponse<GoodsList>> { response: BaseResponse<GoodsList> ->
                if (response.isSuccess() && response.data != null) {
                    listData.value = response.data.list
                } else {
                    listData.value = null
                    ToastUtil.normal(response.codeMessage ?: context.getString(R.string.data_error))
                }
            })
    }

    /**
     * Toasts are chosen in two steps: the when block toasts only for failure codes, then the
     * success check shows the success toast. For example, code 411002 shows only the out-of-stock
     * toast, and any code other than 1, 411001 or 411002 shows the generic failure toast.
     */
    fun onExChange(context: AppCompatActivity, aid: String, pid: String, quantity: Int) {
        repo.onExchange(aid, pid, quantity)
            .observe(context, Observer<BaseResponse<Order>> { response ->
                when (response.code) {
                    ORDER_INSUFFICIENT_FUND -> {
                        ToastUtil.normal(context.getString(R.string.account_points_not_enough))
                    }
                    ORDER_OUT_OF_STOCK -> {
                        ToastUtil.normal(context.getString(R.string.storage_not_enough))
                    }
                    // code 1 means success, no failure toast
                    1 -> {
                    }
                    else -> {
                        ToastUtil.normal(context.getString(R.string.exchange_failure))
                    }
                }
                // orderInfo is set only when the response reports success and carries data; every
                // other case publishes null, even for code 1 without data.
                if (response.isSuccess() && response.data != null) {
                    orderInfo.value = response.data.order
                    ToastUtil.normal(context.getString(R.string.exchange_success))
                } else {
                    orderInfo.value = null
                }
            })
    }

    /**
     * If the response or its data is null, nothing is stored or published, and userInfo keeps its
     * previous value.
     */
    fun getUserInfo(context: AppCompatActivity) {
        userRepo.getUserInfo().observe(context, Observer<UserInfoResponse?> { response ->
            if (response?.data != null) {
                // Teacher fields are read without null checks, while a missing org becomes empty
                // strings and a missing account becomes balance 0, frozen 0 and id "0".
                val user = User(
                    response.data.teacher.teacherId, response.data.teacher.birthday,
                    response.data.teacher.enName, response.data.teacher.name, response.data.teacher.sex,
                    response.data.org?.oid ?: "", response.data.org?.name ?: "",
                    response.data.account?.balance ?: 0L, response.data.account?.frozen ?: 0L, response.data.account?.id ?: "0",
                )
                (context.application as SApp).setStudentInfo(user)
                // The application copy is set first, so an observer of userInfo that reads the
                // application state already sees the new user.
                userInfo.value = user
            }
        })
    }

    companion object {

        /**
         * Server response codes that onExChange maps to their own toasts instead of the generic
         * failure message.
         */
        private const val ORDER_OUT_OF_STOCK = 411002                // error
        private const val ORDER_INSUFFICIENT_FUND = 411001          // error

    }

}
