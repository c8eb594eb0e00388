/*
 * Loads one page of reading or video work items for classId from WorkRepo and publishes it in
 * dataList. setContext must be called with a Fragment first. The Fragment serves as lifecycle
 * owner for the repo LiveData and also resolves the error string. Each response replaces
 * dataList's value rather than appending, so any page merging is left to observers.
 */
package com.zalrevo.panoworld.mapp.viewmodel.me.work

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.work.WorkItem
import com.zalrevo.panoworld.mapp.models.api.nv.work.WorkList
import com.zalrevo.panoworld.mapp.repositories.nv.WorkRepo
import com.zalrevo.panoworld.mapp.util.ToastUtil

class WorkListViewModel : ViewModel() {
    /**
     * Lateinit, so loading before setContext throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Fragment

    private val workRepo = WorkRepo()

    /**
     * Three states: null after a failed request, an empty list for a success with no payload,
     * otherwise the page's list.
     */
    var dataList = MutableLiveData<List<WorkItem>>()
    var classId = ""
    fun setContext(context: Fragment) {
        this.context = context
    }

    /**
     * page goes to the repo unchanged, and each emission for it overwrites dataList.
     */
    fun getReadingWorkList(page: Int) {
        workRepo.getReadingWorkList(
                classId,
                page
        )
                .observe(context, object : Observer<BaseResponse<WorkList>> {
                    override fun onChanged(data: BaseResponse<WorkList>?) {
                        // A failed response clears dataList to null and shows the generic data
                        // error toast.
                        if (!data!!.isSuccess()) {
                            dataList.value = null
                            ToastUtil.normal(context.getString(R.string.data_error))
                            return
                        }
                        // An empty list, not null, lets observers tell an empty success apart from
                        // a failure.
                        if (data.data == null) {
                            dataList.value = ArrayList()
                            return
                        }

                        dataList.value = data.data.list
                    }
                })
    }


    /**
     * Same three-way handling as getReadingWorkList, using the repo's video list.
     */
    fun getVideoWorkList(page: Int) {

        workRepo.getVideoWorkList(
                classId,
                page
        )
                .observe(context, object : Observer<BaseResponse<WorkList>> {
                    override fun onChanged(response: BaseResponse<WorkList>) {
                        if (!response.isSuccess()) {
                            dataList.value = null
                            ToastUtil.normal(context.getString(R.string.data_error))
                            return
                        }
                        if (response.data == null) {
                            dataList.value = ArrayList()
                            return
                        }

                        dataList.value = response.data.list
                    }
                })
    }

}
