/*
 * Loads the teacher's class list into clazzesLiveData and joins a class by id. Both repositories
 * are filled by the Dagger component built in init, so neither lateinit property can be read
 * before construction ends. A successful join toasts, posts a JoinClazzEvent on the default
 * EventBus and then reloads the list, so the new class appears without another call.
 */
package com.zalrevo.panoworld.mapp.viewmodel.me.clazzes

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.models.eventbus.JoinClazzEvent
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.repositories.ClazzRepo
import com.zalrevo.panoworld.mapp.util.ToastUtil
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The teacher's classes, and joining one by the id read from its QR code.
 */
class ClazzesActivityViewModel : ViewModel() {
    /**
     * Written out in full because the imported ClazzRepo is a different type. This one lists
     * classes; the imported one joins.
     */
    @Inject lateinit var clazzListRepo: com.zalrevo.panoworld.mapp.repositories.nv.ClazzRepo
    @Inject lateinit var clazzRepo: ClazzRepo

    var oid: String = ""
    val clazzesLiveData = MutableLiveData<List<Clazz>?>()

    init {
        DaggerMainComponent.builder().build().inject(this)
    }

    fun getMyClazzes(activity: AppCompatActivity) {
        clazzListRepo.getClazzList().observe(activity) {
            // The data is published even after a failure toast, so observers receive whatever the
            // answer carries, null included.
            if (!it.isSuccess()) ToastUtil.normal(it.codeMessage ?: activity.getString(R.string.data_error))
            clazzesLiveData.value = it.data
        }
    }

    fun joinClazz(activity: AppCompatActivity, classId: String) {
        clazzRepo.joinClazz(classId).observe(activity) {
            // Here success means code 0, whereas the list call asks isSuccess().
            if (it.code != 0) {
                ToastUtil.normal(it.message)
            } else {
                ToastUtil.normal(activity.getString(R.string.join_clazz_success))
                EventBus.getDefault().post(JoinClazzEvent())
                getMyClazzes(activity)
            }
        }
    }
}
