/*
 * Loads the points leaderboard for one id and exposes it through listData. getListTopTen observes
 * the repository's LiveData, tied to the calling activity's lifecycle. On a successful response
 * with data, the response's list is published as it is, with no further sorting or trimming here.
 */
package com.zalrevo.panoworld.mapp.viewmodel.shopping

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.PointItem
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.Points
import com.zalrevo.panoworld.mapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.mapp.util.ToastUtil

class ScoreBoardViewModel : ViewModel() {

    private val repo = ShoppingCenterRepo()

    var listData = MutableLiveData<List<PointItem>>()

    fun getListTopTen(context: AppCompatActivity, cid: String) {
        repo.getListTopTen(cid)
            .observe(context, Observer<BaseResponse<Points>> { response ->
                if (response.isSuccess() && response.data != null) {
                    listData.value = response.data.list
                } else {
                    // On failure null is published instead of keeping the last list, and the toast
                    // uses the server's message if there is one, else the generic data error text.
                    listData.value = null
                    ToastUtil.normal(response.codeMessage ?: context.getString(R.string.data_error))
                }
            })
    }

}
