/*
 * Extends the basic read-along screen into continuous playback. A horizontal strip of numbers lets
 * the user jump to any item, and the play button plays from the current item to the end of the
 * lesson. It reuses readLesson, index and play from FollowBasicActivity and supplies its own
 * layout and question view. Its show also refreshes the strip.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.follow

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointFollowQuestionPlayBinding
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.ReadingResource

/**
 * 完整练习：从当前句起连续播放到整课结束，题号列表可跳到任一句
 */
class QuestionPlayActivity : FollowBasicActivity() {

    private lateinit var indexAdapter: BaseQuickAdapter<ReadingResource, BaseViewHolder>

    override fun initContent() {
        val binding: ActivityCheckPointFollowQuestionPlayBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_check_point_follow_question_play)
        binding.backButton.setOnClickListener { finish() }
        questionView = layoutInflater.inflate(R.layout.check_point_follow_question_view, binding.container, false)
        binding.container.addView(questionView, 0)
        // The adapter must be built before show(0) below, because the overridden show notifies
        // this lateinit adapter. Each label is the item's position plus one, and it turns blue
        // when the position equals index.
        indexAdapter = object : BaseQuickAdapter<ReadingResource, BaseViewHolder>(android.R.layout.simple_list_item_1, items.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: ReadingResource) {
                val position = getItemPosition(item)
                holder.setText(android.R.id.text1, "${position + 1}")
                    .setTextColor(android.R.id.text1, if (position == index) 0xFF299EE3.toInt() else Color.DKGRAY)
            }
        }
        indexAdapter.setOnItemClickListener { _, _, position -> show(position) }
        binding.questionIndexRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.questionIndexRv.adapter = indexAdapter
        show(0)
        binding.play.setOnClickListener { playFrom(index) }
    }

    override fun show(position: Int) {
        super.show(position)
        indexAdapter.notifyDataSetChanged()
    }

    private fun playFrom(position: Int) {
        show(position)
        // Each completion starts the next item, so with four items playFrom(2) plays items 2 and 3
        // and stops after 3.
        play(items[position]) { if (position < items.size - 1) playFrom(position + 1) }
    }
}
