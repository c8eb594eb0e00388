package com.zalrevo.panoworld.mapp.ui.practise.exercise

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.ScreenTest
import com.zalrevo.panoworld.mapp.ui.practise.exercise.adapter.HomeworkDetailAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J10: the lesson's homework questions grouped by type, a spelling question's cells one each. */
class HomeworkDetailActivityTest : ScreenTest() {
    @Test
    fun listsTheQuestionsByType() {
        login()
        val detail = open(HomeworkDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeworkDetailActivity::class.java)
            .putExtra("chapterName", "Unit 1").putExtra("lessonName", "Lesson 1").putExtra("lessonId", "L1"))
        val adapter = detail.findViewById<RecyclerView>(R.id.recycler_view).adapter as HomeworkDetailAdapter
        until("the questions") { adapter.itemCount > 0 }
        assertEquals(listOf(3 to 1, 5 to 1, 7 to 3, 10 to 1, 11 to 1), adapter.dataList.map { it.type to it.data.size })
    }
}
