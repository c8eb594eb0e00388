/*
 * Loads a textbook's chapters and shows one ChapterListFragment page per chapter, under tabs
 * labelled with each chapter's mark. The textbook id and name arrive as extras. Once the list
 * arrives, the chapter id extra picks the page to open first.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.videodub

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointVideodubChapterListBinding
import com.zalrevo.panoworld.mapp.repositories.nv.TextbookRepo
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.tabbar.EasyIndicator

/**
 * 教材的配音列表：每章一页 ChapterListFragment。本页的 intent 会被 ChapterListFragment 转给配音页面。
 */
class ChapterListActivity : AppCompatActivity() {

    companion object {
        const val TEXTBOOK_ID = "TEXTBOOK_ID"
        const val TEXTBOOK_NAME = "TEXTBOOK_NAME"
        const val CHARPTER_ID = "charpter_id"
    }

    private lateinit var binding: ActivityCheckPointVideodubChapterListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_videodub_chapter_list)
        findViewById<TitleBar>(R.id.title_bar).setTitle(intent.getStringExtra(TEXTBOOK_NAME) ?: "").setLeftClickListener { finish() }
        val vp = findViewById<ViewPager>(R.id.vp)
        val indicator = findViewById<EasyIndicator>(R.id.easy_indicator)
        TextbookRepo().getChapters(intent.getStringExtra(TEXTBOOK_ID) ?: "").observe(this) {
            // Nothing is set up until a non-null chapter list arrives; a null response leaves the
            // pager empty.
            val chapters = it?.data?.list ?: return@observe
            indicator.setTabTitles(chapters.map { c -> c.mark }.toTypedArray())
            indicator.setViewPager(vp, object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = chapters.size
                // Each page receives only its own chapter's xid and mark.
                override fun getItem(position: Int) = ChapterListFragment.newInstance(chapters[position].xid, chapters[position].mark)
            })
            // indexOfFirst returns -1 when no chapter matches the extra, and coerceAtLeast(0) then
            // falls back to the first page. With ids a, b, c and extra b, page 1 opens.
            vp.currentItem = chapters.indexOfFirst { c -> c.xid == intent.getStringExtra(CHARPTER_ID) }.coerceAtLeast(0)
        }
    }
}
