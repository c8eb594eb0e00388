/*
 * Sends one of four upload requests (reading, homework, video dub or song) through CreateDataRepo
 * and reports the result to the user and to observers. Before any create method is called,
 * setContext must supply the activity. That activity is the lifecycle owner for each repo
 * LiveData, and it is finished after a successful upload. classId, lessonId and time are read when
 * a create method runs, so callers set them first. A success shows a toast, sets isSuccess to true
 * and closes the activity. A failure shows the server's message or a fallback text and sets
 * isSuccess to false.
 */
package com.zalrevo.panoworld.mapp.viewmodel.me.publish

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.repositories.nv.CreateDataRepo
import com.zalrevo.panoworld.mapp.util.ToastUtil

class CreateViewModel : ViewModel() {

    // repo
    private val repo = CreateDataRepo()

    /**
     * Lateinit, so calling any create method before setContext throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: AppCompatActivity

    /**
     * Passed unchanged as the third argument of every create request.
     */
    var time: Long = 0

    var classId = ""
    var bookId = ""
    var chapterId = ""
    var lessonId = ""

    var lessonName = MutableLiveData("")

    /**
     * Starts false and holds the outcome of the latest create response.
     */
    var isSuccess = MutableLiveData(false)


    fun setContext(ctx: AppCompatActivity) {
        context = ctx
    }


    /**
     * Observing with the activity means the callback only fires while it is started and is dropped
     * when it is destroyed.
     */
    fun createReading(){
        repo.createReading(classId, lessonId, time).observe(context, object : Observer<BaseResponse<String>> {
            override fun onChanged(data: BaseResponse<String>?) {
                if (data!!.isSuccess()) {
                    ToastUtil.normal("数据上传成功！")
                    isSuccess.value = true
                    // 关闭页面
                    context.finish()
                } else {
                    // Falls back to a fixed failure text when the response carries no codeMessage.
                    ToastUtil.normal(data.codeMessage ?: "数据上传失败")
                    isSuccess.value = false
                }
            }
        })
    }

    /**
     * Same flow as createReading, sent through the repo's createHomework call.
     */
    fun createHomework(){
        repo.createHomework(classId, lessonId,time).observe(context, object : Observer<BaseResponse<String>> {
            override fun onChanged(data: BaseResponse<String>?) {
                if (data!!.isSuccess()) {
                    ToastUtil.normal("数据上传成功！")
                    isSuccess.value = true
                    // 关闭页面
                    context.finish()
                } else {
                    ToastUtil.normal(data.codeMessage ?: "数据上传失败")
                    isSuccess.value = false
                }
            }
        })
    }

    /**
     * Same flow as createReading, sent through the repo's createVideoDub call.
     */
    fun createVideoDub(){
        repo.createVideoDub(classId, lessonId,time).observe(context, object : Observer<BaseResponse<String>> {
            override fun onChanged(data: BaseResponse<String>?) {
                if (data!!.isSuccess()) {
                    ToastUtil.normal("数据上传成功！")
                    isSuccess.value = true
                    // 关闭页面
                    context.finish()
                } else {
                    ToastUtil.normal(data.codeMessage ?: "数据上传失败")
                    isSuccess.value = false
                }
            }
        })
    }

    /**
     * Same flow as createReading, sent through the repo's createSong call.
     */
    fun createSong(){

        repo.createSong(classId, lessonId,time).observe(context, object : Observer<BaseResponse<String>> {
            override fun onChanged(data: BaseResponse<String>?) {
                if (data!!.isSuccess()) {
                    ToastUtil.normal("数据上传成功！")
                    isSuccess.value = true
                    // 关闭页面
                    context.finish()
                } else {
                    ToastUtil.normal(data.codeMessage ?: "数据上传失败")
                    isSuccess.value = false
                }
            }
        })
    }
}
