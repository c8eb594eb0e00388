/*
 * Shows exchange orders on two pages in a ViewPager with a tab indicator: page 0 is the
 * not-received list and page 1 the received list.
 */
package com.zalrevo.panoworld.mapp.ui.me.points

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.tabbar.EasyIndicator
import com.zalrevo.panoworld.mapp.R

/**
 * The teacher's exchanges: not yet received, and received.
 */
class PointsExchangeLogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_points_exchange_log)
        findViewById<TitleBar>(R.id.title_bar).setTitle("兑换记录").setLeftClickListener { finish() }
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // Only the visible page reaches the resumed state; each page loads its orders when its
        // view is created.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment =
                if (position == 0) PointsExchangeNotReceivedFragment() else PointsExchangeReceivedFragment()

            // The fixed count of 2 must match the two titles given to the indicator and the two
            // cases in getItem.
            override fun getCount() = 2
        }
        val tabs = findViewById<EasyIndicator>(R.id.tabs)
        tabs.setTabTitles(arrayOf("未领取", "已领取"))
        tabs.setViewPager(viewPager, viewPager.adapter)
    }
}
