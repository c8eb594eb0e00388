/*
 * Hosts two report pages in a view pager under a tab strip, both given the class id from the
 * launching intent. Position 0 is ReadReportFragment and every other position is HomeWorkFragment.
 * getCount limits the pager to two pages. The tab titles come from the companion array, whose
 * order must match the positions in getItem.
 */
package com.zalrevo.panoworld.mapp.ui.me.report

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityReportListBinding
import com.zalrevo.panoworld.mapp.util.view.setStatusBarLightMode

class ReportListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReportListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_list)
        binding.titleBar.setLeftClickListener {
            finish()
        }
        initViews()
    }

    private fun initViews() {
        // A missing extra becomes an empty string, which is still passed to both fragments.
        val classID = intent.getStringExtra("class_id") ?: ""
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return when (position) {
                        0 -> ReadReportFragment.newInstance(classID)
                        else -> HomeWorkFragment.newInstance(classID)
                    }
                }

                override fun getCount(): Int {
                    return 2
                }
            }
        binding.tabs.setTabTitles(titles)
        // Called after the pager's adapter is set, since that adapter is passed in here.
        binding.tabs.setViewPager(binding.viewPager, binding.viewPager.adapter)
    }

    companion object {
        val titles = arrayOf("跟读报告", "作业报告")
    }
}
