/*
 * Sets up a two-page message screen: a ViewPager whose adapter builds the homework-messages
 * fragment for page 0 and the school-messages fragment for any other page, tied to a tab indicator
 * that shows the same title array. The title array sets both the page count and the tab labels, so
 * a page is added by adding a title.
 */
package com.zalrevo.panoworld.mapp.ui.me.message

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalrevo.panoworld.mapp.R
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.tabbar.EasyIndicator

/**
 * The teacher's messages in two tabs: homework messages and school messages.
 */
class MessagesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        setContentView(R.layout.activity_messages)
        findViewById<TitleBar>(R.id.title_bar).setLeftClickListener { finish() }
        val titles = arrayOf(getString(R.string.messages_homework), getString(R.string.messages_school))
        val pager = findViewById<ViewPager>(R.id.view_pager)
        // With this behaviour only the page on screen is moved to the resumed state, so a page's
        // onResume runs when its tab is selected.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment =
                if (position == 0) HomeworkMessagesFragment.newInstance() else SchoolMessagesFragment()

            override fun getCount() = titles.size
        }
        findViewById<EasyIndicator>(R.id.tabs).apply {
            setTabTitles(titles)
            setViewPager(pager, pager.adapter)
        }
    }
}
