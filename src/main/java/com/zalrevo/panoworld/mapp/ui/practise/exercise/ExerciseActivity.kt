/*
 * Shows a lesson's homework as a horizontal row of levels, starts a game for the level the user
 * taps, and submits the result the game leaves in a JSON file. onCreate reads four required extras
 * and requests the homework. That response triggers a lock-status request, and the lock response
 * builds the levels. When the activity resumes and the result file exists, it parses per-question
 * scores and awards points. It then fetches earlier records, posts any extra per-question data,
 * merges everything and submits it, and on success restarts itself with the same extras so the
 * levels reload.
 */
package com.zalrevo.panoworld.mapp.ui.practise.exercise

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.databinding.ActivityPractiseExerciseBinding
import com.zalrevo.panoworld.mapp.models.api.homework.GameExt
import com.zalrevo.panoworld.mapp.repositories.DownloadRepo
import com.zalrevo.panoworld.mapp.repositories.HomeworkRepo
import com.zalrevo.panoworld.mapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.mapp.ui.me.report.ReportDetailActivity
import com.zalrevo.panoworld.mapp.ui.practise.exercise.adapter.LevelAdapter
import com.zalrevo.panoworld.mapp.ui.practise.exercise.adapter.LevelInfo
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.viewmodel.practise.exercise.ExerciseActivityViewModel
import com.zalrevo.panoworld.sapp.ui.practise.exercise.GameActivity
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import galvara.FinishGameData
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Date
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class ExerciseActivity : AppCompatActivity(), LevelAdapter.LevelItemClickListener {

    private val viewModel: ExerciseActivityViewModel by viewModels()

    private lateinit var binding: ActivityPractiseExerciseBinding

    private lateinit var loadingDialog: MiniLoadingDialog

    /**
     * Keys for the four string extras this screen needs; initViewModel throws
     * IllegalArgumentException when any of them is missing, so every launcher, including
     * submitRecords, must set all four.
     */
    companion object {
        const val CLAZZ_ID = "CLAZZ_ID"
        const val LESSON_ID = "LESSON_ID"
        const val LESSON_NAME = "LESSON_NAME"
        const val CHAPTER_NAME = "CHAPTER_NAME"

        const val TAG = "ExerciseActivity"

        /**
         * The game writes its result here; onResume treats the file's existence as the sign that a
         * game has just finished.
         */
        fun getGameResultJSONPath(): String {
            return DownloadRepo.getInstance().rootPath + File.separator + "game_result.json"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practise_exercise)
        // Clears a result file left from an earlier session so the first onResume does not submit
        // it as this session's play.
        FileUtils.delete(getGameResultJSONPath())
        initViews()
    }


    override fun onResume() {
        super.onResume()

        StatusBarUtils.translucent(this)
        StatusBarUtils.fullScreen(this)

        // Runs on every resume, including the first one after onCreate; parseGameResult deletes
        // the file in its finally block, so a later resume does not submit the same result twice.
        if (FileUtils.isFileExists(getGameResultJSONPath())) {
            parseGameResult()
        }
    }

    private fun initViews() {
        binding.exitBtn.setOnClickListener {
            finish()
        }

        initViewModel()
    }

    private fun initViewModel() {
        viewModel.lessonId = intent.getStringExtra(LESSON_ID) ?: throw IllegalArgumentException("LESSON_ID is required")
        viewModel.classId = intent.getStringExtra(CLAZZ_ID) ?: throw IllegalArgumentException("CLAZZ_ID is required")
        viewModel.lessonName = intent.getStringExtra(LESSON_NAME) ?: throw IllegalArgumentException("LESSON_NAME is required")
        viewModel.chapterName = intent.getStringExtra(CHAPTER_NAME) ?: throw IllegalArgumentException("CHAPTER_NAME is required")
        binding.title.text = "${viewModel.chapterName} - ${viewModel.lessonName}"

        viewModel.homework.observe(this) { response ->
            hideLoading()

            // A non-zero code is a failure; the message is shown and the screen closes instead of
            // showing an empty level row.
            if (response.code != 0) {
                ToastUtil.normal(response.message)
                finish()
                return@observe
            }

            response.result ?: kotlin.run {
                ToastUtil.normal(response.message)
                finish()
                return@observe
            }

            // Only the game types below make levels, so a homework without any of them has none.
            if (response.result.data.none { question -> listOf(3, 5, 7, 10, 11).contains(question.type) }){
                ToastUtil.normal("没有作业题目")
                finish()
                return@observe
            }

            // Keeps only questions of types 3, 5, 7, 10 and 11, ordered by sequence; for example,
            // types [3, 9, 5] with sequences [2, 1, 1] become [5, 3]. The none-check above
            // guarantees at least one question remains, so questions[0] below exists.
            viewModel.questions.clear()
            viewModel.questions.addAll(response.result.data
                .filter { question -> listOf(3, 5, 7, 10, 11).contains(question.type) }
                .sortedBy { it.sequence })

            // This coursework id is reused by the lock-status request, the finish-game-data
            // request, the extra-data post and the final submission.
            viewModel.courseworkId = viewModel.questions[0].courseworkId

            getHomeworkLockStatus()
        }
        showLoading()
        viewModel.getHomework(this, viewModel.lessonId)
    }

    private fun getHomeworkLockStatus() {
        viewModel.locksLiveData.observe(this) { response ->
            if (response.type != "SUCCESS") {
                ToastUtil.normal("获取关卡解锁信息失败")
                finish()
                return@observe
            }
            val locks = response.data.list
            viewModel.locks.clear()
            viewModel.locks.addAll(locks)

            // The first response fills the list with unlocked types in server order. Later
            // responses only append types not already present, so earlier order is kept and no
            // type repeats; for example, [3, 5] plus a newly unlocked 7 gives [3, 5, 7].
            if (viewModel.unlockedLevelTypes.isEmpty()) {
                viewModel.unlockedLevelTypes.addAll(locks.filter { lock -> !lock.locked }.map { lock -> lock.type })
            } else {
                viewModel.unlockedLevelTypes.addAll(locks
                    .filter { lock -> !lock.locked && !viewModel.unlockedLevelTypes.contains(lock.type) }
                    .map { lock -> lock.type })
            }

            initLevels()
        }
        viewModel.getHomeworkLockStatus(this, viewModel.lessonId, viewModel.courseworkId)
    }

    private fun initLevels() {
        // Groups questions into one level per type, in order of each type's first appearance;
        // sorted types [5, 3, 5] give level 5 with two questions, then level 3 with one.
        val levels: MutableList<LevelInfo> = arrayListOf()
        for (question in viewModel.questions) {
            val level = levels.firstOrNull { it.type == question.type }
            level?.questions?.add(question) ?: kotlin.run {
                levels.add(LevelInfo(question.type, questions = mutableListOf(question)))
            }
        }

        // Copies each non-1024 lock entry's state onto the level of the same type, wherever the
        // report entry stands in the list.
        for (lockState in viewModel.locks.filter { it.type != 1024 }) {
            for (j in levels.indices) {
                if (levels[j].type == lockState.type) {
                    levels[j].lock = lockState.locked
                }
            }
        }

        // Orders levels with the unlocked types first, in unlockedLevelTypes order, and then the
        // locked levels in grouping order. A type in unlockedLevelTypes with no matching question
        // is skipped.
        val unlockedLevels: MutableList<LevelInfo> = arrayListOf()
        for (type in viewModel.unlockedLevelTypes) {
            val level = levels.firstOrNull { it.type == type }
            level?.let { unlockedLevels.add(it) }
        }
        unlockedLevels.addAll(levels.filter { level -> level.lock })

        viewModel.levels.clear()

        // Type 1024 is the report level and is always appended last
        if (viewModel.locks.any { it.type == 1024 }) {
            viewModel.locks.firstOrNull { lock -> lock.type == 1024 }?.let {
                unlockedLevels.add(LevelInfo(it.type, it.locked, mutableListOf()))
            }
        }

        // The adapter and the view model hold the same list, so the position the adapter reports
        // in onLevelItemClick indexes viewModel.levels directly.
        viewModel.levels = unlockedLevels
        levelAdapter.items = unlockedLevels
        levelAdapter.setLevelItemClickListener(this)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        with(binding.recyclerView) {
            this.layoutManager = layoutManager
            this.adapter = levelAdapter
        }
        // Scrolls to the index equal to the number of levels whose lock is false; with levels [3,
        // 5, 7] where only 7 is locked, that is position 2, the first locked level.
        binding.recyclerView.smoothScrollToPosition(unlockedLevels.count { !it.lock })
    }

    /**
     * The report entry opens the report screen. Any other level sends its questions as JSON to the
     * game. The startTime set here and the endTime set in parseGameResult frame the play that
     * submitRecords reports.
     */
    override fun onLevelItemClick(position: Int) {
        if (viewModel.levels[position].type == 1024) {
            val intent = Intent(this@ExerciseActivity, ReportDetailActivity::class.java)
            intent.putExtra("chapterName", viewModel.chapterName)
            intent.putExtra("lessonName", viewModel.lessonName)
            intent.putExtra("lessonId", viewModel.lessonId)
            startActivity(intent)
        } else {
            val gameQuestionJSONStr = Gson().toJson(viewModel.levels[position].questions)
            val levelType = viewModel.levels[position].type

            viewModel.startTime = Date().time

            val intent = Intent(this, GameActivity::class.java)
            intent.putExtra("type", levelType)
            intent.putExtra("questions", gameQuestionJSONStr)
            startActivity(intent)
        }
    }

    private fun parseGameResult() {
        // Taken when the activity resumes, so the recorded duration runs from the tap until the
        // return from the game.
        viewModel.endTime = Date().time

        val resultStr = org.apache.commons.io.FileUtils.readFileToString(File(getGameResultJSONPath())
            , StandardCharsets.UTF_8)

        var isExtData = false
        var extData: JsonObject? = null

        var totalScore = 0

        val correctnessList: MutableList<Map<String, Any>> = ArrayList()
        try {
            // Walks every key. questionExtraData becomes extData, realScore becomes totalScore,
            // and type and gotoNext are skipped. Any other key is read as a question score: "q1":
            // 0 gives is_correct false and star 1, and "q2": 4 gives is_correct true and star 3.
            val jsonObject = JSONObject(resultStr)
            val keys: Iterator<String> = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                when(key) {
                    "questionExtraData" -> {
                        isExtData = true
                        val json = jsonObject["questionExtraData"].toString()
                        extData = GsonUtils.fromJson(json, JsonObject::class.java)
                    }
                    "realScore" -> {
                        totalScore = jsonObject["realScore"] as Int
                    }
                    "type","gotoNext", "realScore" -> continue
                    else -> {
                        // Any other key is a question id mapped to its score
                        val score = jsonObject[key] as Int
                        val star = if (score == 0) 1 else 3
                        correctnessList.add(mapOf("question_id" to key, "is_correct" to (score > 0), "star" to star))
                    }
                }
            }
        } catch (e: JSONException) {
            // Records parsed before the failing key are still submitted; totalScore stays 0 if
            // realScore was never reached.
            Log.e(TAG, "error:", e)
        } finally {
            // The file is removed whether or not parsing succeeded, so the next onResume does not
            // read it again.
            FileUtils.delete(getGameResultJSONPath())
        }

        (application as SApp).studentInfo?.let {
            ShoppingCenterRepo().addPoint(it.accountId, totalScore)
        }

        appendGameHistoryToPost(correctnessList, isExtData, extData)
    }

    /**
     * Builds one GameExt carrying the coursework, class and lesson ids, with one GameResult per
     * question key. Each result holds that key's integer array joined by commas and the current
     * homeworkId, and the whole set is posted in one call.
     */
    private fun doExtData(extObj: JsonObject) {
        val gameExt = GameExt()
        gameExt.courseworkId = viewModel.courseworkId
        gameExt.classId = viewModel.classId
        gameExt.lessonId = viewModel.lessonId

        for (key in extObj.keySet()) {
            val gameResult = GameExt.GameResult()
            gameResult.questionId = key

            val sb = StringBuilder()
            extObj[key].asJsonArray?.let {
                for (elem in it) {
                    // Joins the int array with commas. For example, [1,0,2] becomes "1,0,2" once
                    // the trailing comma is removed, and [] becomes "".
                    sb.append(elem.asInt).append(",")
                }
            } ?: kotlin.run {
                return
            }
            if (sb.isNotEmpty()) sb.delete(sb.length - 1, sb.length)
            gameResult.result = sb.toString()
            // homeworkId must be set before this runs. appendGameHistoryToPost assigns it from the
            // first history record first, or empty when there is none yet.
            gameResult.homeworkId = viewModel.homeworkId
            if (gameExt.list == null) {
                gameExt.list = ArrayList()
            }
            gameExt.list.add(gameResult)
        }

        viewModel.postData(this, gameExt)
    }

    private fun appendGameHistoryToPost(records: List<Map<String, Any>>, isExtData: Boolean, extData: JsonObject?) {
        // On a failed response the screen shows a toast and closes, and neither the extra data nor
        // the records are submitted. The extra data is posted before merging so it carries the
        // homework id read from the history.
        viewModel.finishGameData.observe(this) { response ->
            if (response.type != "SUCCESS") {
                ToastUtil.normal("获取闯关数据失败")
                finish()
                return@observe
            }
            val homeworkRecords = response.data.homeworkRecords
            if (isExtData && extData != null) {
                // Must run before doExtData, which stamps this id on every extra-data result. A
                // first play has no records, so no homework id yet.
                val homeworkId = homeworkRecords?.firstOrNull()?.homeworkId
                viewModel.homeworkId = homeworkId ?: ""
                doExtData(extData)
            }
            mergeData(records, homeworkRecords)
        }
        viewModel.getFinishGameData(this, viewModel.classId, viewModel.lessonId, viewModel.courseworkId)
    }

    /**
     * Starts with this play's records and appends a history record only for questions this play
     * did not answer, with isCorrect "1" mapping to true. For example, current [q1] and history
     * [q1, q2] give q1 from this play and q2 from history, so the submission covers every answered
     * question.
     */
    private fun mergeData(records: List<Map<String, Any>>,
                          historyData: List<FinishGameData>?) {
        val mergedRecords = mutableListOf<Map<String, Any>>()
        mergedRecords.addAll(records)

        if (historyData != null) {
            val qids = records.map { it["question_id"] as String }
            for (data in historyData) {
                val qid = data.questionId
                if (!qids.contains(qid)) {
                    mergedRecords.add(mapOf("question_id" to qid,
                        "is_correct" to (data.isCorrect == "1"),
                        "star" to data.star.toInt()))
                }
            }
        }

        submitRecords(mergedRecords)
    }

    private fun submitRecords(recordList: List<Map<String, Any>>) {
        // The oral evaluation is always sent as zeros, serialized to a JSON string before being
        // placed in the body.
        val voiceScore = mapOf(
            "pronFluency" to 0,
            "pronAccuracy" to 0,
            "count" to 0
        )

        val voiceScoreJson = Gson().toJson(voiceScore)

        // Timestamps are converted from milliseconds to whole seconds by integer division; 125400
        // becomes 125.
        val data = mapOf(
            "ps_lesson_id" to viewModel.lessonId,
            "coursework_id" to viewModel.courseworkId,
            "start_time_ts" to (viewModel.startTime / 1000),
            "finish_time_ts" to (viewModel.endTime / 1000),
            "oral_evaluation_result" to voiceScoreJson,
            "records" to recordList,
        )
        val json = Gson().toJson(data)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        HomeworkRepo().submitHomework(body).observe(this) {
            // Only a success code restarts the screen with the same four extras, which reloads
            // homework and lock state; on any other code the screen stays as it is.
            if (it.code == 0) {
                val intent = Intent(this, ExerciseActivity::class.java)
                intent.putExtra(LESSON_ID, viewModel.lessonId)
                intent.putExtra(CLAZZ_ID, viewModel.classId)
                intent.putExtra(LESSON_NAME, viewModel.lessonName)
                intent.putExtra(CHAPTER_NAME, viewModel.chapterName)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * loadingDialog is lateinit and assigned only here, so hideLoading must not run before this;
     * initViewModel calls showLoading before requesting the homework.
     */
    private fun showLoading() {
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.submit_start))
        loadingDialog.show()
    }

    private fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Starts empty and is set up at construction, before onCreate; initLevels later gives it the
     * level list and the click listener.
     */
    private val levelAdapter: LevelAdapter = LevelAdapter(listOf())
}
