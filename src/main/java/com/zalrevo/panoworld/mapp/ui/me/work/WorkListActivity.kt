/*
 * Hosts two WorkListFragment tabs for one class, labelled from titles and fed the class_id extra.
 * The pager position, 0 or 1, is the type passed to each fragment.
 */
package com.zalrevo.panoworld.mapp.ui.me.work

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityWorkListBinding
import com.zalrevo.panoworld.mapp.util.view.setStatusBarLightMode

class WorkListActivity : AppCompatActivity(){

    companion object {
        /**
         * The order must match the pager positions: title 0 labels the type-0 fragment and title 1
         * labels the type-1 fragment.
         */
        val titles = arrayOf("跟读", "配音")
    }
    private lateinit var binding:ActivityWorkListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_list)

        binding.titleBar.setLeftClickListener { finish() }
        initViews()
    }

    private fun initViews() {
        // A missing extra becomes an empty id instead of null, so both fragments still receive a
        // String.
        val classId = intent.getStringExtra("class_id") ?: ""
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab resumed; the other
        // fragment stays at the started state.
        binding.viewPager.adapter = object :FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment {
                return when(position){
                    0-> {
                        WorkListFragment.newInstance(0, classId)
                    }
                    else -> {
                        WorkListFragment.newInstance(1, classId)
                    }
                }
            }

        }
        binding.tabs.setTabTitles(titles)
        binding.tabs.setViewPager(binding.viewPager, binding.viewPager.adapter)

    }

}
