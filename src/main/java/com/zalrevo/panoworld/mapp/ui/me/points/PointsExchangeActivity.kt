/*
 * Runs the points exchange screen as a chain of LiveData updates. Loading the user info fills the
 * balance text and requests the goods list for the user's oid, and the goods list fills the
 * adapter. Tapping a row's button sends an exchange for that good with the user's account id. A
 * non-null order result loads the user info again, which refreshes both the balance and the goods.
 */
package com.zalrevo.panoworld.mapp.ui.me.points

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.GoodsItem
import com.zalrevo.panoworld.mapp.util.GlideUtil
import com.zalrevo.panoworld.mapp.viewmodel.shopping.PointsExchangeViewModel

/**
 * The org's goods and the teacher's balance; exchanging one good reloads the balance.
 */
class PointsExchangeActivity : AppCompatActivity() {

    private val viewModel: PointsExchangeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_points_exchange)
        findViewById<TitleBar>(R.id.title_bar).setTitle("积分兑换").setLeftClickListener { finish() }
        findViewById<View>(R.id.exchange_log).setOnClickListener {
            startActivity(Intent(this, PointsExchangeLogActivity::class.java))
        }
        val adapter = object : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.points_list_item, ArrayList()) {
            override fun convert(holder: BaseViewHolder, item: GoodsItem) {
                GlideUtil.loadOssImage(context, item.img, holder.getView(R.id.image))
                // Each row shows the good's image, name and price, and setGone(false) makes the
                // exchange button visible.
                holder.setText(R.id.name, item.name).setText(R.id.info, "${item.price}").setGone(R.id.btn, false)
            }
        }
        adapter.addChildClickViewIds(R.id.btn)
        // Until the first user info arrives, userInfo is null and taps do nothing; the good id
        // comes from the tapped position.
        adapter.setOnItemChildClickListener { _, _, position ->
            viewModel.userInfo.value?.let { viewModel.onExChange(this, it.accountId, adapter.getItem(position).id, 1) }
        }
        findViewById<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        val balance = findViewById<TextView>(R.id.balance)
        viewModel.userInfo.observe(this) {
            balance.text = "积分：${it.balance}"
            viewModel.getGoodsList(this, it.oid, 1)
        }
        viewModel.listData.observe(this) { adapter.setList(it) }
        // A null order result causes no reload, so the balance changes only after an exchange that
        // returned an order.
        viewModel.orderInfo.observe(this) { if (it != null) viewModel.getUserInfo(this) }
        viewModel.getUserInfo(this)
    }
}
