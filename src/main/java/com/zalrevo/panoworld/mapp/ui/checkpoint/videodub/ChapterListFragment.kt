/*
 * Shows a chapter's dubbing items as a two-column grid and opens a download or play screen for the
 * tapped item. A host creates it through newInstance, which supplies the chapter id and name. Once
 * the activity exists, the fragment copies the chapter id and stored class id into its view model,
 * starts observing, and then requests the list. Each result closes the refresh spinner and shows
 * either the empty view or the grid.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.videodub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.FragmentCheckPointVideodubChapterListBinding
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.repositories.DownloadRepo
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.adapter.DubListAdapter
import com.zalrevo.panoworld.mapp.viewmodel.checkpoint.videodub.ChapterListFragmentViewModel
import com.xuexiang.xui.utils.WidgetUtils
import java.io.File

class ChapterListFragment : Fragment(), OnItemClickListener{

    // view
    private lateinit var binding: FragmentCheckPointVideodubChapterListBinding
    
    private val viewModel: ChapterListFragmentViewModel by viewModels()

    companion object{
        // Arguments travel in a bundle so the framework can recreate the fragment with the same
        // chapter id and name.
        fun newInstance(chapterId: String, name: String) : ChapterListFragment {
            val bundle = bundleOf(
                CHAPTER_ID to chapterId,
                CHAPTER_NAME to name,
            )
            return ChapterListFragment().apply {
                arguments = bundle
            }
        }

        const val CHAPTER_ID = "CHAPTER_ID"
        const val CHAPTER_NAME = "CHAPTER_NAME"
        const val TASK_ID = "TASK_ID"

        // Keys for the extras read by the activity that onItemClick starts.
        const val DUBBLING_ID = "DUBBLING_ID"
        const val DUBBLING_NAME = "DUBBLING_NAME"
        const val DUBBLING_IMAGE = "DUBBLING_IMAGE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_check_point_videodub_chapter_list, container, false)
        binding.lifecycleOwner = requireActivity()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing argument leaves the chapter id empty rather than null.
        viewModel.chapterId = arguments?.getString(CHAPTER_ID,"")?:""
        viewModel.classId = ClassPreference(requireContext()).clazz.xid
        initViewModel()
        // The fetch runs after initViewModel, so the observer is already registered when results
        // arrive.
        viewModel.getDubblingList(requireActivity())
    }

    private fun initViewModel(){
        // The spinner starts before any data arrives, and finishRefresh in the observer stops it
        // for both empty and non-empty results.
        binding.refreshLayout.autoRefresh()
        // Bound to this view: when the pager tears it down, its observer goes with it.
        viewModel.dubblingsLiveData.observe(viewLifecycleOwner){
            binding.refreshLayout.finishRefresh()
            if(it.isEmpty()){
                binding.refreshLayout.visibility = View.GONE
                binding.emptyView.visibility  = View.VISIBLE
                // Tapping the empty view fetches again, and a non-empty result then restores the
                // grid through initView.
                binding.emptyView.setOnClickListener {view ->
                    viewModel.getDubblingList(requireActivity())
                }
            }else{
                initView()
            }
        }
    }

    fun initView(){
        binding.refreshLayout.visibility = View.VISIBLE
        binding.emptyView.visibility  = View.GONE
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getDubblingList(requireActivity())
        }
        WidgetUtils.initGridRecyclerView(binding.rv, 2, ConvertUtils.dp2px(5f))
        // The adapter is backed by viewModel.dubblings, the same list onItemClick indexes, so
        // click positions map to the right item.
        binding.rv.adapter = DubListAdapter(viewModel.dubblings).apply {
            setOnItemClickListener(this@ChapterListFragment)
        }

    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var cur = viewModel.dubblings[position]
        // Not yet downloaded: go to the download screen, otherwise play directly
        val intent = (if(!FileUtils.isFileExists(DownloadRepo.instance.dubbingPath + File.separator + cur.id)){
            // The host activity's own intent is reused with a new target class, so any extras it
            // already carries are passed along too.
            requireActivity().intent.setClass(requireActivity(), DubDownloadActivity::class.java)
        }else{
            requireActivity().intent.setClass(requireActivity(), DubPlayActivity::class.java)
        }).apply {
            putExtra(DUBBLING_ID, cur.id)
            putExtra(DUBBLING_NAME, cur.name)
            putExtra(DUBBLING_IMAGE,cur.imageUrl)
            putExtra(CHAPTER_ID, viewModel.chapterId)
            // A missing name argument becomes an empty string.
            putExtra(CHAPTER_NAME, (arguments?.getString(CHAPTER_NAME,"")).toString())
        }
        startActivity(intent)
    }
}
