/*
 * Shows one textbook's chapters and lessons for following-reading practice, lets the user download
 * a lesson's files to local storage, and then opens the basic or complete practice screen with
 * them. onCreate reads the textbook id, stores the class and textbook ids on the view model, and
 * asks for chapters. The chapters observer builds the chapter picker and requests lessons, the
 * lessons observer builds the banner, and the progress and lesson-detail observers refresh the
 * download state. chapterId and lessonId are shared state: getFile derives the lesson directory
 * from them, so they must be set before any download, refresh or launch. EventBus events from
 * other screens trigger a refetch or mark basic practice as done.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.follow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointFollowTextBookDetailBinding
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.LessonDetailData
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.repositories.DownloadRepo
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.adapter.TextbookDetailBannerAdapter
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.event.DoBasicEvent
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.event.UpdateLocalFileEvent
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.viewmodel.checkpoint.follow.TextBookDetailActivityViewModel
import com.xuexiang.xui.adapter.simple.AdapterItem
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup
import com.xuexiang.xutil.display.DensityUtils
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类  名: TextBookDetailActivity
 * 描  述:跟读课课程详情Activity
 */
class TextBookDetailActivity : AppCompatActivity() {
    /**
     * Intent extra keys, used both to read this screen's input and to pass lesson data to the
     * practice screens.
     */
    companion object {
        const val TEXTBOOK_ID = "textbook_id"
        const val CHARPTER_ID = "charpter_id"
        const val TEXTBOOK_NAME = "textbook_name"
        const val LESSON_ID = "lesson_id"
        const val TITLE_NAME = "title_name"
        const val IMAGE_URL = "image_url"
        const val IS_DO_BASIC = "is_do_basic"
        const val LESSON_DATA = "lesson_data"
        const val FILE_PATH = "file_path"
    }

    /**
     * Holds classId, textbookId, the chapter and lesson lists and the download progress; classId
     * and textbookId are set in onCreate before any request.
     */
    private val viewModel: TextBookDetailActivityViewModel by viewModels()
    /**
     * Current selection; together with the class id these two name the lesson's local directory,
     * so each change is followed by updateView.
     */
    private var lessonId = ""
    private var chapterId = ""
    private lateinit var titleView: View
    private lateinit var titleViewTitleTextView: TextView
    private lateinit var titleName: String
    private lateinit var imageUrl: String
    /**
     * Root of all downloaded lesson directories, read once when the activity is constructed.
     */
    private val followPath = DownloadRepo.instance.followPath
    private lateinit var binding: ActivityCheckPointFollowTextBookDetailBinding
    /**
     * Set only by DoBasicEvent and passed as IS_DO_BASIC to the complete practice screen.
     */
    private var isDoBasic = false
    private var loadingDialog: MiniLoadingDialog? = null
    /**
     * Parsed from content.json by updateView; stays null until a lesson directory with enough
     * entries is found.
     */
    private var lessonDetail: LessonDetailData? = null
    private lateinit var clazz: Clazz

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        // Registered here and unregistered in onDestroy, so the two @Subscribe methods receive
        // events only while the activity lives.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_check_point_follow_text_book_detail
        )
        // A missing textbook id throws at once, while a missing name falls back to an empty
        // string.
        val textBookId = intent.getStringExtra(TEXTBOOK_ID) ?: throw IllegalArgumentException("请设置TEXTBOOK_ID")
        val textbookName = intent.getStringExtra(TEXTBOOK_NAME) ?: ""
        // The class comes from stored preferences; its xid becomes the first path segment of every
        // lesson directory.
        clazz = ClassPreference(this).clazz
        viewModel.apply {
            classId = clazz.xid
            textbookId = textBookId
        }
        binding.titleBar.setLeftClickListener {
            finish()
        }
        checkPermission()
        initViewModel()
    }

    private fun checkPermission() {
        // Requests the storage permission group; on denial it asks again straight away unless
        // the denial is permanent, and nothing extra happens on grant.
        PermissionUtils.permission("STORAGE")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: List<String>) {
                }

                override fun onDenied(
                    deniedForever: List<String>,
                    denied: List<String>
                ) {
                    if (deniedForever.isEmpty()) checkPermission()
                }
            }).request()
    }

    private fun initViewModel() {
        viewModel.apply {
            // Runs on each chapter list emission. The title bar is rebuilt before the emptiness
            // check, then the chapter passed in CHARPTER_ID, or the first chapter, is used to load
            // lessons.
            chaptersLiveData.observe(this@TextBookDetailActivity, {
                initTitleBar()
                if (chapters.isNotEmpty()) {
                    chapterId = if (intent.hasExtra(CHARPTER_ID)) {
                        intent.getStringExtra(CHARPTER_ID) ?: ""
                    } else {
                        chapters[0].xid
                    }
                    getLessons(this@TextBookDetailActivity, chapterId)
                } else {
                    ToastUtil.normal(getString(R.string.login_failed))
                }
            })
            lessonsLiveData.observe(this@TextBookDetailActivity, {
                if (lessons.isNotEmpty()) {
                    initViews()
                } else {
                    ToastUtil.normal(getString(R.string.login_failed))
                }
            })
            // Inside apply the receiver is the view model, so this observes the view model's
            // lessonDetail, not the activity field of the same name. Each result closes the
            // loading dialog and rereads the local files.
            lessonDetail.observe(this@TextBookDetailActivity, {
                hideLoading()
                updateView()
            })
            progress.observe(this@TextBookDetailActivity, {
                // -1 is handled as the signal to show the download button again. Any other value
                // moves the ring, and 99 or more counts as finished, so the local files are
                // rechecked; for example 99.5f shows the toast and calls updateView.
                if (it == -1f) {
                    binding.down.visibility = View.VISIBLE
                    binding.progressViewCircle.visibility = View.GONE
                    binding.progressImage.visibility = View.GONE
                } else {
                    binding.progressViewCircle.setProgress(it)
                    if (it >= 99) {
                        ToastUtil.normal(getString(R.string.download_complete))
                        updateView()
                    }
                }
            })
            // Starts the chain: chapters, then lessons, then the banner.
            getChapters(this@TextBookDetailActivity)
        }
    }

    /**
     * Called for each non-empty lessons emission, including after a chapter change. It selects
     * the first lesson by default, so it needs a non-empty lesson list.
     */
    private fun initViews() {
        binding.loadingView.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        lessonId = viewModel.lessons[0].xid
        titleName = viewModel.lessons[0].lesson
        imageUrl = viewModel.lessons[0].img
        updateView()

        // 图片轮播
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(TextbookDetailBannerAdapter(viewModel.lessons))
            .setBannerGalleryEffect(34, 10)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the shared selection in step with the visible banner page.
                override fun onPageSelected(position: Int) {
                    lessonId = viewModel.lessons[position].xid
                    titleName = viewModel.lessons[position].lesson
                    imageUrl = viewModel.lessons[position].img
                    updateView()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            .setIndicator(CircleIndicator(this))
        // 若重新回到本页，默认跳转到当前位置
        if (intent.hasExtra(CHARPTER_ID)) {
            // The presence of CHARPTER_ID marks a return to a known lesson. The matching index is
            // applied in post so the banner moves after it is laid out; if no lesson matches (as
            // in another chapter picked from the popup), the first stays selected.
            val returnLessonId = intent.getStringExtra(LESSON_ID) ?: ""
            for (i in 0 until viewModel.lessons.size) {
                if (viewModel.lessons[i].xid == returnLessonId) {
                    lessonId = returnLessonId
                    binding.banner.post {
                        binding.banner.setCurrentItem(i, true)
                    }
                    break
                }
            }
        }

        // Swaps the button for the progress ring, makes sure the lesson directory exists, then
        // asks the view model to fetch the lesson into it; progress arrives through the progress
        // observer.
        binding.down.setOnClickListener {
            binding.down.visibility = View.GONE
            binding.progressViewCircle.visibility = View.VISIBLE
            binding.progressImage.visibility = View.VISIBLE
            val file = getFile()
            FileUtils.createOrExistsDir(file)
            viewModel.getLessonDetail(this, file, lessonId, true)
        }
        binding.basicBtnFinish.setOnClickListener {
            // Blocks the launch only when a detail has been parsed and its list is null or empty.
            // The detail is passed as JSON along with the directory path, title and image.
            if ((lessonDetail != null) && (lessonDetail!!.list == null || lessonDetail!!.list!!.size == 0)) {
                ToastUtil.normal(getString(R.string.txt_resource_error))
                return@setOnClickListener
            }
            val file = getFile()
            val intent = Intent(this, FollowBasicActivity::class.java)
            intent.putExtra(LESSON_DATA, GsonUtils.toJson(lessonDetail))
            intent.putExtra(LESSON_ID, lessonId)
            intent.putExtra(FILE_PATH, file.absolutePath)
            intent.putExtra(TITLE_NAME, titleName)
            intent.putExtra(IMAGE_URL, imageUrl)
            startActivity(intent)
        }
        // Same guard as the basic button; this launch also passes isDoBasic.
        binding.completeBtnFinish.setOnClickListener {
            if ((lessonDetail != null) && (lessonDetail!!.list == null || lessonDetail!!.list!!.size == 0)) {
                ToastUtil.normal(getString(R.string.txt_resource_error))
                return@setOnClickListener
            }
            val file = getFile()
            val intent = Intent(this, QuestionPlayActivity::class.java)
            intent.putExtra(LESSON_DATA, GsonUtils.toJson(lessonDetail))
            intent.putExtra(LESSON_ID, lessonId)
            intent.putExtra(FILE_PATH, file.absolutePath)
            intent.putExtra(TITLE_NAME, titleName)
            intent.putExtra(IMAGE_URL, imageUrl)
            intent.putExtra(IS_DO_BASIC, isDoBasic)
            startActivity(intent)
        }
    }

    // 初始化title的选择
    private fun initTitleBar() {
        // 获取标题栏
        titleView = LayoutInflater.from(this).inflate(R.layout.clazz_select_title_view, null)
        titleViewTitleTextView = titleView.findViewById(R.id.title_text);
        binding.titleBar.setCustomTitle(titleView);

        // 章节选择弹窗
        val chapterNames = arrayListOf<String>()
        // Reapplies the chapter from the intent, so every rebuild of the title bar selects that
        // chapter's name.
        if (intent.hasExtra(CHARPTER_ID)) {
            chapterId = intent.getStringExtra(CHARPTER_ID) ?: ""
        }
        // Stays 0 when chapterId matches no chapter, so the first name is shown; with no chapters
        // the title stays empty.
        var selectedIndex = 0
        for (i in 0 until viewModel.chapters.size) {
            chapterNames.add(viewModel.chapters[i].mark)
            if (viewModel.chapters[i].xid == chapterId) {
                selectedIndex = i
            }
        }

        titleViewTitleTextView.text = chapterNames.getOrElse(selectedIndex) { "" }
        val popup = XUISimplePopup(this, chapterNames.toTypedArray())
            .create(DensityUtils.dip2px(this, 200f), DensityUtils.dip2px(this, 300f),
                object : XUISimplePopup.OnPopupItemClickListener {
                    override fun onItemClick(
                        adapter: XUISimpleAdapter?,
                        adapterItem: AdapterItem,
                        position: Int
                    ) {
                        // Choosing a chapter hides the content, shows the loading view and reloads
                        // lessons. The lessons observer then rebuilds the banner and the
                        // selection.
                        titleViewTitleTextView.text = chapterNames[position]
                        binding.container.visibility = View.GONE
                        binding.loadingView.visibility = View.VISIBLE
                        chapterId = viewModel.chapters[position].xid
                        viewModel.getLessons(this@TextBookDetailActivity, chapterId)
                    }
                }).setHasDivider(true)
        binding.titleBar.setOnClickListener {
            popup.showDown(it)
        }
    }

    /**
     * Chooses the download or finished state from the current lesson directory. It counts as
     * downloaded only if it exists and lists at least two entries; then content.json in it is
     * parsed into lessonDetail and both practice flags are set on the binding. For example, a
     * directory holding only content.json has one entry, so the download button stays visible.
     */
    fun updateView() {
        val file = getFile()
        if (!file.exists()) {
            binding.downloadView.visibility = View.VISIBLE
            binding.down.visibility = View.VISIBLE
            binding.progressViewCircle.visibility = View.GONE
            binding.progressImage.visibility = View.GONE
            binding.downloadFinishView.visibility = View.GONE
        } else {
            if ((file.list() == null) || (file.list().size < 2)) {
                binding.downloadView.visibility = View.VISIBLE
                binding.down.visibility = View.VISIBLE
                binding.progressViewCircle.visibility = View.GONE
                binding.progressImage.visibility = View.GONE
                binding.downloadFinishView.visibility = View.GONE
            } else {
                viewModel.hasFile = true
                binding.downloadView.visibility = View.GONE
                binding.downloadFinishView.visibility = View.VISIBLE
                lessonDetail = GsonUtils.fromJson(
                    FileIOUtils.readFile2String(File(file, "content.json")),
                    LessonDetailData::class.java
                )
                if (lessonDetail != null) {
                    binding.basicFinish = true
                    binding.completeFinish = true
                }
            }
        }
    }

    private fun getFile(): File {
        // For example, classId c1, chapter ch2 and lesson l3 give followPath/c1/ch2/l3.
        return File("${followPath}/${viewModel.classId}/${chapterId}/${lessonId}")
    }

    // 重新获取本地课程文件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(event: UpdateLocalFileEvent) {
        // Clears the current lesson directory and refetches into it; the loading dialog shown here
        // is closed by the lessonDetail observer.
        val file = getFile()
        if (file.exists()) FileUtils.delete(file)
        FileUtils.createOrExistsDir(file)
        showLoading(this)
        viewModel.getLessonDetail(this, file, lessonId, false)
    }

    // 标记已做过基础练习
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(event: DoBasicEvent) {
        isDoBasic = true
    }

    /**
     * The dialog is created on first use and reused afterwards.
     */
    private fun showLoading(context: Context) {
        if (null == loadingDialog) loadingDialog =
            WidgetUtils.getMiniLoadingDialog(this, context.getString(R.string.loading))
        loadingDialog!!.show()
    }

    /**
     * Does nothing when no dialog was ever created.
     */
    private fun hideLoading() {
        if (null == loadingDialog) return
        if (loadingDialog!!.isShowing) loadingDialog!!.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
