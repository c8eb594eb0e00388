/*
 * Loads the songs of the textbook named in its arguments for the current class and shows them two
 * per row through SongListAdapter. newInstance stores the textbook id in the arguments, and
 * onCreateView reads it back, using an empty id when it is missing.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.song

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.FragmentCheckPointSongListBinding
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.repositories.nv.ChildrenSongRepo
import com.zalrevo.panoworld.mapp.ui.checkpoint.song.adapter.SongListAdapter
import com.xuexiang.xui.utils.WidgetUtils

/**
 * 一本教材的儿歌列表
 */
class SongListFragment : Fragment() {

    companion object {
        private const val TEXTBOOK_ID = "textbook_id"

        fun newInstance(textbookId: String) = SongListFragment().apply { arguments = bundleOf(TEXTBOOK_ID to textbookId) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentCheckPointSongListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_check_point_song_list, container, false)
        val rv = binding.root.findViewById<RecyclerView>(R.id.recycler_view)
        WidgetUtils.initGridRecyclerView(rv, 2, ConvertUtils.dp2px(5f))
        val adapter = SongListAdapter()
        rv.adapter = adapter
        // The class id is read from ClassPreference each time the view is created. Updates follow
        // this view's lifecycle, and a null response hands null to setList.
        ChildrenSongRepo().getSongsByTextbookId(requireArguments().getString(TEXTBOOK_ID) ?: "", ClassPreference(requireContext()).clazz.xid)
            .observe(viewLifecycleOwner) { adapter.setList(it?.data?.list) }
        return binding.root
    }
}
