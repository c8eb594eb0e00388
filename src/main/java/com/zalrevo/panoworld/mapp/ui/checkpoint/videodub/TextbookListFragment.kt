/*
 * Reuses the follow-reading textbook list for video dubbing with its own layout. A tap opens
 * ChapterListActivity with the textbook's xid and name as extras.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.videodub

import android.content.Intent
import androidx.core.os.bundleOf
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.Textbook
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextbookListFragment as FollowTextbookListFragment

/**
 * 视频配音的教材列表页，点击教材进入章节配音列表
 */
class TextbookListFragment : FollowTextbookListFragment() {

    companion object {
        /**
         * The flag is kept under the parent's ALL key in the arguments, so a recreated fragment
         * still sees it.
         */
        fun newInstance(all: Boolean) = TextbookListFragment().apply { arguments = bundleOf(ALL to all) }
    }

    override val layoutId = R.layout.fragment_check_point_videodub_textbook_list

    override fun open(textbook: Textbook) {
        startActivity(Intent(requireActivity(), ChapterListActivity::class.java)
            .putExtra(ChapterListActivity.TEXTBOOK_ID, textbook.xid)
            .putExtra(ChapterListActivity.TEXTBOOK_NAME, textbook.name))
    }
}
