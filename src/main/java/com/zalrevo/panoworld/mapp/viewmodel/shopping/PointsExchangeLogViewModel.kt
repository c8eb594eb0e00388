/*
 * Loads one page of exchange orders for a received-exchanges fragment and publishes the list
 * through listData. getOrderList observes the repository's LiveData with the fragment as lifecycle
 * owner, so results arrive only while the fragment is active. On success listData gets the order
 * list; on failure it gets null and a toast shows.
 */
package com.zalrevo.panoworld.mapp.viewmodel.shopping

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.OrderInfo
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.OrderList
import com.zalrevo.panoworld.mapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.mapp.ui.me.points.PointsExchangeReceivedFragment
import com.zalrevo.panoworld.mapp.util.ToastUtil

class PointsExchangeLogViewModel : ViewModel() {

    private val repo = ShoppingCenterRepo()

    var listData = MutableLiveData<List<OrderInfo>>()

    fun getOrderList(context: PointsExchangeReceivedFragment, aid: String, type: Int) {
        repo.getOrderList(aid, type).observe(context,
            Observer<BaseResponse<OrderList>> { response: BaseResponse<OrderList> ->
                if (response.isSuccess() && response.data != null) {
                    listData.value = response.data.list
                } else {
                    // Null is published on failure, so observers of listData must treat a null
                    // value as a failed load and not as an empty list.
                    listData.value = null
                    ToastUtil.normal(response.codeMessage ?: context.getString(R.string.data_error))
                }
            })
    }

}
