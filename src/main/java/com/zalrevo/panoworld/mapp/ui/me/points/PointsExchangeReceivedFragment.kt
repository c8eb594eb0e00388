/*
 * One fragment class lists the exchange orders of a given status; the not-received page is the
 * same class given type -1 and its own layout. When the view is created, it builds an adapter,
 * binds it to the view model's list and asks for the orders of the student account with that type.
 */
package com.zalrevo.panoworld.mapp.ui.me.points

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.models.api.nv.shopping.OrderInfo
import com.zalrevo.panoworld.mapp.util.GlideUtil
import com.zalrevo.panoworld.mapp.viewmodel.shopping.PointsExchangeLogViewModel

/**
 * The teacher's orders of one status: type 0 received (REDEEMED), -1 not received (REQUESTED).
 */
open class PointsExchangeReceivedFragment(
    private val type: Int = 0,
    @LayoutRes layout: Int = R.layout.fragment_points_exchange_received
) : Fragment(layout) {

    /**
     * viewModels() scopes the model to this fragment, so each page keeps its own list.
     */
    private val viewModel: PointsExchangeLogViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = object : BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.points_list_item, ArrayList()) {
            override fun convert(holder: BaseViewHolder, item: OrderInfo) {
                GlideUtil.loadOssImage(context, item.img, holder.getView(R.id.image))
                // The name text reads as product and quantity, for example "Pen x2", and the info
                // text holds the points and the creation time.
                holder.setText(R.id.name, "${item.productName} x${item.quantity}").setText(R.id.info, "${item.points}  ${item.createTime}")
            }
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        viewModel.listData.observe(viewLifecycleOwner) { adapter.setList(it) }
        // With no student info, the request is still sent, using an empty account id.
        viewModel.getOrderList(this, (requireActivity().application as SApp).studentInfo?.accountId ?: "", type)
    }
}

class PointsExchangeNotReceivedFragment : PointsExchangeReceivedFragment(-1, R.layout.fragment_points_exchange_not_received)
