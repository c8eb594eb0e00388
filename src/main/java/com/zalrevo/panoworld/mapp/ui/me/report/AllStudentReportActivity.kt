/*
 * Shows the report screen as a two-tab pager. The screen uses a light status bar, and the title
 * bar's left button closes it. The tab strip and ViewPager share one adapter, whose page count
 * comes from `titles`. Position 0 builds a `ReportBaseFragment` for the HOMEWORK type, and any
 * other position builds one for READING. The adapter is set on the pager before `setViewPager`
 * runs, because the tabs are given that same adapter.
 */
package com.zalrevo.panoworld.mapp.ui.me.report

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityHomeworkAndFollowReportBinding
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportType
import com.xuexiang.xui.utils.StatusBarUtils

class AllStudentReportActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeworkAndFollowReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_homework_and_follow_report
        )
        binding.titleBar.setLeftClickListener { finish() }
        initView()
    }

    private fun initView() {
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> ReportBaseFragment.newInstance(ReportType.HOMEWORK.type)
                    else -> ReportBaseFragment.newInstance(ReportType.READING.type)
                }
            }

            override fun getCount(): Int {
                // The page count follows `titles`, so any title added beyond the second gets a
                // READING page from the else branch.
                return titles.size
            }
        }
        binding.tabs.setTabTitles(titles)
        binding.tabs.setViewPager(binding.viewPager, binding.viewPager.adapter)
    }

    companion object {
        /**
         * The order must match the positions in `getItem`: the first title labels the HOMEWORK
         * page and the second labels the READING page.
         */
        val titles = arrayOf("闯关报告", "跟读报告")
    }
}
