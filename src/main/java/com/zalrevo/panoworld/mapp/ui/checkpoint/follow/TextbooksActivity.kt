/*
 * Hosts two TextbookListFragment pages under tab titles taken from TextbookListFragment.TITLES.
 * The loading view is hidden and the content shown at once, and each page loads its own list.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.follow

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointFollowTextbooksBinding
import com.xuexiang.xui.utils.StatusBarUtils

/**
 * 课件学习：启用教材与全部教材两页
 */
class TextbooksActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCheckPointFollowTextbooksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_follow_textbooks)
        binding.titleBar.setTitle(getString(R.string.check_point_teaching_read)).setLeftClickListener { finish() }
        binding.loadingView.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        binding.easyIndicator.setTabTitles(TextbookListFragment.TITLES)
        // With this behavior only the current page reaches the resumed state. Page 0 creates the
        // active-textbook list and page 1 the full list, matching the order of TITLES.
        binding.easyIndicator.setViewPager(binding.vp, object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = TextbookListFragment.TITLES.size
            override fun getItem(position: Int) = TextbookListFragment.newInstance(position == 1)
        })
    }
}
