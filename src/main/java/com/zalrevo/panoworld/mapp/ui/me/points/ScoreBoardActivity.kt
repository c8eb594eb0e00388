/*
 * Shows a class points leaderboard: the top three entries go on a podium and the rest go into a
 * list. onCreate reads the class id from the intent, sets up the views and asks
 * ScoreBoardViewModel for the top ten. The view model's listData is observed, and each emission is
 * routed by updateView. An empty or null result shows the no-class view. Otherwise threeData is
 * filled first, and the oneLayout, twoLayout and threeLayout helpers then read from it.
 */
package com.zalrevo.panoworld.mapp.ui.me.points

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevo.panoworld.mapp.Constants
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityPointsScoreBoardBinding
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.PointItem
import com.zalrevo.panoworld.mapp.ui.WebActivity
import com.zalrevo.panoworld.mapp.ui.me.points.adapter.ScoreBoardAdapter
import com.zalrevo.panoworld.mapp.util.GlideUtil
import com.zalrevo.panoworld.mapp.viewmodel.shopping.ScoreBoardViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import kotlin.collections.drop

class ScoreBoardActivity : AppCompatActivity() {

    companion object {
        const val SCHOOL_ID = "school_id"
        const val CLASS_ID = "class_id"
    }

    private lateinit var binding: ActivityPointsScoreBoardBinding

    private lateinit var viewModel: ScoreBoardViewModel

    private lateinit var classId: String
    private lateinit var mAdapter: ScoreBoardAdapter
    /**
     * Holds at most the first three ranked items and is rebuilt on every updateView call. The slot
     * helpers index into it, so it must be filled before they run.
     */
    private lateinit var threeData: MutableList<PointItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_points_score_board)
        viewModel = ViewModelProvider(this).get(ScoreBoardViewModel::class.java)

        binding.backButton.setOnClickListener {
            finish()
        }
        binding.titleBar1.setLeftClickListener {
            finish()
        }
        // 适配状态栏
        val sbHeight=StatusBarUtils.getStatusBarHeight(this)
        // The existing params are copied so the size is kept. The top margin is then set to the
        // status bar height plus 16 pixels, which pushes the title bar below the translucent
        // status bar.
        val params=RelativeLayout.LayoutParams(binding.titleBar.layoutParams)
        params.setMargins(0, sbHeight + 16, 0, 0)
        binding.titleBar.layoutParams=params

        mAdapter = ScoreBoardAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = mAdapter
        // A missing extra becomes an empty string, and that empty string is still sent with the
        // request.
        classId = intent.getStringExtra(CLASS_ID)?:""
        // Listeners and the listData observer are wired before the ranking request is started.
        initData()
        // 获取积分排行前十
        viewModel.getListTopTen(this, classId)
    }

    private fun initData() {
        // 积分兑换
        binding.pointExchangeLink.setOnClickListener {
            // This reuses the activity's own incoming intent, so its extras, such as CLASS_ID, are
            // carried over to PointsExchangeActivity.
            intent.setClass(this, PointsExchangeActivity::class.java)
            startActivity(intent)
        }

        // 规则
        binding.rulesLink.setOnClickListener {

            val url:String = Constants.WEBAPP_URL + "html/points_exchange_rules.html"
            WebActivity.start(this, url, true, "规则")
        }

        // 排行榜数据的通知
        viewModel.listData.observe(this, Observer {

            // Null and empty lists take the same path. This leaves translucent full screen mode,
            // switches the status bar to light mode and swaps the content for noClazzView.
            if (it.isNullOrEmpty()) {
                // 错误提示
                StatusBarUtils.cancelFullScreen(this)
                StatusBarUtils.setStatusBarLightMode(this)
                binding.noClazzView.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
            } else {
                // 更新排行榜
                updateView(it)
            }
        })
    }

    private fun updateView(points: List<PointItem>) {
        // 隐藏错误提示
        binding.noClazzView.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE

        threeData = ArrayList<PointItem>()

        // Lists of one or two items fill only those podium slots and return early. That way
        // threeLayout never indexes past the end of threeData.
        if (points.size == 1) {
            threeData.add(points[0])
            oneLayout()
            binding.oneLayout.visibility = View.VISIBLE
            return
        }
        if (points.size == 2) {
            threeData.add(points[0])
            threeData.add(points[1])
            oneLayout()
            twoLayout()
            binding.oneLayout.visibility = View.VISIBLE
            binding.twoLayout.visibility = View.VISIBLE
            return
        }

        threeData.add(points[0])
        threeData.add(points[1])
        threeData.add(points[2])
        oneLayout()
        twoLayout()
        threeLayout()

        binding.oneLayout.visibility = View.VISIBLE
        binding.twoLayout.visibility = View.VISIBLE
        binding.threeLayout.visibility = View.VISIBLE

        // Exactly three items means the podium is full and there is nothing left for the list.
        if (points.size < 4) return

        // Everything after the podium goes to the adapter. For example, five points give two list
        // rows, the items at indices 3 and 4.
        mAdapter.addData(points.drop(3))
    }

    private fun oneLayout() {
        // Index 0 is the champion slot. The avatar is loaded by uid, and balance is shown as plain
        // text.
        GlideUtil.loadHeadImage(this, threeData[0].uid, binding.championAvatar)
        binding.name1.text = threeData[0].enName
        binding.score1.text = "${threeData[0].balance}"

    }

    private fun twoLayout() {
        // The second place slot is only reached when threeData has at least two items.
        GlideUtil.loadHeadImage(this, threeData[1].uid, binding.secondPlaceAvatar)
        binding.name2.text = threeData[1].enName
        binding.score2.text = "${threeData[1].balance}"
    }

    private fun threeLayout() {
        // The third place slot is only reached when threeData has all three items.
        GlideUtil.loadHeadImage(this, threeData[2].uid, binding.thirdPriceAvatar)
        binding.name3.text = threeData[2].enName
        binding.score3.text = "${threeData[2].balance}"
    }
}
