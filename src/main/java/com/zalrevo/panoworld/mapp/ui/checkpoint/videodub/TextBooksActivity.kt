/*
 * Shows the video-dubbing textbooks as swipeable tabs, with titles taken from the follow-reading
 * list's TITLES. onCreate sets the title bar, then hides the loading view and shows the container
 * straight away, since nothing is loaded first. It then binds the indicator to the pager, whose
 * adapter creates one list fragment per title.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.videodub

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointVideodubTextBooksBinding
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextbookListFragment.Companion.TITLES
import com.xuexiang.xui.utils.StatusBarUtils

/**
 * 视频配音：启用教材与全部教材两页
 */
class TextBooksActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCheckPointVideodubTextBooksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_videodub_text_books)
        binding.titleBar.setTitle(getString(R.string.check_point_video_dubbing)).setLeftClickListener { finish() }
        binding.loadingView.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        binding.easyIndicator.setTabTitles(TITLES)
        // Only the visible page is resumed. getItem passes true for position 1 alone, so page 0,
        // and any page past the second, gets false.
        binding.easyIndicator.setViewPager(binding.vp, object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = TITLES.size
            override fun getItem(position: Int) = TextbookListFragment.newInstance(position == 1)
        })
    }
}
