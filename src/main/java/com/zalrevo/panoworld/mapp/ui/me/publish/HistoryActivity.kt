/*
 * Shows the user's publish history as four pages, each a HistoryFragment for one HistoryType, in a
 * ViewPager linked to an EasyIndicator tab bar. The titles array sets the page count, the tab
 * labels and the title-bar text, so its order must match the positions in getItem. Tapping a tab
 * copies its title into the title bar.
 */
package com.zalrevo.panoworld.mapp.ui.me.publish

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateHistoryListBinding
import com.zalrevo.panoworld.mapp.models.api.nv.history.HistoryType
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.tabbar.EasyIndicator

class HistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreateHistoryListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_history_list)
        binding.titleBar.setLeftClickListener { finish() }
        initViews()
    }

    private fun initViews() {
        // The pager starts on page 0, so the title bar shows the first title until a tab is
        // tapped.
        binding.titleBar.setTitle(titles[0])
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state, while the other pages stay started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // Positions 0 to 2 map to HOMEWORK, CLAZZ and READING. Every other position falls
                // through to MESSAGE.
                return when (position) {
                    0 -> HistoryFragment.getInstance(HistoryType.HOMEWORK.type)
                    1 -> HistoryFragment.getInstance(HistoryType.CLAZZ.type)
                    2 -> HistoryFragment.getInstance(HistoryType.READING.type)
                    else -> HistoryFragment.getInstance(HistoryType.MESSAGE.type)
                }
            }

            override fun getCount(): Int {
                // The page count follows titles, so adding a fifth title without a new case here
                // gives a second MESSAGE page.
                return titles.size
            }

        }

        binding.tabs.setTabTitles(titles)
        binding.tabs.setViewPager(binding.viewPager, binding.viewPager.adapter)
        binding.tabs.setOnTabClickListener { title, _ ->
            binding.titleBar.setTitle(title)
        }
    }

    companion object {
        /**
         * The order here is the page order used in getItem, and the entries are shown exactly as
         * written in the tabs and the title bar.
         */
        val titles = arrayOf(
            "课后闯关",
            "班级圈动态",
            "跟读任务",
            "消息")
    }
}
