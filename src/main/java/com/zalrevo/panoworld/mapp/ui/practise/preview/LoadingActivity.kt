/*
 * Requests a lesson's questions through the view model, reacts to the response, then closes
 * itself. On a failed response or missing data it shows the server message as a toast. On an empty
 * list it shows a toast saying there are none. Otherwise it opens the question screen with the
 * questions as JSON.
 */
package com.zalrevo.panoworld.mapp.ui.practise.preview

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityPreviewLoadingBinding
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.viewmodel.practise.preview.LoadingActivityViewModel

/**
 * Loads a lesson's preview questions, then hands them to the preview screen.
 */
class LoadingActivity : AppCompatActivity() {

    companion object {
        const val LESSON_ID = "lesson_id"
    }

    private val viewModel: LoadingActivityViewModel by viewModels()

    private lateinit var binding: ActivityPreviewLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_loading)
        // The lesson id extra is required; without it, creation throws.
        val lessonId = intent.getStringExtra(LESSON_ID) ?: throw IllegalArgumentException("LESSON_ID is required")
        viewModel.questions.observe(this) { response ->
            val questions = response.result?.data
            if (response.code != 0 || questions == null) {
                ToastUtil.normal(response.message)
            } else if (questions.isEmpty()) {
                ToastUtil.normal("没有预习题目")
            } else {
                val intent = Intent(this, HomeworkActivity::class.java)
                // Questions are sorted by sequence before encoding, so the question screen shows
                // them in that order.
                intent.putExtra(HomeworkActivity.QUESTIONS, Gson().toJson(questions.sortedBy { it.sequence }))
                startActivity(intent)
            }
            finish()
        }
        viewModel.getQuestions(this, lessonId)
    }
}
