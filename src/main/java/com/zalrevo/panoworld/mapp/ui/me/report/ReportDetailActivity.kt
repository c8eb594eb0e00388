/*
 * Shows a student's after-class challenge report for one lesson, and also turns a saved
 * game-result JSON file into homework records and submits them. onCreate reads the lesson, student
 * and class ids from the intent, hands them to two view models, then sets up the list and starts
 * loading the report. The submit chain runs parseGameResult, then appendGameHistoryToPost, then
 * optionally doExtData, then mergeData, then submitRecords. These steps share state through
 * ExerciseActivityViewModel fields such as courseworkId, homeworkId and the timestamps. A
 * ClickEvent from EventBus sets isOther, clickPosition and otherData, which doExtData reads, so
 * that event has to arrive before the ext-data step.
 */
package com.zalrevo.panoworld.mapp.ui.me.report

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityReportDetailBinding
import com.zalrevo.panoworld.mapp.models.api.CommonResponse
import com.zalrevo.panoworld.mapp.models.api.homework.GameExt
import com.zalrevo.panoworld.mapp.models.api.homework.Question
import com.zalrevo.panoworld.mapp.models.api.nv.game.GameReport
import com.zalrevo.panoworld.mapp.models.api.nv.game.GameReportData
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.repositories.HomeworkRepo
import com.zalrevo.panoworld.mapp.ui.BaseActivity
import com.zalrevo.panoworld.mapp.ui.me.report.adapter.ReportDetailAdapter
import com.zalrevo.panoworld.mapp.ui.practise.exercise.ExerciseActivity
import com.zalrevo.panoworld.mapp.util.GlideUtil
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.viewmodel.me.report.ReportDetailViewModel
import com.zalrevo.panoworld.mapp.viewmodel.practise.exercise.ExerciseActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import galvara.FinishGameData
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.commons.io.FileUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Date

/**
 * Implements QuestionSelectedListener so the adapter can report which question's courseworkId
 * later requests use.
 */
class ReportDetailActivity : BaseActivity(), ReportDetailAdapter.QuestionSelectedListener {
    private lateinit var binding: ActivityReportDetailBinding
    private lateinit var reportDetailViewModel: ReportDetailViewModel
    private var adapter: ReportDetailAdapter? = null
    /**
     * Set only by ClickEvent; when true, doExtData rewrites the extra data from otherData.
     */
    private var isOther = false
    private var clickPosition = 0
    /**
     * Assigned together with isOther in clickEvent, and read only when isOther is true, so it is
     * set whenever it is used.
     */
    private lateinit var otherData: List<Pair<Int, GameReport>>
    /**
     * Activity-scoped view model that carries the ids, times and homeworkId used across the submit
     * chain.
     */
    private val viewModel: ExerciseActivityViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBarStyle(this, true)
        EventBus.getDefault().register(this)
        // create() builds a new instance directly and does not go through a ViewModelStore, so
        // each onCreate gets a fresh report view model.
        reportDetailViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(
            ReportDetailViewModel::class.java
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_detail)
        // Sizes the bar placeholder to the real status bar height so the content starts below it.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        binding.barLayout.layoutParams = params
        val lessonId = intent.getStringExtra(LESSON_ID)
        val studentId = intent.getStringExtra(STUDENT_ID)
        // An explicit classId extra wins; otherwise the class saved in ClassPreference is used.
        val classId = intent.getStringExtra("classId") ?: ClassPreference(this).classId
        reportDetailViewModel.lessonId = lessonId
        reportDetailViewModel.studentId= studentId
        // toString() turns a missing extra into the text "null" rather than failing.
        viewModel.lessonId = lessonId.toString()
        viewModel.classId = classId.toString()
        binding.titleBar.setTitle("课后闯关报告")
        binding.titleBar.setLeftClickListener { finish() }
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        // The adapter gets the lessonId copied into the report view model a few lines earlier.
        adapter = ReportDetailAdapter(this, reportDetailViewModel.lessonId)
        binding.recyclerView.adapter = adapter
        binding.nextBtn.setOnClickListener {
        }
    }

    private fun initData() {
        // Loading is hidden before the null check, so a failed fetch still clears the indicator.
        reportDetailViewModel.reportDataLiveData.observe(this) { details ->
            hideLoading()
            if (details==null){
                return@observe
            }
            // Clearing before addAll replaces the list instead of appending to it.
            adapter!!.clearData()
            adapter!!.addAll(details)
        }
        reportDetailViewModel.reportData.observe(this) { data: GameReportData ->
            binding.titleName.text = data.homeworkName
            binding.name.text = data.enName
            binding.time.text = "${data.submitTime}提交 / ${data.homeworkDeadline}截止"
            GlideUtil.loadHeadImage(this, data.studentId, binding.headImage)
        }
        // Both observers are attached before the request starts.
        showLoading()
        reportDetailViewModel.getReport(this)
    }

    /**
     * The stored courseworkId is used by getFinishGameData, GameExt and the submitted JSON.
     */
    override fun onQuestionSelect(question: Question) {
        viewModel.courseworkId = question.courseworkId
    }

    /**
     * startTime and endTime are taken at the same moment, so the submitted duration is zero
     * seconds.
     */
    private fun parseGameResult() {
        viewModel.startTime = Date().time
        viewModel.endTime = Date().time
        val content = FileUtils.readFileToString(File(ExerciseActivity.getGameResultJSONPath()), StandardCharsets.UTF_8)
        val records: MutableList<Map<String, Any>> = ArrayList()
        var questionExtraData: JsonObject? = null
        var isExtData = false
        try {
            val jsonObject = JSONObject(content)
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // An empty questionExtraData object returns early and submits nothing; the finally
                // block still deletes the file.
                if ("questionExtraData" == next) {
                    try {
                        questionExtraData = GsonUtils.fromJson<JsonObject>(jsonObject["questionExtraData"].toString(), JsonObject::class.java)
                        val size = questionExtraData.size()
                        if (size == 0) {
                            return
                        }
                        isExtData = true
                    } catch (e: JSONException) {
                        // The flag is set before rethrowing, so the outer catch logs the error and
                        // the chain continues in ext-data mode.
                        isExtData = true
                        throw e
                    }
                    continue
                }
                if ("realScore" == next) {
                    // The score is cast but discarded; only the question keys feed records.
                    jsonObject["realScore"] as Int
                    continue
                }
                // Every remaining key is a question id mapped to an integer star. For example,
                // {"q7":0} becomes is_correct false with star 1, and {"q7":2} becomes is_correct
                // true with star 3.
                if ("type" != next && "gotoNext" != next && "realScore" != next) {
                    val star = jsonObject[next] as Int
                    val starCount = if (star == 0) 1 else 3
                    records.add(
                        mapOf(
                        "question_id" to next,
                        "is_correct" to (star > 0),
                        "star" to starCount
                    ))
                }
            }
        } catch (e: JSONException) {
            // After a parse error, the records collected so far, possibly none, are still sent on.
            Log.e("ExerciseActivity", "error:", e)
        } finally {
            // Runs in every case, including the early return, so one result file is never
            // processed twice.
            com.blankj.utilcode.util.FileUtils.delete(ExerciseActivity.getGameResultJSONPath())
        }
        appendGameHistoryToPost(records, isExtData, questionExtraData)
    }

    private fun appendGameHistoryToPost(records: MutableList<Map<String, Any>>, isExtData: Boolean, questionExtraData: JsonObject?) {
            // A failed fetch shows a toast and closes the screen. On success, homeworkId is taken
            // from the first history record, because doExtData attaches it to every GameResult.
            viewModel.finishGameData.observe(this) { finishGameDataResponse ->
                if ("SUCCESS" != finishGameDataResponse.type) {
                    ToastUtil.normal("获取闯关数据失败")
                    finish()
                } else {
                    val historyList = finishGameDataResponse.data.homeworkRecords
                    if (isExtData && questionExtraData != null) {
                        viewModel.homeworkId = historyList?.get(0)?.homeworkId.toString()
                        doExtData(questionExtraData)
                    }
                    // Runs after doExtData, so the ext post is started before the record
                    // submission.
                    mergeData(records, historyList)
                }
            }

        // Uses the class, lesson and coursework ids set in onCreate and onQuestionSelect.
        viewModel.getFinishGameData(this, viewModel.classId, viewModel.lessonId, viewModel.courseworkId)
    }

    private fun doExtData(jo: JsonObject) {
        var jo= jo
        // Takes the first score of the last key's array and stores it on the clicked entry. It
        // then rebuilds jo as that question id mapped to the isCorrect value of every otherData
        // entry for it. For example, {"q5":[1]} with three q5 entries becomes {"q5":[a,b,c]}.
        if (isOther) {
            val keys = jo.keySet().iterator()
            var qid = ""
            var score = 0
            while (keys.hasNext()) {
                val qId = keys.next()
                qid = qId
                val jsonElement = jo[qId].asJsonArray ?: return
                if (jsonElement.size() > 0) {
                    score = jsonElement[0].asInt
                }
            }
            otherData[clickPosition].second.setCorrect(score)
            var array = JsonArray()
            for (pair in otherData) {
                if (pair.second.questionId == qid) {
                    array.add(pair.second.isCorrect())
                }
            }
            val jsonObject = JsonObject()
            jsonObject.add(qid, array)
            jo = jsonObject
        }
        val ext = GameExt()
        ext.courseworkId = viewModel.courseworkId
        ext.classId = viewModel.classId
        ext.lessonId = viewModel.lessonId
        // Each question id becomes one GameResult whose result is its values joined by commas. For
        // example, [1,0,1] becomes "1,0,1", because the trailing comma is cut off.
        val keys = jo.keySet().iterator()
        while (keys.hasNext()) {
            val gameResult = GameExt.GameResult()
            val qId = keys.next()
            gameResult.questionId=qId
            val builder = StringBuilder()
            val jsonElement = jo[qId].asJsonArray ?: return
            for (js in jsonElement) {
                builder.append(js.asInt)
                builder.append(",")
            }
            gameResult.result= builder.substring(0, builder.length - 1)
            gameResult.homeworkId = viewModel.homeworkId
            // The list is created on the first question id.
            if (ext.list == null) ext.list =ArrayList()
            ext.list.add(gameResult)
        }
        viewModel.postData(this, ext)
    }

    /**
     * Records from this game take priority. A history entry is added only when its question id is
     * missing, so if records hold q1 and history holds q1 and q2, only q2 is appended, with
     * is_correct true exactly when isCorrect is "1".
     */
    private fun mergeData(records: MutableList<Map<String, Any>>, historyData: List<FinishGameData>?) {
        val mergedRecords = mutableListOf<Map<String, Any>>()
        mergedRecords.addAll(records)
        if (historyData != null) {
            val currentQuestionIds : List<String> = records.map { it["question_id"] as String }
            for (historyQuestion in historyData) {
                val historyQuestionId = historyQuestion.questionId
                if (!currentQuestionIds.contains(historyQuestionId)) {
                    val star = historyQuestion.star
                    val isCorrect = historyQuestion.isCorrect
                    mergedRecords.add(mapOf(
                        "question_id" to historyQuestionId,
                        "is_correct" to (isCorrect == "1"),
                        "star" to star.toInt()
                    ))
                }
            }
        }
        submitRecords(mergedRecords)
    }

    private fun submitRecords(recordList: MutableList<Map<String, Any>>) {
        // The oral-evaluation fields are sent as zeros, serialized to a JSON string that is nested
        // inside the body as a string value.
        val resultJson =
            Gson().toJson(
                mapOf(
                    "pronFluency" to 0,
                    "pronAccuracy" to 0,
                    "count" to 0
                )
            )
        val jsonMap = mapOf(
            "ps_lesson_id" to viewModel.lessonId,
            "coursework_id" to viewModel.courseworkId,
            "start_time_ts" to viewModel.startTime / 1000,
            "finish_time_ts" to viewModel.endTime / 1000,
            "oral_evaluation_result" to resultJson,
            "records" to recordList
        )
        val jsonStr = Gson().toJson(jsonMap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr)
        HomeworkRepo().submitHomework(body)
            .observe(this) { response: CommonResponse ->
                if (response.code == 0) {
                    val intent = Intent(this, ReportDetailActivity::class.java)
                    intent.putExtra(LESSON_ID, viewModel.lessonId)
                    startActivity(intent)
                    finish()
                }
            }
    }

    /**
     * Delivered on the main thread, so these fields are written on the same thread that reads
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickEvent(event: ClickEvent) {
        isOther = event.isOther
        clickPosition = event.clickPosition
        otherData = event.dataList
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy(), matching the register call in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Keys for the intent extras read in onCreate, plus two further keys for list data and
     * position.
     */
    companion object {
        const val LESSON_ID = "lessonId"
        const val STUDENT_ID = "studentId"
        const val LIST_DATA = "list_data"
        const val POSITION = "position"
    }
}
