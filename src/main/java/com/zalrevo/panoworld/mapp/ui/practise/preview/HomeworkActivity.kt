/*
 * Steps through a list of questions passed as JSON in the intent. The view model holds the list
 * and the current index, so the position survives recreation. showQuestion inflates the layout for
 * the current question's type and numbers its title. The next button advances the index, then
 * either shows the next question or opens the result screen with the question count and closes
 * this one.
 */
package com.zalrevo.panoworld.mapp.ui.practise.preview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityPreviewHomeworkBinding
import com.zalrevo.panoworld.mapp.models.api.homework.Question
import com.zalrevo.panoworld.mapp.viewmodel.practise.preview.HomeworkActivityViewModel

/**
 * Shows the preview questions one at a time, each in the question view of its type; after the
 * last one the level result follows.
 */
class HomeworkActivity : AppCompatActivity() {

    companion object {
        const val QUESTIONS = "questions"
    }

    private val viewModel: HomeworkActivityViewModel by viewModels()

    private lateinit var binding: ActivityPreviewHomeworkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_homework)
        // The list is parsed again on each create, while the index stays in the view model.
        viewModel.questions = Gson().fromJson(intent.getStringExtra(QUESTIONS), object : TypeToken<List<Question>>() {}.type)
        binding.root.findViewById<View>(R.id.next_btn).setOnClickListener {
            // The index is increased before the check: with 3 questions, a tap at index 2 makes it
            // 3, which fails 3 < 3 and opens the result screen.
            if (++viewModel.index < viewModel.questions.size) {
                showQuestion()
            } else {
                val intent = Intent(this, LevelResultActivity::class.java)
                intent.putExtra(LevelResultActivity.COUNT, viewModel.questions.size)
                startActivity(intent)
                finish()
            }
        }
        showQuestion()
    }

    private fun showQuestion() {
        val question = viewModel.questions[viewModel.index]
        // Types 3, 5, 7, 10 and 11 have their own layouts; any other type uses the scene-follow
        // layout.
        val layout = when (question.type) {
            3 -> R.layout.homework_word_read_view
            5 -> R.layout.homework_picture_choose_view
            7 -> R.layout.homework_picture_word_match_view
            10 -> R.layout.homework_sentence_read_view
            11 -> R.layout.homework_sentence_choose_view
            else -> R.layout.homework_scene_follow_view
        }
        val container = binding.root.findViewById<ViewGroup>(R.id.question_view)
        // Clearing first keeps a single question view in the container.
        container.removeAllViews()
        val view = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, container, true).root
        view.findViewById<TextView>(R.id.title).text = "${viewModel.index + 1}. ${question.title}"
    }
}
