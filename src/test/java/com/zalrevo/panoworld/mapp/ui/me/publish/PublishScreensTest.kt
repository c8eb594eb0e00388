/*
 * Exercises the teacher's history screens for class c1. Each test acts on one tab's list, or on
 * the create flow, and then reads the tasks back through CreateDataRepo, so the screen and the
 * stored data are checked separately. history() returns page 0 of one task type, and list() finds
 * that type's tab. pickDate takes a zero-based month: (2031, 0, 15) shows as 2031-01-15 and (2031,
 * 5, 1) as 2031-06-01.
 */
package com.zalrevo.panoworld.mapp.ui.me.publish

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.history.HistoryItem
import com.zalrevo.panoworld.mapp.models.api.nv.history.HistoryType
import com.zalrevo.panoworld.mapp.repositories.nv.CreateDataRepo
import com.zalrevo.panoworld.mapp.ui.me.MeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The due date edited in the history, a lesson assigned, the history paged to its last page, and class shares deleted. */
class PublishScreensTest : MeScreenTest() {

    /**
     * Page 0 of class c1's tasks of one type; the !! chain fails the test if the response or its
     * data is missing.
     */
    private fun history(type: HistoryType): List<HistoryItem> = await(CreateDataRepo().getCreateHistoryList(0, type.type, "c1"))!!.data!!.result

    /**
     * Finds the tab's list by the fragment's HISTORY_TYPE argument rather than by its place in the
     * pager.
     */
    private fun HistoryActivity.list(type: HistoryType) = list { it.arguments?.getInt(HistoryFragment.HISTORY_TYPE) == type.type }

    @Test
    fun editingTheDueDateChangesTheTask() {
        // The homework tab holds one task here, at row 0.
        val list = open(HistoryActivity::class.java).list(HistoryType.HOMEWORK)
        list.rows(1)
        list.row(0).findViewById<View>(R.id.modify).performClick()
        // The edit dialog is the latest dialog shown, as recorded by Robolectric's ShadowDialog.
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<View>(R.id.btn_select).performClick()
        pickDate(2031, 0, 15)
        edit.findViewById<View>(R.id.dialog_sure).performClick()
        // The stored task and then the row are both waited on, so neither a save without a redraw
        // nor a redraw without a save passes.
        until("the new due date on the server") { history(HistoryType.HOMEWORK)[0].dueTime.startsWith("2031-01-15") }
        until("the new due date shown") { list.row(0).findViewById<TextView>(R.id.end_time).text.contains("2031-01-15") }
    }

    /** A dialog confirmed without a picked date leaves the due date, also after another task's date was picked. */
    @Test
    fun confirmingWithoutADateKeepsTheDueDate() {
        // A second reading task is created, so the tab has two rows: one with a due date and one
        // to edit in between.
        await(CreateDataRepo().createReading("c1", "cw1", 0))
        val activity = open(HistoryActivity::class.java)
        // The reading tab is page 2, and it is shown before its list is looked up.
        activity.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        val list = activity.list(HistoryType.READING)
        list.rows(2)
        // kept is a task that already has a due date; other is any task with a different id.
        val kept = history(HistoryType.READING).first { it.dueTime.isNotEmpty() }
        val other = history(HistoryType.READING).first { it.id != kept.id }.id
        fun edit(id: Int, date: Int?) {
            // A task's row is found by its index in history(), so the screen's order is taken to
            // match the stored order.
            list.row(history(HistoryType.READING).indexOfFirst { it.id == id }).findViewById<View>(R.id.modify).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // With a null date the dialog is confirmed without picking, and nothing is awaited.
            date?.let {
                dialog.findViewById<View>(R.id.btn_select).performClick()
                pickDate(it, 0, 15)
            }
            dialog.findViewById<View>(R.id.dialog_sure).performClick()
            // The year fixes the date waited for, e.g. 2031 waits for a due time starting
            // "2031-01-15".
            date?.let { until("the new due date on the server") { history(HistoryType.READING).first { it.id == id }.dueTime.startsWith("$date-01-15") } }
        }
        // The calls alternate between confirming kept with no date and picking a date for other,
        // twice over, so a date left over from other's dialog would land on kept.
        edit(kept.id, null)
        edit(other, 2031)
        edit(kept.id, null)
        edit(other, 2032)
        // kept must still have the due date it started with.
        assertEquals(kept.dueTime, history(HistoryType.READING).first { it.id == kept.id }.dueTime)
    }

    /** Assigns [lessonId] due 2031-06-01 through the chooser's [choice] and the form, and returns the newest task of [type]. */
    private fun assign(choice: Int, lessonId: String, type: HistoryType): HistoryItem {
        // TYPE 2 opens the chooser, and choice is the id of the view tapped there.
        open(CreateDataActivity::class.java, Intent(app, CreateDataActivity::class.java).putExtra(CreateDataActivity.TYPE, 2)).click(choice)
        // The chooser opens the form with the class; the lesson comes with the form's extras (its picker is empty).
        val create = follow(started().putExtra(CreateActivity.BOOK_ID, "tb1").putExtra(CreateActivity.CHAPTER_ID, "ch2")
            .putExtra(CreateActivity.LESSON_ID, lessonId).putExtra(CreateActivity.LESSON_NAME, "Mum and Dad"))
        // The due date 2031-06-01 is passed to pickDate as month 5, because the month is
        // zero-based.
        create.click(R.id.date_time)
        pickDate(2031, 5, 1)
        // The form is confirmed by its button's text; the form finishing marks that the submit
        // went through.
        create.clickText(create.getString(R.string.tip_sure_text))
        until("the form closes") { create.isFinishing }
        // The newest task of the type is returned only if its due date is the one picked.
        return history(type)[0].also { assertTrue(it.dueTime.startsWith("2031-06-01")) }
    }

    @Test
    fun assigningALessonAddsAReadingTask() {
        // The follow choice must make a reading task for lesson cw2.
        assertEquals("cw2", assign(R.id.follow, "cw2", HistoryType.READING).lessonId)
    }

    @Test
    fun assigningAHomeworkAddsItForTheLesson() {
        // The homework1 choice must make a homework task for lesson L2.
        assertEquals("L2", assign(R.id.homework1, "L2", HistoryType.HOMEWORK).lessonId)
    }

    @Test
    fun historyPagesToItsLastPage() {
        // Together with the one reading the class already has, this makes 21 tasks: a first page
        // of 20 and a second page of 1.
        repeat(20) { await(CreateDataRepo().createReading("c1", "cw1", 0)) }
        val activity = open(HistoryActivity::class.java)
        activity.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        val list = activity.list(HistoryType.READING)
        list.rows(20)
        // Scrolls far past the end so that the next page loads.
        list.scrollBy(0, 100000)
        list.rows(21)
        // A scroll on the last page adds nothing, so the count stays at 21.
        list.scrollBy(0, 100000)
        list.rows(21)
    }

    /** The teacher's two class shares deleted one after the other leave the list and the server. */
    @Test
    fun deletingBothSharesEmptiesTheList() {
        val activity = open(HistoryActivity::class.java)
        // Page 1 is the class shares tab.
        activity.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val list = activity.list(HistoryType.CLAZZ)
        list.rows(2)
        // After each delete the remaining share moves up to row 0, so the list must shrink to 1
        // and then to 0.
        for (left in listOf(1, 0)) {
            list.row(0).findViewById<View>(R.id.cancel).performClick()
            // Confirms the delete by the dialog button's text.
            ShadowDialog.getLatestDialog().clickText("确认")
            list.rows(left)
        }
        // The stored first page of class shares must be empty too.
        assertEquals(listOf<Any>(), await(CreateDataRepo().getClazzHistoryList(0, "c1"))!!.data!!.result)
    }
}
