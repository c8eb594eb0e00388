/*
 * Shows the spoken-English practice home screen for the user's classes. In onCreate it subscribes
 * to the activity-scoped MainActivityViewModel. Each emitted class list goes to initView. An empty
 * list shows a prompt to join a class. Otherwise the first class becomes the selected class and
 * the three-entry practice list is shown. initTitleBar then installs a custom title and a dropdown
 * popup; picking a class from it updates the shared classModel and saves the choice to
 * ClassPreference. Tapping a list row opens the matching practice activity.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.FragmentCheckPointBinding
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.models.eventbus.JoinClazzEvent
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextbooksActivity
import com.zalrevo.panoworld.mapp.ui.checkpoint.song.SongActivity
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.TextBooksActivity
import com.zalrevo.panoworld.mapp.viewmodel.MainActivityViewModel
import com.xuexiang.xui.adapter.simple.AdapterItem
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup
import com.xuexiang.xutil.display.DensityUtils
import org.greenrobot.eventbus.EventBus

/**
 * 英语口语练习 首页fragment
 */
class CheckPointFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = CheckPointFragment()
    }

    /**
     * Assigned in onCreateView. The class list observer is registered there for the view's
     * lifecycle, so it delivers only once that view is started, and again to each rebuilt view;
     * initView never sees the binding uninitialized.
     */
    private lateinit var binding: FragmentCheckPointBinding

    /**
     * Created on first use in initHomeList; its three rows are fixed when it is constructed.
     */
    private val adapter by lazy { CheckPointHomeListAdapter() }

    private lateinit var titleView: View
    private lateinit var titleViewTitleTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 注入依赖
        DaggerMainComponent.builder().build().inject(this)

        // 标题栏view
        titleView = LayoutInflater.from(requireActivity()).inflate(R.layout.clazz_select_title_view, null)
        // titleView is inflated without a parent and only attached later, when initTitleBar passes
        // it to setCustomTitle.
        titleViewTitleTextView = titleView.findViewById(R.id.title_text)

        // 获取或创建MainActivityViewModel
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

        // Keeps the title text in sync with every change to the selected class, including choices
        // made in the dropdown popup.
        mainActivityViewModel.classModel.observe(this, Observer { clazz ->
            titleViewTitleTextView.text = clazz.name
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_check_point,
            container,
            false
        )

        // 观察班级列表
        mainActivityViewModel.clazzesLiveData.observe(viewLifecycleOwner, Observer { clazzes -> initView(clazzes) })

        // 让binding跟activity的view同一个生命周期
        binding.lifecycleOwner = requireActivity()

        // binding.lifecycleOwner is the activity, so data-binding observers in the layout follow
        // the activity's lifecycle rather than the fragment view's.
        return binding.root
    }

    /**
     *  显示没有班级的view
     */
    private fun showNoClazzView() {
        binding.progressBar.visibility = View.GONE
        binding.noClazzView.visibility = View.VISIBLE

        // Only posts the event; whatever joins a class must subscribe to JoinClazzEvent on the
        // default EventBus.
        binding.clazzJoinBtn.setOnClickListener {
            EventBus.getDefault().post(JoinClazzEvent())
        }
    }

    /**
     * 初始化view
     */
    private fun initView(clazzes: List<Clazz>) {
        // An empty list leaves the title bar and recycler view in their layout-defined visibility
        // and shows only the join prompt.
        if (clazzes.isEmpty()) {
            // 显示提示加入班级的view
            showNoClazzView()
        } else {
            // 隐藏 提示加入班级的view
            binding.noClazzView.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            // 标题栏
            binding.titleBar.visibility = View.VISIBLE
            // recyclerview
            binding.recyclerView.visibility = View.VISIBLE

            // Every new emission resets the selection to the first class, replacing any class
            // picked earlier from the popup.
            val clazz = clazzes[0]

            // Setting classModel also triggers the observer from onCreate, which writes the same
            // name again.
            mainActivityViewModel.classModel.value = clazz
            titleViewTitleTextView.text = clazz.name
            initHomeList()
        }

        // Runs for both branches, so with an empty list the popup is built with no entries.
        initTitleBar( clazzes)
    }

    /**
     * @param clazzes 下拉选择的班级列表
     */
    private fun initTitleBar(clazzes: List<Clazz>) {
        // Example: with a 72 px status bar, the title bar gets a 72 px top margin and zero on the
        // other sides.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireActivity())

        // 通过修改topMargin值防止状态栏覆盖标题栏
        val layoutParams = binding.titleBar.layoutParams
        val newLayoutParams = RelativeLayout.LayoutParams(layoutParams)
        // setMargins overwrites every margin copied from the old params, so any left, right or
        // bottom margin from the layout is reset to 0.
        newLayoutParams.setMargins(0, statusBarHeight, 0, 0)

        binding.titleBar.layoutParams = newLayoutParams
        // A rebuilt view takes titleView over from the title bar of the view before it.
        (titleView.parent as? ViewGroup)?.removeView(titleView)
        binding.titleBar.setCustomTitle(titleView)

        // Names keep the order of clazzes, so a popup position indexes clazzes directly.
        val classNames = ArrayList<String>()
        for (clazz in clazzes) {
            classNames.add(clazz.name)
        }

        // The popup is sized 200 by 300 dp, converted to pixels for the current screen density.
        val popup =
            XUISimplePopup(getContext(), classNames.toTypedArray())
                .create(
                    DensityUtils.dip2px(getContext(), 200f),
                    DensityUtils.dip2px(getContext(), 300f),
                    object : XUISimplePopup.OnPopupItemClickListener {
                        override fun onItemClick(
                            adapter: XUISimpleAdapter?,
                            item: AdapterItem,
                            position: Int
                        ) {
                            // The saved class is the one just stored, so the !! cannot hit null
                            // here.
                            mainActivityViewModel.classModel.value = clazzes[position]
                            // 保存选择的班级
                            ClassPreference(requireContext()).saveClass(mainActivityViewModel.classModel.value!!)
                        }
                    })
                .setHasDivider(true)

        // Each call builds a new popup and replaces the previous click listener, so a re-emitted
        // class list refreshes the dropdown.
        binding.titleBar.setOnClickListener { popup.showDown(it) }

    }

    /**
     * 初始化recyclerView
     */
    private fun initHomeList() {
        // Runs again on every non-empty emission, reassigning the layout manager, adapter and item
        // listener.
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.adapter = adapter

        // 点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            when (position) {

                // Positions follow the order of CheckPointHomeListAdapter's createData: 0
                // teaching-read, 1 video dubbing, 2 English song. Reordering that list changes
                // which activity opens.
                0 -> {
                    // 课件学习
                    val intent = Intent(requireActivity(), TextbooksActivity::class.java)

                    startActivity(intent)
                }

                // TextBooksActivity comes from the videodub package, not the follow package's
                // TextbooksActivity used at position 0.
                1 -> {
                    // 视频配音
                    val intent = Intent(requireActivity(), TextBooksActivity::class.java)

                    startActivity(intent)
                }

                2 -> {
                    // 唱英文歌
                    val intent = Intent(requireActivity(), SongActivity::class.java)

                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with the
     * activity and any other fragment that asks the same provider.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel
}
