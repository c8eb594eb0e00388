/*
 * Builds the home screen for the class chosen in the activity-wide MainActivityViewModel: a class
 * picker in the title bar, a banner carousel, two shortcut buttons and a list of homework and task
 * entries under a sticky header. Control runs as a chain: a new class list selects its first
 * class, a class change loads banners, the banner result requests the week's tasks, and each
 * home-list emission rebuilds every row adapter from scratch. Both view models are scoped to the
 * activity, so the selection, banners and list items outlive this fragment's view. List rows reuse
 * one layout for both homework and task entries, so each binder resets the views the other one
 * changes.
 */
package com.zalrevo.panoworld.mapp.ui.home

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
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.zalrevo.panoworld.mapp.Constants
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.adapter.base.delegate.SimpleDelegateAdapter
import com.zalrevo.panoworld.mapp.adapter.base.delegate.SingleDelegateAdapter
import com.zalrevo.panoworld.mapp.databinding.FragmentHomeBinding
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.models.api.nv.home.HomeListItem
import com.zalrevo.panoworld.mapp.models.api.nv.home.HomeworkListItem
import com.zalrevo.panoworld.mapp.models.api.nv.home.TaskListItem
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportType
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.TaskType
import com.zalrevo.panoworld.mapp.models.api.student.Banner
import com.zalrevo.panoworld.mapp.models.eventbus.JoinClazzEvent
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.repositories.CourseRepo
import com.zalrevo.panoworld.mapp.repositories.nv.HomeRepo
import com.zalrevo.panoworld.mapp.ui.CourseDetailActivity
import com.zalrevo.panoworld.mapp.ui.clazz.view.TitleBar as ImageTitleBar
import com.zalrevo.panoworld.mapp.ui.home.views.HomeImageBanner
import com.zalrevo.panoworld.mapp.ui.me.points.ScoreBoardActivity
import com.zalrevo.panoworld.mapp.ui.me.message.MessagesActivity
import com.zalrevo.panoworld.mapp.ui.me.publish.CreateDataActivity
import com.zalrevo.panoworld.mapp.ui.me.report.AllStudentReportActivity
import com.zalrevo.panoworld.mapp.ui.me.report.ReportAllDetailActivity
import com.zalrevo.panoworld.mapp.ui.practise.exercise.HomeworkDetailActivity
import com.zalrevo.panoworld.mapp.ui.practise.preview.LoadingActivity
import com.zalrevo.panoworld.mapp.viewmodel.MainActivityViewModel
import com.zalrevo.panoworld.mapp.viewmodel.home.HomeFragmentViewModel
import com.blankj.utilcode.util.GsonUtils
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup
import com.xuexiang.xutil.display.DensityUtils
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * Observers are registered in onCreate, before onCreateView assigns binding; this works because
 * LiveData delivers only once the fragment is at least started, and by then the view exists.
 */
class HomeFragment : Fragment() {
    private lateinit var binding : FragmentHomeBinding
    /**
     * Custom title showing the selected class name; it is inflated without a parent because
     * titleBar.setCustomTitle attaches it later.
     */
    private lateinit var titleView : View
    private lateinit var titleViewTitleTextView : TextView
    private lateinit var mainActivityViewModel: MainActivityViewModel
    private lateinit var viewModel: HomeFragmentViewModel

    private  lateinit var  delegateAdapter: DelegateAdapter
    /**
     * Row adapters in display order; initView clears and refills this list on every home-list
     * emission and then hands it to delegateAdapter as a whole.
     */
    private val adapters = mutableListOf<DelegateAdapter.Adapter<*>>()

    /**
     * Filled by the Dagger injection in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homeRepo : HomeRepo
    @Inject
    lateinit var courseRepo: CourseRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBarLightMode(requireActivity())

        // Injection has to happen here, before any observer can reach getBanners, which calls
        // homeRepo.
        DaggerMainComponent.builder()
            .build()
            .inject(this)

        titleView = LayoutInflater.from(requireActivity()).inflate(R.layout.clazz_select_title_view, null)
        titleViewTitleTextView = titleView.findViewById(R.id.title_text)

        // Runs last because the observers it registers write into titleViewTitleTextView.
        initViewModel()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // The binding follows the activity lifecycle, not the fragment view's.
        binding.lifecycleOwner = requireActivity()
        return binding.root
    }
    /**
     * The unread count is refreshed on every resume. Tasks are re-fetched only after the first
     * banner response has cleared isFirst, because that response already requests the week's
     * tasks; after that, returning to the screen refreshes tasks for the selected class.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUnReadNum(requireActivity())

        if(!isFirst ){
            if(mainActivityViewModel.classModel.value!=null){
                viewModel.getWeekTasks(mainActivityViewModel.classModel.value!!.xid,requireActivity())
            }
        }
    }
    /**
     * Pull-to-refresh restarts the whole chain from banners; initLessons later calls finishRefresh
     * to stop the indicator.
     */
    private fun initListeners(){
        binding.refreshLayout.setOnRefreshListener {
            getBanners()
        }
    }

    private fun initViewModel(){
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        // Each emission selects the first class again, replacing any class picked earlier from the
        // popup.
        mainActivityViewModel.clazzesLiveData.observe(this, Observer {
            if(it.isEmpty()){
                showNoClazzView()
            }else{
                initTitleBar(it)
                // Setting classModel fires the observer below, which loads banners; the choice is
                // also saved to ClassPreference.
                mainActivityViewModel.classModel.value = it[0]
                ClassPreference(requireContext()).saveClass(mainActivityViewModel.classModel.value!!)
            }
        })

        mainActivityViewModel.classModel.observe(this, Observer {
            titleViewTitleTextView.text = it.name
            getBanners()
        })

        viewModel = ViewModelProvider(requireActivity()).get(HomeFragmentViewModel::class.java)
        // The emitted value is ignored; initView reads viewModel.homeListItems directly.
        viewModel.homeListItemsLiveData.observe(this, Observer {
            initView()
        })

        // A count above zero switches the message icon to its unread form; zero or less shows the
        // plain icon.
        viewModel.unReadNum.observe(this, Observer {
            if(it >0)
                updateTitle(true)
            else
                updateTitle()
        })
    }
    /**
     * Pushes the title bar below the status bar with a top margin equal to the status bar's
     * height. Popup names are added in the same order as clazzes, so the tapped position indexes
     * clazzes directly. Picking a class sets classModel, which reloads banners and tasks. Each
     * class-list emission builds a new popup and replaces the click listener.
     */
    private fun initTitleBar(clazzes : List<Clazz> ){
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireActivity())
        val layoutParams = LinearLayout.LayoutParams(binding.titleBar.layoutParams)
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        binding.titleBar.layoutParams = layoutParams

        binding.titleBar.setCustomTitle(titleView)

        val nameList = mutableListOf<String>()
        clazzes.forEach {
            nameList.add(it.name)
        }

        val popup = XUISimplePopup(
            context,
            nameList.toTypedArray()
        )
            .create(
                DensityUtils.dip2px(context, 200f),
                DensityUtils.dip2px(context, 300f)
            ) { _, _, position ->
                mainActivityViewModel.classModel.value = clazzes[position]
                ClassPreference(requireContext()).saveClass(mainActivityViewModel.classModel.value!!)
            }
            .setHasDivider(true)

        binding.titleBar.setOnClickListener {
            popup.showDown(it)
        }
        // Starts with the read icon until unReadNum emits.
        updateTitle()
    }

    /**
     * removeAllActions comes first because every call adds both icons again; without it they would
     * pile up. The trophy is added before the message icon, which keeps their order fixed. The
     * trophy passes the selected class's xid, so a class must be selected when it is tapped.
     */
    private fun updateTitle(isUnRead : Boolean = false){
        binding.titleBar.removeAllActions()

        binding.titleBar.addAction(object :
            ImageTitleBar.ImageAction(R.drawable.ic_home_action_trophy), TitleBar.Action {
            override fun performAction(view: View) {
                val intent = Intent(this@HomeFragment.requireActivity(), ScoreBoardActivity::class.java)
                intent.putExtra("class_id",mainActivityViewModel.classModel.value!!.xid)
                startActivity(intent)
            }
        })

        var drawable =  R.mipmap.message_notice
        if(isUnRead){
            drawable =  R.mipmap.xiaoxi_un_read
        }

        binding.titleBar.addAction(object :
            ImageTitleBar.ImageAction(drawable), TitleBar.Action {
            override fun performAction(view: View) {
                val intent = Intent(this@HomeFragment.requireActivity(), MessagesActivity::class.java)
                startActivity(intent)
            }
        })
    }

    /**
     * Single fallback banner whose img is a relative path; initBanner prefixes it with
     * OSS_BASE_URL like a real banner.
     */
    private fun initEmptyBanner(){
        viewModel.banners = listOf(Banner("","","ps/images/book/a8f3d4d0-e811-11ea-bcc0-00163e0d9acb.png",""))
    }

    /**
     * Cleared by the first banner response; until then onResume leaves the task request to
     * getBanners.
     */
    private  var isFirst = true

    /**
     * A failed response, null data or an empty list all fall back to the placeholder banner. In
     * every case the first load is marked done and the week's tasks are requested for the same
     * class, so viewModel.banners is set before that request goes out. Each call observes a new
     * LiveData returned by the repo.
     */
    private fun getBanners(){
        homeRepo.getBanners(mainActivityViewModel.classModel.value!!.xid).observe(this, Observer {
            if (!it.isSuccess()) {
                initEmptyBanner()
            } else{
                if(it.data!=null&&it.data.size>0){
                    viewModel.banners = it.data
                }else{
                    initEmptyBanner()
                }
            }
            isFirst = false
            viewModel.getWeekTasks(mainActivityViewModel.classModel.value!!.xid,requireActivity())
        })
    }

    /**
     * Each banner becomes a BannerItem whose URL is OSS_BASE_URL followed by img, so an img of
     * "x/y.png" gives OSS_BASE_URL + "x/y.png". Tapping an item does nothing. The source is set
     * and scrolling restarts on every bind.
     */
    private fun initBanner(){
        val list = mutableListOf<BannerItem>()
        viewModel.banners.forEach {
            val item = BannerItem()
            item.imgUrl = Constants.OSS_BASE_URL+it.img
            item.title =it.title
            list.add(item)
        }
        val adapter = object : SingleDelegateAdapter(R.layout.home_banner) {
            override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
                val bannerView = holder.findViewById<View>(R.id.home_banner) as HomeImageBanner
                bannerView.setSource(list)
                    .setOnItemClickListener(BaseBanner.OnItemClickListener<BannerItem> { _, _, _ -> })
                    .startScroll()
            }
        }
        adapters.add(adapter)
    }

    /**
     * Builds a new layout manager and DelegateAdapter each time instead of updating the old ones.
     * The first arrival of the list hides the loading view and shows the index view.
     */
    private fun initView(){
        adapters.clear()
        binding.loadingJoinView.visibility = View.GONE
        binding.indexView.visibility = View.VISIBLE

        val layoutManager =VirtualLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        delegateAdapter = DelegateAdapter( layoutManager)
        binding.recyclerView.adapter = delegateAdapter

        // Call order sets row order: banner, buttons, lessons header, then lessons; setAdapters
        // runs only after all of them are added.
        initBanner()
        initBtn()
        initLessons()
        delegateAdapter.setAdapters(adapters)

        // The refresh listener is attached only here, so pull-to-refresh does nothing until the
        // first list has arrived.
        initListeners()
    }

    /**
     * Publish opens CreateDataActivity with type 1; report passes the whole class list as JSON
     * under CLAZZ_LIST, not only the selected class.
     */
    private  fun initBtn(){
        val adapter = object :SingleDelegateAdapter(R.layout.home_btn){
            override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
                holder.findViewById<LinearLayout>(R.id.btn_publish).setOnClickListener {
                    val intent = Intent(activity, CreateDataActivity::class.java)
                    intent.putExtra("type",1)
                    startActivity(intent)
                }
                holder.findViewById<LinearLayout>(R.id.btn_report).setOnClickListener {
                    val intent = Intent(activity, AllStudentReportActivity::class.java)
                    intent.putExtra(CLAZZ_LIST, GsonUtils.toJson(mainActivityViewModel.clazzesLiveData.value))
                    startActivity(intent)
                }
            }

        }
        adapters.add(adapter)
    }

    private  var firstTime  = true

    private fun initLessons(){
        // Called on every rebuild, which ends a pull-to-refresh once the new list has been laid
        // out.
        binding.refreshLayout.finishRefresh()

        val stickyLayoutHelper = StickyLayoutHelper()
        // Sticky at the start, so the lessons header stays pinned to the top while the list
        // scrolls under it.
        stickyLayoutHelper.setStickyStart(true)
        val adapter = object :SingleDelegateAdapter(R.layout.adapter_vlayout_title_item,stickyLayoutHelper){
            override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
                holder.text(R.id.tv_title, getString(R.string.home_lessons_title))
            }
        }
        adapters.add(adapter)
        // With no items, a static placeholder row replaces the list.
        if(viewModel.homeListItems.isEmpty()) {
            val emptyAdapter = object :SingleDelegateAdapter(R.layout.home_empty_lesson,
                LinearLayoutHelper()
            ){
                override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {}
            }
            adapters.add(emptyAdapter)
        }
        else {
            val lessonsAdapter = object :SimpleDelegateAdapter<HomeListItem>(R.layout.home_list_item,
                LinearLayoutHelper()
            ){
                // A null item, or a null homework or task payload for its type, leaves the row
                // unbound.
                override fun bindData(holder: RecyclerViewHolder, position: Int, item: HomeListItem?) {
                    if(item!=null){
                        // type 0 is a homework entry, anything else is a task
                        if(item.type == 0){
                            item.homework?.let { initLessonItem(holder, position, it) }
                        }else {
                            item.task?.let { initTaskItem(holder, position, it) }
                        }
                    }
                }
            }
            firstTime = true
            // Loads the current items into the adapter before it is added to adapters.
            lessonsAdapter.refresh(viewModel.homeListItems)
            adapters.add(lessonsAdapter)
        }
    }

    /**
     * Resets the views that initLessonItem and initLessonButtons set on the same recycled layout:
     * hides type name and lesson buttons, shows the report button, and removes the root click so a
     * recycled homework row no longer opens course details.
     */
    private fun initTaskItem(holder: RecyclerViewHolder,position: Int,task : TaskListItem){
        val timeView = holder.findViewById<TextView>(R.id.time)
        val contentView = holder.findViewById<TextView>(R.id.content)
        val endTimeView = holder.findViewById<TextView>(R.id.end_time)
        val reportButton = holder.findViewById<Button>(R.id.to_report)

        val typeNameView = holder.findViewById<TextView>(R.id.type_name)
        val prepHolder=holder.findViewById<ConstraintLayout>(R.id.prep_btn_view)
        val homeworkHolder=holder.findViewById<ConstraintLayout>(R.id.homework_btn_view)
        typeNameView.visibility = View.GONE
        prepHolder.visibility = View.GONE
        homeworkHolder.visibility = View.GONE
        reportButton.visibility = View.VISIBLE
        holder.findViewById<CardView>(R.id.root_view).setOnClickListener(null)

        // Only reading-resource tasks get a label here; every other type leaves the field empty.
        timeView.text = if(task.type == TaskType.READINGRESOURCE.name ) {"教材跟读任务"} else {""}
        contentView.text = task.name
        // One Intent per bind, captured by the listener. Only reading-resource tasks open a
        // report, so for other types the button does nothing. The id is sent as a string, so a
        // taskHistoryId of 42 becomes "42".
        val intent = Intent()
        reportButton.setOnClickListener {
            //报告
            if(task.type == TaskType.READINGRESOURCE.name){
                intent.setClass(requireActivity(), ReportAllDetailActivity::class.java)
                intent.putExtra("report_id",""+task.taskHistoryId)
                intent.putExtra("report_type",ReportType.READING.type)
                startActivity(intent)
            }
        }

        // TextUtils.isEmpty is true for both null and "", so the deadline is hidden in either
        // case; otherwise it is shown after the deadline label.
        if(TextUtils.isEmpty(task.taskDeadline)){
            endTimeView.visibility = View.GONE
        }else {
            endTimeView.visibility = View.VISIBLE
            endTimeView.text = "截止时间："+task.taskDeadline
        }
    }

    private fun initLessonItem(holder: RecyclerViewHolder,position: Int,item : HomeworkListItem ){
        val root = holder.findViewById<CardView>(R.id.root_view)

        val endTimeView = holder.findViewById<TextView>(R.id.end_time)

        // Opens course details for this lesson in the selected class, with preview and homework
        // status both set to 1.
        root.setOnClickListener {
            val intent = Intent(requireActivity(), CourseDetailActivity::class.java)
            intent.putExtra("lesson_id", item.lessonId)
            intent.putExtra("preview_status",1)
            intent.putExtra("homework_status",1)
            intent.putExtra("CLAZZ_ID",mainActivityViewModel.classModel.value!!.xid)
            startActivity(intent)
        }

        holder.text(R.id.time,item.classTime)
        holder.text(R.id.type_name,"课程练习")
        // chapterMark "U1", chapterName "Hello" and lesson "L2" give "U1 Hello" on the first line
        // and "L2" on the second.
        holder.text(R.id.content,"${item.chapterMark} ${item.chapterName}\n${item.lesson}")

        if(TextUtils.isEmpty(item.homeworkDeadline)){
            endTimeView.visibility = View.GONE
        }else {
            endTimeView.visibility = View.VISIBLE
            endTimeView.text = "截止时间："+item.homeworkDeadline
        }

        initLessonButtons(item,holder)
    }

    /**
     * Prep is hidden only when preLesson equals 1; any other value shows it. Both status icons are
     * always hidden.
     */
    private fun initLessonButtons(lesson : HomeworkListItem,holder: RecyclerViewHolder){
        val divider = holder.findViewById<View>(R.id.divider)
        val buttonsView = holder.findViewById<LinearLayout>(R.id.buttons_view)
        val prepLayout = holder.findViewById<ConstraintLayout>(R.id.prep_btn_view)
        val prepBtn = prepLayout.findViewById<Button>(R.id.prep_btn)
        val prepBtnStatus = holder.findViewById<ImageView>(R.id.prep_btn_status)

        val homeworkLayout = holder.findViewById<ConstraintLayout>(R.id.homework_btn_view)
        val homeworkBtn = holder.findViewById<Button>(R.id.exercise_btn)
        val homeworkBtnStatus= holder.findViewById<ImageView>(R.id.homework_btn_status)

        prepBtnStatus.visibility = View.GONE
        if(lesson.preLesson==1) {
            prepLayout.visibility = View.GONE
        }else{
            prepLayout.visibility = View.VISIBLE
        }

        // Set back because initTaskItem hides these views and shows the report button on the same recycled layout.
        homeworkLayout.visibility = View.VISIBLE
        holder.findViewById<TextView>(R.id.type_name).visibility = View.VISIBLE
        holder.findViewById<Button>(R.id.to_report).visibility = View.GONE
        homeworkBtnStatus.visibility = View.GONE

        prepBtn.setOnClickListener {
            val intent = Intent(requireActivity(), LoadingActivity::class.java)
            intent.putExtra(LoadingActivity.LESSON_ID, lesson.lessonId)
            startActivity(intent)
        }

        homeworkBtn.setOnClickListener {
            val intent = Intent(requireActivity(), HomeworkDetailActivity::class.java)
            // Mark and name are joined without a space here, so "U1" and "Hello" become "U1Hello",
            // unlike the row text.
            intent.putExtra("chapterName", lesson.chapterMark+lesson.chapterName)
            intent.putExtra("lessonName", lesson.lesson)
            intent.putExtra("lessonId", lesson.lessonId)
            startActivity(intent)
        }
    }


    /**
     * Formats the current time as two-digit month and day, each followed by its Chinese unit
     * character, then 24-hour hours and minutes, in the device's default time zone.
     */
    private fun getCurrentTime() : String{
        val format = SimpleDateFormat("MM月dd日 HH:mm")
        return format.format(Date())
    }

    /**
     * Hides the progress bar and shows the no-class view. The join button only posts a
     * JoinClazzEvent on the default EventBus; this fragment does nothing else with that event.
     */
    private fun showNoClazzView(){
        binding.progressBar.visibility = View.GONE
        binding.noClazzView.visibility = View.VISIBLE
        binding.clazzJoinBtn.setOnClickListener {
           EventBus.getDefault().post(JoinClazzEvent())
        }
    }

    companion object {
        /**
         * Intent extra key under which the report button sends the JSON class list.
         */
        const val CLAZZ_LIST = "clazz_list"
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
