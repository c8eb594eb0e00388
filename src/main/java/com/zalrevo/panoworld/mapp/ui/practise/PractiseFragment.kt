/*
 * Shows the lessons of the selected class as a list of cards numbered by week, with buttons that
 * open the preview and homework screens. Class data comes from the activity-scoped
 * MainActivityViewModel. When the class list arrives, its first entry becomes the current class.
 * Each change of the current class updates the header title and asks PractiseFragmentViewModel for
 * that class's lessons. When the lessons arrive, the list is rebuilt from scratch with a vlayout
 * DelegateAdapter, and pull-to-refresh or a PractisesRefreshEvent reloads the current class's
 * lessons.
 */
package com.zalrevo.panoworld.mapp.ui.practise

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.TimeUtils
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.adapter.base.delegate.SimpleDelegateAdapter
import com.zalrevo.panoworld.mapp.adapter.base.delegate.SingleDelegateAdapter
import com.zalrevo.panoworld.mapp.databinding.FragmentPractiseBinding
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.models.api.nv.home.LessonListItem
import com.zalrevo.panoworld.mapp.models.eventbus.JoinClazzEvent
import com.zalrevo.panoworld.mapp.models.eventbus.PractisesRefreshEvent
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.repositories.CourseRepo
import com.zalrevo.panoworld.mapp.ui.CourseDetailActivity
import com.zalrevo.panoworld.mapp.ui.practise.exercise.HomeworkDetailActivity
import com.zalrevo.panoworld.mapp.ui.practise.preview.LoadingActivity
import com.zalrevo.panoworld.mapp.viewmodel.MainActivityViewModel
import com.zalrevo.panoworld.mapp.viewmodel.practise.PractiseFragmentViewModel
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup
import com.xuexiang.xutil.display.DensityUtils

import java.util.ArrayList

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

class PractiseFragment : Fragment() {
    /**
     * Child adapters given to delegateAdapter in order; initView clears it before each rebuild so
     * repeated loads do not stack old sections.
     */
    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var mainActivityViewModel: MainActivityViewModel
    private lateinit var viewModel: PractiseFragmentViewModel
    private lateinit var binding: FragmentPractiseBinding
    /**
     * Inflated once in onCreate and reused as the title bar's custom title, so every later class
     * change only rewrites titleViewTitleTextView.
     */
    private lateinit var titleView: View
    private lateinit var titleViewTitleTextView: TextView

    @Inject
    lateinit var courseRepo: CourseRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so courseRepo is set before anything else in the fragment can touch
        // it.
        DaggerMainComponent.builder().build().inject(this)
        // Registered here and unregistered in onDestroy, so refresh events reach the fragment for
        // its whole lifetime, even while it has no view.
        EventBus.getDefault().register(this)
        titleView = LayoutInflater.from(requireActivity()).inflate(R.layout.clazz_select_title_view, null)
        titleViewTitleTextView = titleView.findViewById(R.id.title_text)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the same view model instance and its loaded lessons are
        // shared with anything else in that activity asking for this class.
        viewModel = ViewModelProvider(requireActivity()).get(PractiseFragmentViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practise, container, false)
        // The activity, not the fragment view, is the lifecycle owner for the binding's LiveData
        // expressions.
        binding.lifecycleOwner = requireActivity()
        initViewModel()
        return binding.root
    }

    /**
     * Runs for each view from onCreateView, and its observers live as long as that view, so a
     * rebuilt view gets the current class list, class and lessons again.
     */
    private fun initViewModel() {
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        // An empty class list shows the join-class screen; otherwise the title popup is built from
        // all classes and the first class becomes current, which fires the classModel observer
        // below.
        mainActivityViewModel.clazzesLiveData.observe(viewLifecycleOwner, Observer {
            if (it.isEmpty()) {
                showNoClazzView()
            }
            else {
                val clazz = it[0]
                initTitleBar(it)
                mainActivityViewModel.classModel.value = clazz
            }
        })

        // Every new current class, whether the first one or one chosen from the popup, retitles
        // the header and reloads lessons.
        mainActivityViewModel.classModel.observe(viewLifecycleOwner, Observer {
            titleViewTitleTextView.text = it.name
            getLessons()
        })

        // Each arrival of lessons ends the refresh animation and rebuilds the list once.
        viewModel.lessonsLiveData.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.finishRefresh()
            initView()
        })
    }

    /**
     * Called from the classModel observer and from pull-to-refresh. Starts the load for the
     * current class id; the lessons observer from initViewModel takes the result.
     */
    private fun getLessons() {
        // The !! requires classModel to hold a value; both callers run only after a class has been
        // set.
        viewModel.getLessons(requireActivity(), mainActivityViewModel.classModel.value!!.xid)
    }

    /**
     * Hides the loading view, shows the list, and replaces the layout manager and adapter with new
     * ones on every load. The refresh listener is installed here, so pull-to-refresh works only
     * after the first load.
     */
    private fun initView() {
        adapters.clear()
        binding.loadingJoinView.visibility = View.GONE
        binding.indexView.visibility = View.VISIBLE
        val virtualLayoutManager = VirtualLayoutManager(requireContext())
        binding.recyclerView.layoutManager = virtualLayoutManager
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        binding.recyclerView.adapter = delegateAdapter
        initLessons()
        delegateAdapter.setAdapters(adapters)
        initListeners()
    }

    private fun initLessons() {
        // With no lessons, the list holds a single static empty-state row whose binding does
        // nothing.
        if (viewModel.lessons.isEmpty()) {
            val courseEmptyAdapter = object : SingleDelegateAdapter(R.layout.practise_empty, LinearLayoutHelper()){
                override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
                }
            }
            adapters.add(courseEmptyAdapter)
        }
        else {
            val adapter = object : SimpleDelegateAdapter<LessonListItem>(R.layout.practise_list_item, LinearLayoutHelper()) {
                override fun bindData(holder: RecyclerViewHolder, position: Int, model: LessonListItem?) {
                    initLessonItem(holder, position, model)
                }
            }
            // Sorting by startTime puts the lessons in date order, which the week numbering below
            // relies on.
            val groupList = viewModel.lessons.sortedBy { it.startTime }
            // Number lessons by week: a lesson outside the week of the last numbered one starts a new week
            var index = 1
            var prevLesson: LessonListItem? = null
            for(i in groupList.indices) {
                if (prevLesson == null) {
                    prevLesson = groupList[i]
                    groupList[i].weekIndex = index
                    continue
                }
                val prevDate = TimeUtils.millis2Date(prevLesson.startTime * 1000L)
                val start = DateTime(prevDate).withDayOfWeek(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0)
                val end = DateTime(prevDate).withDayOfWeek(7).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59)
                val current = TimeUtils.millis2Date(groupList[i].startTime * 1000L)
                // Both bounds are strict, so a lesson starting exactly at the computed week start
                // or end counts as a new week.
                if (current.after(start.toDate()) && current.before(end.toDate())) {
                }
                else {
                    prevLesson = groupList[i]
                    groupList[i].weekIndex = ++index
                }
            }
            adapter.refresh(groupList)
            adapters.add(adapter)
        }
    }

    /**
     * model can be null from the adapter, in which case the row is left unbound.
     */
    private fun initLessonItem(holder: RecyclerViewHolder, position: Int, model: LessonListItem?) {
        if (null == model) return
        val rootView: LinearLayout = holder.findViewById(R.id.root_view)
        val prepBtnView: ConstraintLayout = holder.findViewById(R.id.prep_btn_view)
        val prepStatus: ImageView = holder.findViewById(R.id.prep_btn_status)
        val homeworkBtnView: ConstraintLayout = holder.findViewById(R.id.homework_btn_view)
        val homeworkBtnStatus: ImageView = holder.findViewById(R.id.homework_btn_status)
        val endTimeTextView: TextView = holder.findViewById(R.id.end_time)
        rootView.setOnClickListener {
            // The status values are read from the views at click time: 0 when the button area is
            // gone, 2 when it is visible with its status icon showing, and 1 otherwise. The same
            // mapping is used for homework on the next line.
            val previewStatus = if(prepBtnView.visibility == View.GONE) 0 else (if(prepBtnView.visibility == View.VISIBLE) (if(prepStatus.visibility == View.VISIBLE) 2 else 1) else 1)
            val homeworkStatus = if(homeworkBtnView.visibility == View.GONE) 0 else (if(homeworkBtnView.visibility == View.VISIBLE) (if(homeworkBtnStatus.visibility == View.VISIBLE) 2 else 1) else 1)
            val intent = Intent(requireActivity(), CourseDetailActivity::class.java)
            intent.putExtra("lesson_id", model.lessonId)
            intent.putExtra("preview_status", previewStatus)
            intent.putExtra("homework_status", homeworkStatus)
            intent.putExtra("CLAZZ_ID", mainActivityViewModel.classModel.value!!.xid)
            startActivity(intent)
        }

        val weekView: LinearLayout = holder.findViewById(R.id.week_view)
        // A week header is shown only on rows that the numbering in initLessons marked as a week's
        // first lesson.
        if (model.weekIndex != null) {
            weekView.visibility = View.VISIBLE
            holder.text(R.id.week, "第${model.weekIndex}周")
        }
        else {
            weekView.visibility = View.GONE
        }
        holder.text(R.id.time, model.classTime)
        holder.text(R.id.content, "${model.chapterMark} ${model.chapterName}\n ${model.lesson}")
        // The deadline line is hidden when homeworkDeadline is null or empty, and otherwise shown
        // with a label prefix.
        if (TextUtils.isEmpty(model.homeworkDeadline)) {
            endTimeTextView.visibility = View.GONE
        }
        else {
            endTimeTextView.visibility = View.VISIBLE
            endTimeTextView.text = "截止时间：${model.homeworkDeadline}"
        }
        // The buttons are set last because the row click reads their visibility when the user
        // taps.
        initButtons(model, holder)
    }

    private fun initButtons(lesson: LessonListItem, holder: RecyclerViewHolder){
        val divider: View = holder.findViewById(R.id.divider)
        val buttonsView: LinearLayout = holder.findViewById(R.id.buttons_view)
        val prepView: ConstraintLayout = holder.findViewById(R.id.prep_btn_view)
        val prepBtn: Button = prepView.findViewById(R.id.prep_btn)
        val prepStatus: ImageView = holder.findViewById(R.id.prep_btn_status)
        val exerciseView: ConstraintLayout = holder.findViewById(R.id.homework_btn_view)
        val exerciseBtn: Button = holder.findViewById(R.id.exercise_btn)
        val exerciseStatus: ImageView = holder.findViewById(R.id.homework_btn_status)

        // With neither preLesson nor postLesson above zero, the whole button strip and its divider
        // are hidden and no click handlers are set.
        if(lesson.preLesson <= 0 && lesson.postLesson <= 0) {
            divider.visibility = View.GONE
            buttonsView.visibility = View.GONE
            return
        }
        buttonsView.visibility = View.VISIBLE
        divider.visibility = View.VISIBLE

        // The preview button is hidden only when preLesson is exactly 1. The homework button
        // area's visibility is not changed here.
        if(lesson.preLesson != 1){
            prepView.visibility = View.VISIBLE
        }
        else {
            prepView.visibility = View.GONE
        }
        // Both status icons are always hidden here, so the row click reports 1 for any button area
        // that is still visible.
        prepStatus.visibility = View.GONE
        exerciseStatus.visibility = View.GONE

        prepBtn.setOnClickListener {
            val intent = Intent(requireActivity(), LoadingActivity::class.java)
            intent.putExtra(LoadingActivity.LESSON_ID, lesson.lessonId)
            startActivity(intent)
        }
        exerciseBtn.setOnClickListener {
            val intent = Intent(requireActivity(), HomeworkDetailActivity::class.java)
            // The chapter mark and name are joined with no separator, unlike the list row text,
            // which puts a space between them.
            intent.putExtra("chapterName", lesson.chapterMark + lesson.chapterName)
            intent.putExtra("lessonName", lesson.lesson)
            intent.putExtra("lessonId", lesson.lessonId)
            startActivity(intent)
        }
    }

    private fun initListeners() {
        binding.refreshLayout.setOnRefreshListener {
            getLessons()
        }
    }

    /**
     * Pushes the title bar down by the status bar height so it sits below the status bar, then
     * installs the shared title view.
     */
    private fun initTitleBar(clazzes: List<Clazz>) {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireActivity())
        val params = LinearLayout.LayoutParams(binding.titleBar.layoutParams)
        params.setMargins(0, statusBarHeight, 0, 0)
        binding.titleBar.layoutParams = params
        // A rebuilt view takes titleView over from the title bar of the view before it.
        (titleView.parent as? ViewGroup)?.removeView(titleView)
        binding.titleBar.setCustomTitle(titleView)

        // The popup's rows follow the order of clazzes, so a tapped position maps straight back to
        // its Clazz. Choosing a class sets classModel, which reloads lessons, and saves the choice
        // through ClassPreference.
        val items = clazzes.map { it.name }.toTypedArray()
        val popup = XUISimplePopup(
            context,
            items
        ).create(DensityUtils.dip2px(context, 200f), DensityUtils.dip2px(context, 300f)) { _, _, position ->
            mainActivityViewModel.classModel.value = clazzes[position]
            ClassPreference(requireContext()).saveClass(mainActivityViewModel.classModel.value!!)
        }.setHasDivider(true)

        binding.titleBar.setOnClickListener {
            popup.showDown(it)
        }
    }

    private fun showNoClazzView() {
        binding.progressBar.visibility = View.GONE
        binding.noClazzView.visibility = View.VISIBLE
        // Joining a class is handed off as a JoinClazzEvent to whatever subscriber handles it.
        binding.clazzJoinBtn.setOnClickListener {
            EventBus.getDefault().post(JoinClazzEvent())
        }
    }

    /**
     * Runs on the main thread because it touches views. It starts the refresh layout's refresh,
     * which reloads through the listener installed by initListeners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPractiseRefresh(evt: PractisesRefreshEvent) {
        binding.refreshLayout.autoRefresh()
    }

    companion object {
        @JvmStatic
        fun newInstance() = PractiseFragment()
    }

}
