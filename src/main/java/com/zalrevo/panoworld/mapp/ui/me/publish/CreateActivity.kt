/*
 * Shows a form for publishing one of four kinds of check-in task, picked by the integer "type"
 * extra, for a class with a lesson and a date, and keeps the entered values in CreateViewModel.
 * onCreate copies intent extras into the view model, then initData registers the LiveData
 * observers, then initView sets the title bar and click handlers. Pressing the title-bar action
 * shows a loading dialog and runs the view model create call that matches type. When isSuccess
 * emits, the dialog is hidden, and the screen closes only if the value is true.
 */
package com.zalrevo.panoworld.mapp.ui.me.publish

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateCheckPointBinding
import com.zalrevo.panoworld.mapp.viewmodel.me.publish.CreateViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xui.widget.picker.widget.TimePickerView
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener
import com.xuexiang.xutil.data.DateUtils

class CreateActivity: AppCompatActivity() {

    /**
     * Read from the "type" extra, defaulting to 1; values 1 to 4 choose the title, the content
     * label and the create call in save(), while any other value leaves the title empty and makes
     * save() do nothing.
     */
    private var type = 0
    private lateinit var binding: ActivityCreateCheckPointBinding
    private lateinit var viewModel: CreateViewModel
    internal lateinit var mDatePicker : TimePickerView
    internal lateinit var loadingDialog: MiniLoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_check_point)
        viewModel = ViewModelProvider(this).get(CreateViewModel::class.java)
        viewModel.setContext(this)
        type = intent.getIntExtra("type", 1)

        // A missing classId extra becomes an empty string rather than null.
        viewModel.classId = intent.getStringExtra("classId") ?: ""
        initData()
        // A book id means the lesson comes from the caller, so the lesson field loses its
        // drawables, the ids are copied into the view model, and initView later returns before
        // attaching the lesson click handler.
        if (intent.hasExtra(BOOK_ID)) {
            binding.lessonName.setCompoundDrawables(null,null,null,null)
            viewModel.bookId = intent.getStringExtra(BOOK_ID) ?: ""
            viewModel.chapterId = intent.getStringExtra(CHAPTER_ID) ?: ""
            viewModel.lessonId = intent.getStringExtra(LESSON_ID) ?: ""
            viewModel.lessonName.value = intent.getStringExtra(LESSON_NAME) ?: ""
        }
        initView()
    }

    private fun initData() {
        // Keeps the lesson field's text in step with the view model, including the name set from
        // the intent just after this call.
        viewModel.lessonName.observe(this, object: Observer<String?>{
            override fun onChanged(lessonName: String?) {
                binding.lessonName.text = lessonName
            }
        })
        // Any emission hides the dialog, so a false or null result leaves the form open for
        // another try.
        viewModel.isSuccess.observe(this, object: Observer<Boolean?>{
            override fun onChanged(success: Boolean?) {
                hideLoading()
                if (success == true) {
                    finish()
                }
            }
        })
    }

    private fun initView() {

        // addAction returns the action's view, which is given a background and vertically centred
        // wrap-content layout params below.
        val rightTextView =  binding.titleBar.addAction(object : TitleBar.TextAction(R.string.tip_sure_text){
            override fun performAction(view: View) {
                showLoading(this@CreateActivity)
                save()
            }

        })
        rightTextView.setBackgroundResource(R.drawable.title_right_text_bg)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        rightTextView.layoutParams = layoutParams
        binding.titleBar.setLeftClickListener {
            finish()
        }

        var title = ""
        var content = ""
        when(type){
            1->{
                title = "发布配音打卡"
                content = "配音内容："
            }
            2->{
                title = "发布儿歌打卡"
                content = "英文儿歌："
            }
            3-> {
                title = "发布课后闯关"
                content = "课后闯关："
            }
            4-> {
                title = "发布跟读打卡"
                content = "教材跟读："
            }
        }

        binding.titleBar.setTitle(title)
        binding.titleContent.text = content

        binding.className.text = intent.getStringExtra("className") ?: ""
        binding.dateTime.setOnClickListener {
            selectDate()
        }

        // Stops here when a book id was passed, so the fixed lesson cannot be changed by tapping.
        if (intent.hasExtra(BOOK_ID)) {
            return
        }

        binding.lessonName.setOnClickListener {
            selectLesson()
        }
    }

    private fun selectLesson() {

    }

    private fun selectDate() {
        // The picker is built on first use and reused, so later taps keep the same instance and
        // listener.
        if (!::mDatePicker.isInitialized) {
            mDatePicker = TimePickerBuilder(this,
                OnTimeSelectListener { date, v ->
                    binding.time.text = DateUtils.date2String(date, DateUtils.yyyyMMdd.get())
                    // Date.time is in milliseconds, so 1700000000000 becomes 1700000000 seconds in
                    // the view model.
                    viewModel.time = date.time/1000
                }
            )
            .setTitleText("日期选择")
                .build()
        }

        mDatePicker.show()
    }

    private fun save() {
        when(type){
            1-> {
                viewModel.createVideoDub()
            }
            2->{
                viewModel.createSong()
            }
            3-> {
                viewModel.createHomework()
            }
            4-> {
                viewModel.createReading()
            }
        }
    }

    private fun showLoading(mContext: Context) {
        // Created lazily on the first save and reused for later saves.
        if (!::loadingDialog.isInitialized) {
            loadingDialog = WidgetUtils.getMiniLoadingDialog(mContext, "数据提交中")
        }
        loadingDialog.show()
    }

    private fun hideLoading() {
        // isSuccess can emit before any save, so this check avoids touching an uninitialised
        // dialog.
        if (::loadingDialog.isInitialized) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Intent extra keys for a preselected book, chapter, lesson and lesson name.
     */
    companion object{
        const val BOOK_ID = "book_id"
        const val CHAPTER_ID = "chapter_id"
        const val LESSON_ID = "lesson_id"
        const val LESSON_NAME = "lesson_name"
    }
}
