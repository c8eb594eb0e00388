package com.zalrevo.panoworld.mapp.ui.me.report

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportType
import com.zalrevo.panoworld.mapp.repositories.nv.CreateDataRepo
import com.zalrevo.panoworld.sapp.ui.practise.exercise.GameActivity
import com.zalrevo.panoworld.mapp.ui.me.MeScreenTest
import com.zalrevo.panoworld.mapp.ui.me.report.adapter.ReportDetailAdapter
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The class's homework report, the students who finished (only their rows open a report), one student's answers by type. */
class ReportScreensTest : MeScreenTest() {

    @Test
    fun studentsHomeworkReportListsAnswersByType() {
        val students = homeworkStudents()
        students.row(0).findViewById<View>(R.id.btn).performClick()
        val answers = follow().findViewById<RecyclerView>(R.id.recycler_view)
        answers.rows(5)
        assertEquals(listOf("宝箱游戏" to listOf(1), "打螃蟹" to listOf(1), "拼写达人" to listOf(1, 0, 1), "毛毛虫游戏" to listOf(1), "气泡达人" to listOf(1)),
            (answers.adapter as ReportDetailAdapter).dataList.map { it.typeName to it.data.map { a -> a.second.isCorrect() } })
        // An answered cell replays its question in the game.
        answers.row(0).findViewById<RecyclerView>(R.id.recycler_view).row(0).performClick()
        val replay = started()
        assertEquals(GameActivity::class.java.name, replay.component!!.className)
        assertEquals((answers.adapter as ReportDetailAdapter).dataList[0].data[0].second.questionType, replay.getIntExtra("type", 0))
    }

    /** The reading reports' second page is their last one, and its report joins the first page's 20. */
    @Test
    fun readingReportsPageToTheirLastPage() {
        repeat(20) { await(CreateDataRepo().createReading("c1", "cw1", 0)) }
        val reports = open(AllStudentReportActivity::class.java).list { it.arguments?.getInt("position") == ReportType.READING.type }
        reports.rows(20)
        reports.scrollBy(0, 100000)
        reports.rows(21)
    }

    /** The homework tab's lesson row opens the report without a student: the caller's own. */
    @Test
    fun aHomeworkReportRowOpensTheReport() {
        val lessons = open(ReportListActivity::class.java, Intent().putExtra("class_id", "c1")).list { it is HomeWorkFragment }
        lessons.row(0).performClick()
        val report = follow()
        until("the report") { report.findViewById<TextView>(R.id.title_name).text.isNotEmpty() }
    }

    /** On a screen that shows one student at a time, the unfinished student's row, reusing a finished one's, opens nothing. */
    @Test
    @Config(qualifiers = "w360dp-h200dp")
    fun anUnfinishedStudentOpensNoReport() {
        val students = homeworkStudents()
        // No spare rows kept aside, as in a class longer than the screen: a row that scrolls out is the next one in.
        students.setItemViewCacheSize(0)
        while (students.canScrollVertically(1)) {
            students.scrollBy(0, 10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val last = students.row(2).findViewById<TextView>(R.id.btn)
        assertEquals("-", last.text.toString())
        last.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The students of the class's one homework report, opened from the report list. */
    private fun homeworkStudents(): RecyclerView {
        val reports = open(AllStudentReportActivity::class.java).list { it.arguments?.getInt("position") == 1 }
        reports.rows(1)
        reports.row(0).findViewById<View>(R.id.modify).performClick()
        val students = follow().findViewById<RecyclerView>(R.id.recycler_view)
        students.rows(3)
        return students
    }
}
