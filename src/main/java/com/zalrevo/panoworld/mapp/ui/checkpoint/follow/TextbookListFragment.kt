/*
 * Shows textbooks in a two-column grid, loading either all textbooks or only the active ones
 * according to the ALL argument. A tap on a book calls open, which starts TextBookDetailActivity
 * with the book's id and name. Subclasses can override open and layoutId to reuse the grid for
 * another flow. TITLES lists the tab labels in the order TextbooksActivity pages them, active
 * first.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.follow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.Textbook
import com.zalrevo.panoworld.mapp.repositories.nv.TextbookRepo
import com.zalrevo.panoworld.mapp.util.GlideUtil
import com.xuexiang.xui.utils.WidgetUtils

/**
 * 教材列表页（启用或全部教材），点击教材进入课程详情
 */
open class TextbookListFragment : Fragment() {

    companion object {
        const val ALL = "all"
        val TITLES = arrayOf("启用教材", "全部教材")

        /**
         * true selects all textbooks and false the active list. The flag is kept in the arguments,
         * so it is still there when the fragment is recreated.
         */
        fun newInstance(all: Boolean) = TextbookListFragment().apply { arguments = bundleOf(ALL to all) }
    }

    protected open val layoutId = R.layout.fragment_check_point_follow_textbook_list

    protected open fun open(textbook: Textbook) {
        startActivity(Intent(requireActivity(), TextBookDetailActivity::class.java)
            .putExtra(TextBookDetailActivity.TEXTBOOK_ID, textbook.xid)
            .putExtra(TextBookDetailActivity.TEXTBOOK_NAME, textbook.name))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Whatever layout layoutId supplies must contain a RecyclerView with the id recycler_view.
        val rv = binding.root.findViewById<RecyclerView>(R.id.recycler_view)
        WidgetUtils.initGridRecyclerView(rv, 2, ConvertUtils.dp2px(5f))
        val adapter = object : BaseQuickAdapter<Textbook, BaseViewHolder>(R.layout.check_point_song_list_item) {
            override fun convert(holder: BaseViewHolder, item: Textbook) {
                holder.setText(R.id.name, item.name)
                GlideUtil.loadOssImage(context, item.img, holder.getView(R.id.image))
            }
        }
        adapter.setOnItemClickListener { _, _, position -> open(adapter.getItem(position)) }
        rv.adapter = adapter
        val repo = TextbookRepo()
        val books = if (requireArguments().getBoolean(ALL)) repo.getAllTextbooks() else repo.getActiveTextbooks()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null
        // response passes null to setList.
        books.observe(viewLifecycleOwner) { adapter.setList(it?.data?.list) }
        return binding.root
    }
}
