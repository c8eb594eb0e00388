/*
 * Opens HomeworkDetailActivity for lesson L1 after login and reads its HomeworkDetailAdapter. The
 * first test checks each group's type and question count. The second taps the spelling group's
 * (type 7) first cell twice and compares the two game launches. Both tests wait for the adapter to
 * fill, since the questions load after the screen opens.
 */
package com.zalrevo.panoworld.mapp.ui.practise.exercise

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.ScreenTest
import com.zalrevo.panoworld.mapp.ui.practise.exercise.adapter.HomeworkDetailAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The lesson's homework questions grouped by type, a spelling question's cells one each. */
class HomeworkDetailActivityTest : ScreenTest() {
    @Test
    fun listsTheQuestionsByType() {
        login()
        val detail = open(HomeworkDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeworkDetailActivity::class.java)
            .putExtra("chapterName", "Unit 1").putExtra("lessonName", "Lesson 1").putExtra("lessonId", "L1"))
        val adapter = detail.findViewById<RecyclerView>(R.id.recycler_view).adapter as HomeworkDetailAdapter
        until("the questions") { adapter.itemCount > 0 }
        // Types 3, 5, 10 and 11 hold one entry each, while type 7 holds three, one for each
        // spelling cell.
        assertEquals(listOf(3 to 1, 5 to 1, 7 to 3, 10 to 1, 11 to 1), adapter.dataList.map { it.type to it.data.size })
    }

    /** A spelling cell tapped twice opens its game twice, each time on that one cell. */
    @Test
    fun aSpellingCellOpensTheSameGameEachTime() {
        login()
        val detail = open(HomeworkDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeworkDetailActivity::class.java)
            .putExtra("chapterName", "Unit 1").putExtra("lessonName", "Lesson 1").putExtra("lessonId", "L1"))
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as HomeworkDetailAdapter
        until("the questions") { adapter.itemCount > 0 }
        // The spelling group's position is looked up by its type rather than assumed.
        val spelling = adapter.dataList.indexOfFirst { it.type == 7 }
        var cell: View? = null
        // The spelling row's inner list is laid out after the outer list, so its first cell is
        // polled for until it exists.
        until("the spelling cells") {
            // The cell is the first child of the nested recycler_view inside the spelling group's
            // row.
            cell = list.findViewHolderForAdapterPosition(spelling)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(0)
            cell != null
        }
        cell!!.performClick()
        val first = started()
        assertEquals(7, first.getIntExtra("type", 0))
        // The questions extra is a JSON array; its first question's body is itself a JSON string,
        // so it is parsed a second time.
        val body = Gson().fromJson(first.getStringExtra("questions"), JsonArray::class.java)[0].asJsonObject["body"].asString
        // Tapping the one cell launches only that cell's word.
        assertEquals(listOf("hello"), Gson().fromJson(body, JsonArray::class.java).map { it.asJsonObject["word"].asString })
        cell!!.performClick()
        // The second tap must send the same questions as the first, not add to them.
        assertEquals(first.getStringExtra("questions"), started().getStringExtra("questions"))
    }
}
