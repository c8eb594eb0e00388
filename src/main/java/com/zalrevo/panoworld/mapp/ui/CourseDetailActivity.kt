/*
 * Shows the details of one lesson. It reads the lesson id, the preview and homework status and the
 * class id from the launching intent, stores them on a CourseDetailViewModel and asks it to load
 * the course detail. When the view model's LiveData emits a success code with data, the page fills
 * in the cover, avatar, time range, teaching goal and a word and sentence summary, then sets up
 * the action buttons from the two statuses. The preview button opens LoadingActivity and the
 * homework button opens HomeworkDetailActivity, both with the lesson id held by the view model.
 */
package com.zalrevo.panoworld.mapp.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.zalrevo.panoworld.mapp.Constants
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCourseDetailBinding
import com.zalrevo.panoworld.mapp.models.api.course.CourseDetail
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.ui.practise.exercise.HomeworkDetailActivity
import com.zalrevo.panoworld.mapp.ui.practise.preview.LoadingActivity
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.mapp.viewmodel.CourseDetailViewModel
import com.xuexiang.xui.widget.actionbar.TitleBar

class CourseDetailActivity : AppCompatActivity() {

    /**
     * Intent extra keys for callers. LESSON_ID must be present, and both status keys fall back to
     * 0 when absent.
     */
    companion object{
        const val LESSON_ID = "lesson_id"
        const val PREVIEW_STATUS = "preview_status"
        const val HOMEWORK_STATUS = "homework_status"
    }

    private lateinit var binding: ActivityCourseDetailBinding
    private lateinit var viewModel: CourseDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_detail)
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setLeftClickListener { finish() }
        initViewModel()
    }

    private fun initViewModel(){
        viewModel = ViewModelProvider(this).get(CourseDetailViewModel::class.java)
        // Code 0 with data builds the page. Code 0 without data only hides the loading view, and
        // the main view keeps its layout visibility. Any other code shows codeMessage, or the
        // fallback text, as a toast.
        viewModel.courseDetail.observe(this, { response ->
            if (response.code == 0) {
                if (response.data != null) {
                    initView(response.data!!)
                } else {
                    binding.loadingView.visibility = View.GONE
                }
            } else {
                ToastUtil.normal(response.codeMessage ?: "数据加载失败")
                binding.loadingView.visibility = View.GONE
            }
        })
        // Without a lesson id this throws inside onCreate, so the screen cannot open. The statuses
        // are copied onto the view model because initButtons reads them from there.
        val lessonId = intent.getStringExtra(LESSON_ID) ?: throw IllegalArgumentException("LESSON_ID is required")
        val previewStatus = intent.getIntExtra(PREVIEW_STATUS, 0)
        val homeworkStatus = intent.getIntExtra(HOMEWORK_STATUS, 0)
        val classId = intent.getStringExtra("CLAZZ_ID") ?: ""
        viewModel.lessonId = lessonId
        viewModel.previewStatus = previewStatus
        viewModel.homeworkStatus = homeworkStatus
        viewModel.classId = classId
        viewModel.getCourseDetail(this, lessonId)
    }

    private fun initView(course: CourseDetail){
        // Image paths are relative, so each is joined to the OSS base URL with a slash.
        Glide.with(this).load(Constants.OSS_BASE_URL + "/" + course.courseware.img).into(binding.cover)
        Glide.with(this).load(Constants.OSS_BASE_URL + "/" + course.teacher.avatar).into(binding.avatar)

        // startTs and endTs are in seconds, so they are multiplied by 1000 for milliseconds. The
        // result reads like "3月05日 09:00 09:45", with the date shown only on the start.
        val startTime = TimeUtils.millis2String(course.lesson.startTs * 1000, "M月dd日 HH:mm")
        val endTime = TimeUtils.millis2String(course.lesson.endTs * 1000, "HH:mm")
        var knowledge = ""
        // knowledge is a JSON array of objects with type and content. Entries whose type is
        // neither word nor sentence are skipped. A null or empty array leaves knowledge as "", so
        // the summary shows nothing.
        val knowledgeArray = GsonUtils.fromJson(course.courseware.knowledge, JsonArray::class.java)
        val words: MutableList<String> = mutableListOf()
        val sentences: MutableList<String> = mutableListOf()
        if(knowledgeArray != null && knowledgeArray.size() > 0) {
            // Split knowledge entries into words and sentences for the HTML summary
            for (jsonElement in knowledgeArray) {
                val jsonObj = jsonElement.asJsonObject
                if (jsonObj.get("type").asString == "word") {
                    words.add(jsonObj.get("content").asString)
                } else if (jsonObj.get("type").asString == "sentence") {
                    sentences.add(jsonObj.get("content").asString)
                }
            }
            // Two words "cat" and "dog" produce "共2个" and "cat、dog". Sentences are joined with
            // "，". The bullet lines sit outside the p tags, and Html.fromHtml does not keep their
            // line breaks.
            knowledge = """
            ● 掌握词汇（共${words.size}个）
            <p>${words.joinToString("、")}</p>
            ● 掌握句型（共${sentences.size}个）
            <p>${sentences.joinToString("，")}</p>
        """.trimIndent()
        }
        // The class name comes from the saved class preference, not from the CLAZZ_ID extra.
        val clazz = ClassPreference(this).clazz
        binding.chapterInfo.text = "${course.lesson.chapterMark} ${course.lesson.chapterName}"
        binding.lesson.text = "Lesson ${course.lesson.lesson}"
        binding.clazzName.text = clazz.name
        binding.time.text = "$startTime $endTime"
        binding.teacherName.text = course.teacher.enName
        binding.teachingGoal.text = Html.fromHtml(course.courseware.teachingGoal)
        binding.knowledgeInfo.text = Html.fromHtml(knowledge)

        initButtons(course)

        binding.loadingView.visibility = View.GONE
        binding.mainView.visibility = View.VISIBLE
    }

    private fun initButtons(course: CourseDetail){
        // When both statuses are 0, the button bar is emptied and hidden. The main view gets a
        // copy of its layout params with zero margins and is anchored directly below the title
        // bar.
        if(viewModel.previewStatus == 0 && viewModel.homeworkStatus == 0){
            binding.buttonsView.removeAllViews()
            binding.buttonsView.visibility = View.GONE
            // No buttons: let the content sit directly below the title bar
            RelativeLayout.LayoutParams(binding.mainView.layoutParams).apply {
                setMargins(0,0,0,0)
                addRule(RelativeLayout.BELOW, R.id.title_bar)
                binding.mainView.layoutParams = this
            }
            return
        }
        binding.buttonsView.visibility = View.VISIBLE
        // Status 1 shows the button, and 2 also shows its status marker. Any other value leaves
        // the layout's default visibility.
        when(viewModel.previewStatus){
            0->{ binding.prepBtnView.visibility = View.GONE }
            1->{ binding.prepBtnView.visibility = View.VISIBLE }
            2->{ binding.prepBtnView.visibility = View.VISIBLE; binding.prepBtnStatus.visibility = View.VISIBLE }
        }
        when(viewModel.homeworkStatus){
            0->{ binding.homeworkBtnView.visibility = View.GONE }
            1->{ binding.homeworkBtnView.visibility = View.VISIBLE }
            2->{ binding.homeworkBtnView.visibility = View.VISIBLE; binding.homeworkBtnStatus.visibility = View.VISIBLE }
        }

        // The listeners are set even when a button is hidden.
        binding.prepBtn.setOnClickListener {
            val intent = Intent(this, LoadingActivity::class.java)
            intent.putExtra(LoadingActivity.LESSON_ID, viewModel.lessonId)
            startActivity(intent)
        }
        binding.homeworkBtn.setOnClickListener {
            val intent = Intent(this, HomeworkDetailActivity::class.java)
            // Chapter mark and name are joined without the space used in the page header.
            intent.putExtra("chapterName", "${course.lesson.chapterMark}${course.lesson.chapterName}")
            intent.putExtra("lessonName", course.lesson.lesson)
            intent.putExtra("lessonId", viewModel.lessonId)
            startActivity(intent)
        }
    }
}
