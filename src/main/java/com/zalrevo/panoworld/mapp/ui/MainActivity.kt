/*
 * Runs the main screen: a view pager of five fragments driven by a bottom tab bar. onCreate sets
 * the status bar, binds the layout, registers with EventBus, injects clazzRepo and builds the
 * tabs, then loads the class list into the shared view model. A JoinClazzEvent reloads that list
 * and may open JoinClazzActivity. Each resume checks for an app update using the channel read from
 * the installed package, and pressing back twice within one second closes the activity.
 */
package com.zalrevo.panoworld.mapp.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jpeng.jptabbar.OnTabSelectListener
import com.meituan.android.walle.WalleChannelReader
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityMainBinding
import com.zalrevo.panoworld.mapp.models.eventbus.JoinClazzEvent
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.repositories.nv.ClazzRepo
import com.zalrevo.panoworld.mapp.ui.checkpoint.CheckPointFragment
import com.zalrevo.panoworld.mapp.ui.clazz.ClazzFragment
import com.zalrevo.panoworld.mapp.ui.home.HomeFragment
import com.zalrevo.panoworld.mapp.ui.me.MeFragment
import com.zalrevo.panoworld.mapp.ui.practise.PractiseFragment
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.viewmodel.MainActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xupdate.XUpdate
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppCompatActivity() {

    /**
     * Built on first access, and ViewModelProvider(this) hands back the same instance across
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MainActivityViewModel::class.java)
    }

    /**
     * Its size sets the adapter's page count, and its order must match the icon arrays and the
     * positions in getItem.
     */
    val tabTitles = intArrayOf(
        R.string.tab_home,
        R.string.tab_practise,
        R.string.tab_clazz,
        R.string.tab_check_point,
        R.string.tab_me
    ) //标题组
    private val tabNormalIcons = intArrayOf(
        R.drawable.ic_tab_home,
        R.drawable.ic_tab_practise,
        R.drawable.ic_tab_clazz,
        R.drawable.ic_tab_check_point,
        R.drawable.ic_tab_me
    ) //正常状态icon
    private val tabSelectedIcons = intArrayOf(
        R.drawable.ic_tab_home_selected,
        R.drawable.ic_tab_practise_selected,
        R.drawable.ic_tab_clazz_selected,
        R.drawable.ic_tab_check_point_selected,
        R.drawable.ic_tab_me_selected
    ) //选中状态icon

    private val tabSelectedIcons1 = intArrayOf(
        R.drawable.ic_tab_clazz_selected,
        R.drawable.ic_tab_me_selected
    )

    @Inject
    lateinit var clazzRepo: ClazzRepo

    val tabTitles1 = intArrayOf(
        R.string.tab_clazz,
        R.string.tab_me
    ) //标题组
    private val tabNormalIcons1 = intArrayOf(
        R.drawable.ic_tab_clazz,
        R.drawable.ic_tab_me
    ) //正常状态icon

    private lateinit var binding: ActivityMainBinding

    /**
     * Time of the back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    private var beforeTime: Long = 0

    private val fragmentPagerAdapter: FragmentPagerAdapter =
        object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitles.size //设置长度
            }

            // Positions 0 to 4 follow the tab order, and any other position falls back to the home
            // page.
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> HomeFragment.newInstance()
                    1 -> PractiseFragment.newInstance()
                    2 -> ClazzFragment.newInstance()
                    3 -> CheckPointFragment.newInstance()
                    4 -> MeFragment.newInstance()
                    else -> HomeFragment.newInstance()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // 设置状态栏
        StatusBarUtils.setStatusBarLightMode(this)
        StatusBarUtils.translucent(this)

        // Must be assigned before initTabs, which reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // 注册EventBus
        EventBus.getDefault().register(this)

        // 注入依赖
        DaggerMainComponent.builder().build().inject(this)

        // 初始化主页Tab
        initTabs()

        // 获取班级列表
        getClazzes()
    }

    override fun onResume() {
        super.onResume()

        // 检查是否有新版本
        appUpdateCheck()
    }

    private fun initTabs() {
        binding.viewPager.apply {
            // A limit of 5 covers all five pages, so switching tabs keeps the fragments instead of
            // recreating them.
            offscreenPageLimit = 5
            adapter = fragmentPagerAdapter
        }

        binding.tabbar.apply {
            setGradientEnable(true)
            setPageAnimateEnable(true)

            setContainer(binding.viewPager)
            setTitles(*tabTitles)
            setNormalIcons(*tabNormalIcons)
            setSelectedIcons(*tabSelectedIcons)

            // Called last so the tab bar is built from the titles and icons set above.
            generate() //刷新生成tabbar
        }

        binding.tabbar.setTabListener(object: OnTabSelectListener {
            override fun onTabSelect(index: Int) {
                // Index 4 is the "me" tab, which gets a dark-mode status bar; every other tab gets
                // a light-mode one.
                if (index != 4) {
                    StatusBarUtils.setStatusBarLightMode(this@MainActivity)
                } else {
                    StatusBarUtils.setStatusBarDarkMode(this@MainActivity)
                }
            }

            // Returning false lets every tab selection go through.
            override fun onInterruptSelect(index: Int) = false
        })
    }

    private fun getClazzes() {
        // The observer is tied to this activity's lifecycle. A failure shows codeMessage or a
        // fallback text, a success with null data changes nothing, and an empty list is stored as
        // a new empty list.
        clazzRepo.getClazzList().observe(this, Observer {
            if (!it.isSuccess()) {
                ToastUtil.normal(it.codeMessage ?: "班级列表加载失败")
            } else {
                it.data?.let { clazzes ->
                    if (clazzes.isEmpty()) {
                        viewModel.updateClazzes(listOf())
                    } else {
                        viewModel.updateClazzes(clazzes)
                    }
                }
            }
        })
    }

    /**
     * Delivered on the main thread because the handler touches the view model and starts an
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinClazzEvent(_event: JoinClazzEvent) {
        if (!viewModel.isClickEvent()) {
            viewModel.setClickEvent(true)
        }
        getClazzes()
        // JoinClazzActivity opens only while this activity is RESUMED, so an event that arrives in
        // the background reloads the list but starts nothing.
        if (lifecycle.currentState == androidx.lifecycle.Lifecycle.State.RESUMED) startActivity(android.content.Intent(this, JoinClazzActivity::class.java))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null &&
                event.action == KeyEvent.ACTION_DOWN) {
            val currentTime = System.currentTimeMillis()
            // For example, a press at 5000 ms shows the toast and stores 5000. A press at 5800 is
            // 800 ms later, which is not over 1000, so the activity finishes. A press at 6200
            // would instead show the toast again.
            if (currentTime - beforeTime > 1000) {
                beforeTime = currentTime
                ToastUtil.normalWithBottom("再按一次退出程序")
            } else {
                finish()
            }
            // The back key is consumed, so the default back handling does not run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()

        // 注销EventBus
        EventBus.getDefault().unregister(this)
    }

    private fun appUpdateCheck() {
        // Reads the channel that Walle stored in the installed package. It is null when none is
        // present, and then no update check runs.
        val channelInfo = WalleChannelReader.getChannelInfo(applicationContext)
        channelInfo?.channel?.let {
            if (it.isNotBlank()) {
                val updateUrl =
                    "https://app-updates.example/app/android/ms/{channel}.json"
                        .replace("{channel}", it)

                XUpdate.newBuild(this).updateUrl(updateUrl).update()
            }
        }
    }

}
