/*
 * Shows one class's moments for a single calendar week as a paged list, with pull-to-refresh,
 * load-more, week stepping and a title popup for switching classes. The activity-scoped
 * MainActivityViewModel drives it: clazzesLiveData builds the list and popup, and each classModel
 * change resets to page 1 and calls getData. getData asks momentRepo for the class id, page and
 * the shown week's start and end seconds. The fragment registers with EventBus in onCreateView and
 * unregisters in onDestroyView, and reloads page 1 on UpdateMomentEvent.
 */
package com.zalrevo.panoworld.mapp.ui.clazz

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.FragmentClazzBinding
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.models.api.clazz.TimeModel
import com.zalrevo.panoworld.mapp.models.api.moment.MomentType
import com.zalrevo.panoworld.mapp.models.eventbus.JoinClazzEvent
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.repositories.MomentRepo
import com.zalrevo.panoworld.mapp.ui.clazz.adapter.MomentListAdapter
import com.zalrevo.panoworld.mapp.ui.clazz.event.UpdateMomentEvent
import com.zalrevo.panoworld.mapp.ui.clazz.teacher.CreateShareActivity
import com.zalrevo.panoworld.mapp.ui.clazz.teacher.CreateTaskActivity
import com.zalrevo.panoworld.mapp.util.TimeUtil
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.util.UITools
import com.zalrevo.panoworld.mapp.viewmodel.MainActivityViewModel
import com.zalrevo.panoworld.mapp.viewmodel.clazz.ClazzFragmentViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup
import com.xuexiang.xutil.display.DensityUtils
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClazzFragment : Fragment() {
    private lateinit var binding: FragmentClazzBinding
    private var loadingDialog: LoadingDialog? = null
    private var bottomSheet: BottomSheet? = null
    private lateinit var viewModel: ClazzFragmentViewModel

    /**
     * Year passed with tempWeekCount to TimeUtil when building a week's date range.
     */
    private var year = 0

    /**
     * Stack of weeks visited going backwards: the first entry is the current week and the last is
     * the week shown, so its size is weekCount - tempWeekCount + 1.
     */
    private lateinit var timeWeeks: MutableList<TimeModel>
    /**
     * Week of the year when the view was built, and the upper bound for tempWeekCount.
     */
    private var weekCount = 0
    /**
     * Week currently shown, moved by the lastWeek and nextWeek buttons between 0 and weekCount.
     */
    private var tempWeekCount = 0
    /**
     * Always the last entry of timeWeeks, and read by getData and updateView.
     */
    private lateinit var timeModel: TimeModel
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * 1-based page number sent to momentRepo.
     */
    private var currentPage = 1

    /**
     * Inflated once per fragment instance in onCreate, so it outlives rebuilt views and is moved
     * between titleBar and titleBar1.
     */
    private lateinit var titleView: View
    private lateinit var titleViewTitleTextView: TextView
    private lateinit var arrowDownImage: ImageView
    /**
     * Filled by the Dagger injection in onCreate, before getData can run.
     */
    @Inject
    lateinit var momentRepo: MomentRepo



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the classModel observer below, since that observer calls
        // getData, which uses momentRepo.
        DaggerMainComponent.builder().build().inject(this)

        // Inflated with no parent, so it can be attached to whichever title bar setCustomTitle
        // receives it.
        titleView = LayoutInflater.from(requireActivity()).inflate(R.layout.clazz_select_title_view, null)
        titleViewTitleTextView = titleView.findViewById(R.id.title_text)
        arrowDownImage = titleView.findViewById(R.id.arrow_down)

        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        // Tied to the fragment lifecycle rather than the view, so a class picked in the popup, or
        // the first class set by initView, reloads page 1 with the loading dialog shown.
        mainActivityViewModel.classModel.observe(this, {
            titleViewTitleTextView.text = it.name
            currentPage = 1
            showLoading()
            getData()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel =
            ViewModelProvider(requireActivity()).get(ClazzFragmentViewModel::class.java)

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_clazz, container, false)
        binding.lifecycleOwner = requireActivity()

        // Observed for this view's lifecycle, so each rebuilt view gets the class list again and
        // its own adapter.
        mainActivityViewModel.clazzesLiveData.observe(viewLifecycleOwner, {
            initView(it)
        })

        binding.momentRecyclerView.let {
            WidgetUtils.initRecyclerView(
                it,
                0
            )
        }
        // A fresh stack for each new view, and getTime below pushes its first entry.
        timeWeeks = ArrayList()


        // Both counters start equal, so the current week is shown first.
        weekCount = TimeUtil.getWeekOfYear(Date())
        tempWeekCount = TimeUtil.getWeekOfYear(Date())
        year = TimeUtil.getYear()

        // Paired with unregister in onDestroyView, as each new view registers again.
        EventBus.getDefault().register(this)

        // timeModel has to exist before clazzesLiveData delivers, because initView calls
        // updateView. LiveData delivers only once viewLifecycleOwner is started, which is after
        // this method returns.
        getTime()
        initListeners()
        return binding.root
    }

    /**
     * Pushes the week tempWeekCount onto timeWeeks and makes it timeModel. Times are whole
     * seconds, so a start date of 1,700,000,000,123 ms becomes 1,700,000,000.
     */
    private fun getTime() {
        val startDate = TimeUtil.getFirstDayOfWeek(year, tempWeekCount)
        val endDate = TimeUtil.getLastDayOfWeek(year, tempWeekCount)
        val startUTCTime = startDate.time / 1000
        val endUTCTime = endDate.time / 1000
        timeModel =
            TimeModel()
        timeModel.endTime = endUTCTime
        timeModel.startTime = startUTCTime
        timeModel.startTimeStr = TimeUtil.getFormatDate("MM月dd日", startDate)
        timeModel.endTimeStr = TimeUtil.getFormatDate("MM月dd日", endDate)
        timeWeeks.add(timeModel)
    }

    /**
     * Pops the shown week and falls back to the one after it. nextWeek is visible only after a
     * lastWeek press has pushed an entry, so at least one entry remains.
     */
    private fun removeTime() {
        timeWeeks.remove(timeModel)
        timeModel = timeWeeks[timeWeeks.size - 1]
    }

    private fun initListeners() {
        binding.titleBar.addAction(object : com.xuexiang.xui.widget.actionbar.TitleBar.TextAction(R.string.clazz_add) {
            override fun performAction(view: View) = showAddType()
        })
        // Load-more stays off while the list is shorter than the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        // refreshLayout
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            currentPage = 1
            getData()
            // Clears the refresh spinner after 5 seconds even if the response never comes. getData
            // normally finishes it sooner.
            refreshLayout.layout.postDelayed({
                binding.refreshLayout.finishRefresh()
            }, 5000)
        }

        // refreshLayout加载更多
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            currentPage++
            getData()
            // Same 5-second fallback for the load-more footer.
            refreshLayout.layout.postDelayed({
                refreshLayout.finishLoadMore()
            }, 5000)
        }
        // Fires the refresh listener at once. getData returns early until classModel holds a
        // class.
        binding.refreshLayout.autoRefresh()

        // View.setOnScrollChangeListener exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.lslContainer
                .setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    if (binding.noMore.visibility == View.VISIBLE) {
                        return@setOnScrollChangeListener
                    }
                    // Past 220 dp of scroll, titleView moves to titleBar1 in white and the
                    // back-to-top button appears. A view can have only one parent, hence
                    // removeView before each setCustomTitle.
                    if (scrollY > UITools.dip2px(context, 220.0)) {
                        binding.titleBar.getmCenterLayout().removeView(titleView)
                        binding.titleBar.visibility = View.GONE
                        titleViewTitleTextView.setTextColor(Color.WHITE)
                        arrowDownImage.setImageResource(R.drawable.ic_outline_arrow_down_white_24)

                        binding.titleBar1.setCustomTitle(titleView)
                        binding.titleBar1.visibility = View.VISIBLE
                        binding.toTop.visibility = View.VISIBLE
                        binding.toTop.setOnClickListener {
                            binding.lslContainer
                                .scrollTo(0, 0)
                        }
                    } else {
                        // Above the threshold, titleView goes back to titleBar in the normal text
                        // colour and the back-to-top button hides.
                        binding.titleBar1.getmCenterLayout().removeView(titleView)
                        binding.titleBar1.visibility = View.GONE
                        titleViewTitleTextView.setTextColor(resources.getColor(R.color.mainTextColor))
                        arrowDownImage.setImageResource(R.drawable.ic_outline_arrow_down_24)
                        binding.titleBar.setCustomTitle(titleView)
                        binding.titleBar.visibility = View.VISIBLE
                        binding.toTop.visibility = View.GONE
                    }
                }
        }

        // Steps one week back. Example: weekCount 10 and tempWeekCount 10 become 9, getTime pushes
        // week 9, and the stack is [w10, w9].
        binding.lastWeek.setOnClickListener {
            tempWeekCount = tempWeekCount - 1
            // Week 0 is the lowest reachable, so the back button hides there.
            if (tempWeekCount == 0) {
                binding.lastWeek.visibility = View.GONE
            }
            if (binding.nextWeek.visibility == View.GONE) {
                binding.nextWeek.visibility = View.VISIBLE
            }
            getTime()
            updateView()
            currentPage = 1
            showLoading()
            getData()
        }

        // Steps one week forward. From [w10, w9] with tempWeekCount 9, the count becomes 10 and
        // removeTime restores w10 without recomputing it.
        binding.nextWeek.setOnClickListener {
            tempWeekCount = tempWeekCount + 1
            if (tempWeekCount == weekCount) {
                binding.nextWeek.visibility = View.GONE
            }
            if (binding.lastWeek.visibility == View.GONE) {
                binding.lastWeek.visibility = View.VISIBLE
            }
            removeTime()
            updateView()
            currentPage = 1
            showLoading()
            getData()
        }
    }

    /**
     * Loads one page for the selected class and shown week, then updates the list and the empty
     * state. It is safe to call before a class is chosen, because it does nothing then.
     */
    fun getData() {
        if (mainActivityViewModel.classModel.value == null) {
            return
        }

        // currentPage counts pages of 20 items. Page 1 replaces the list and later pages
        // append to it. Each call observes a new LiveData, and its answer is placed by the page it
        // asked for, even if currentPage changed meanwhile.
        val page = currentPage
        momentRepo.getClassMoments(mainActivityViewModel.classModel.value!!.xid,
        page, 20, timeModel.startTime, timeModel.endTime).observe(viewLifecycleOwner) {
            // Each response closes the loading dialog and the spinner that matches its page.
            hideLoading()
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }

            // A non-zero code counts as failure. The message is shown and the list is left as it
            // was.
            if (it.code != 0) {
                ToastUtil.normal(it.message)
            } else if (page == 1) {
                // A page-1 response with no result clears the list instead of keeping the previous
                // class or week.
                if (it.result == null) {
                    (binding.momentRecyclerView.adapter as MomentListAdapter).updateData(ArrayList())
                } else {
                    (binding.momentRecyclerView.adapter as MomentListAdapter).updateData(it.result.data)
                }
            } else {
                // An empty later page adds nothing.
                if (it.result == null || it.result.data == null || it.result.data.isEmpty()) {

                } else {
                    (binding.momentRecyclerView.adapter as MomentListAdapter).addDataList(
                        it.result.data
                    )
                }

            }
            // An empty list shows the noMore view, hides the list and marks load-more as finished.
            // resetNoMoreData comes first so the no-more state is set again on each call.
            if (binding.momentRecyclerView.adapter == null || (binding.momentRecyclerView.adapter!!.itemCount == 0)) {
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                if (binding.noMore.visibility == View.GONE) {
                    binding.noMore.visibility = View.VISIBLE
                    binding.momentRecyclerView.visibility = View.GONE
                }
            } else if (binding.momentRecyclerView.visibility == View.GONE) {
                binding.loadingView.visibility = View.GONE
                binding.momentRecyclerView.visibility = View.VISIBLE
                binding.noMore.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on each clazzesLiveData emission. With no class it shows the join prompt. Otherwise it
     * rebuilds the list and selects the first class.
     */
    private fun initView(clazzes: List<Clazz>) {
        initTitleBar(clazzes)

        if (clazzes.isEmpty()) {
            // 用户没有加入班级
            showNoClazzView()
        } else {
            binding.loadingView.visibility = View.GONE
            binding.momentView.visibility = View.VISIBLE
            // initView runs on every clazzesLiveData emission, and each run sets a new adapter. The
            // divider decoration is added only once.
            binding.momentRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
            if (binding.momentRecyclerView.itemDecorationCount == 0) binding.momentRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireActivity(),
                    DividerItemDecoration.VERTICAL
                )
            )
            // The item listener opens task detail for MomentType.TASK and share detail for all
            // other types, passing the moment's xid and teacherId.
            binding.momentRecyclerView.adapter = MomentListAdapter(binding.momentRecyclerView.context)
            (binding.momentRecyclerView.adapter as MomentListAdapter).setListener { m, _, _ -> startActivity(Intent(context, if (m.type == MomentType.TASK.value) ClazzTaskDetailActivity::class.java else ClazzShareDetailActivity::class.java).putExtra("id", m.xid).putExtra("momentUserId", m.teacherId)) }
            val clazz  = clazzes[0]

            updateView()
            // Setting classModel fires the observer from onCreate, which loads page 1 for this
            // class.
            mainActivityViewModel.classModel.value = clazz
        }
    }

    /**
     * Writes the shown week's range into tv_time. The current week gets a prefix and other weeks
     * get padding of spaces.
     */
    private fun updateView() {
        val sb = StringBuilder()
        if (tempWeekCount == weekCount) {
            sb.append("本周  ")
        } else {
            sb.append("    ")
        }
        sb.append(timeModel.startTimeStr)
            .append("~")
            .append(timeModel.endTimeStr)
        (requireView().findViewById<TextView>(R.id.tv_time)).text = sb.toString()
    }

    /**
     * Places the title bar below the status bar by a top margin equal to the status bar height. It
     * also installs titleView and a 200 by 300 dp popup listing the class names.
     */
    private fun initTitleBar(clazzes: List<Clazz>) {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireActivity())
        val layoutParams = LinearLayout.LayoutParams(binding.titleBar.layoutParams)
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        binding.titleBar.layoutParams = layoutParams
        // A rebuilt view takes titleView over from the title bar of the view before it.
        (titleView.parent as? ViewGroup)?.removeView(titleView)
        binding.titleBar.setCustomTitle(titleView)

        val clazzNames: MutableList<String> = java.util.ArrayList()
        for (clazz in clazzes) {
            clazzNames.add(clazz.name)
        }

        val popupWindow = XUISimplePopup(context, clazzNames.toTypedArray())
            .create(
                DensityUtils.dip2px(context, 200f), DensityUtils.dip2px(context, 300f)
            ) { adapter, item, index ->
                mainActivityViewModel.classModel.value = clazzes[index]

                val cp = ClassPreference(requireContext())
                cp.saveClass(mainActivityViewModel.classModel.value!!)
            }.setHasDivider(true)


        titleView.setOnClickListener {
            popupWindow.showDown(it)
        }
    }

    /**
     * Reuses the loading container for the no-class prompt with its spinner hidden. The join
     * button only posts JoinClazzEvent for another subscriber to handle.
     */
    private fun showNoClazzView() {
        binding.momentView.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.noClazzView.visibility = View.VISIBLE
        binding.clazzJoinBtn.setOnClickListener {
            EventBus.getDefault()
                .post(JoinClazzEvent())
        }
    }

    /**
     * The bottom sheet is built on first use and then reused.
     */
    private fun showAddType() {
        if (bottomSheet == null) {
            bottomSheet = BottomSheet(requireContext())
            val view = layoutInflater.inflate(R.layout.bottom_select_add_type, null)
            view.findViewById<View>(R.id.add_share).setOnClickListener { create(CreateShareActivity::class.java) }
            view.findViewById<View>(R.id.add_task).setOnClickListener { create(CreateTaskActivity::class.java) }
            bottomSheet!!.setContentView(view)
        }
        bottomSheet!!.show()
    }

    /**
     * Class id and name are added only when a class is selected.
     */
    private fun create(activity: Class<*>) {
        bottomSheet!!.dismiss()
        val intent = Intent(context, activity)
        mainActivityViewModel.classModel.value?.let {
            intent.putExtra("classId", it.xid)
            intent.putExtra("className", it.name)
        }
        startActivity(intent)
    }

    /**
     * Created lazily and shown only when not already showing, so overlapping loads do not stack
     * dialogs.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog =
                WidgetUtils.getLoadingDialog(context, getString(R.string.loading))
                    .setIconScale(0.0f)
                    .setLoadingSpeed(8)
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    private fun hideLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Delivered on the main thread, because getData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addMoment(event: UpdateMomentEvent) {
        currentPage = 1
        getData()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ClazzFragment {
            return ClazzFragment()
        }
    }

    /**
     * Matches the register call in onCreateView, so each view registers exactly once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault()
            .unregister(this)
    }
}
