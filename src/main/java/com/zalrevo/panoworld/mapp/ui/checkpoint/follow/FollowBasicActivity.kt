/*
 * Runs a basic read-along exercise over a lesson's sentences: each step shows one item's text and
 * image and plays its audio from a local lesson directory. onCreate calls readLesson first and
 * builds the screen through initContent only if the lesson is usable. show moves the shared index
 * that the next button and subclasses rely on. Finishing the last item posts DoBasicEvent, while a
 * broken lesson posts UpdateLocalFileEvent instead. The title bar's assign action opens
 * CreateActivity with type 4 and the current class, textbook and lesson.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.follow

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointFollowBasicBinding
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.LessonDetailData
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.ReadingResource
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextBookDetailActivity.Companion.FILE_PATH
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextBookDetailActivity.Companion.LESSON_DATA
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextBookDetailActivity.Companion.LESSON_ID
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.TextBookDetailActivity.Companion.TITLE_NAME
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.event.DoBasicEvent
import com.zalrevo.panoworld.mapp.ui.checkpoint.follow.event.UpdateLocalFileEvent
import com.zalrevo.panoworld.mapp.ui.me.publish.CreateActivity
import com.zalrevo.panoworld.mapp.util.GlideUtil
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * 基础练习：逐句看图、读文本、听原音；读完最后一句即完成。课程可布置给班级。
 */
open class FollowBasicActivity : AppCompatActivity() {

    /**
     * These fields are shared with subclasses, which read items and index and supply their own
     * questionView; dir is the directory that audio paths are resolved against.
     */
    protected lateinit var items: List<ReadingResource>
    protected lateinit var dir: File
    protected lateinit var questionView: View
    protected var index = 0
    /**
     * At most one player exists at a time, because play releases the previous one before creating
     * the next.
     */
    private var player: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        if (readLesson()) initContent()
    }

    protected open fun initContent() {
        val binding: ActivityCheckPointFollowBasicBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_follow_basic)
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setTitle(intent.getStringExtra(TITLE_NAME) ?: "").setLeftClickListener { finish() }
        titleBar.addAction(object : TitleBar.TextAction("布置") {
            override fun performAction(view: View) {
                val clazz = ClassPreference(this@FollowBasicActivity).clazz
                startActivity(Intent(this@FollowBasicActivity, CreateActivity::class.java)
                    .putExtra("type", 4).putExtra("classId", clazz.xid).putExtra("className", clazz.name)
                    .putExtra(CreateActivity.BOOK_ID, clazz.textbookId).putExtra(CreateActivity.LESSON_ID, intent.getStringExtra(LESSON_ID))
                    .putExtra(CreateActivity.LESSON_NAME, intent.getStringExtra(TITLE_NAME)))
            }
        })
        // The question view must exist before show(0), which fills its text, image and play
        // button.
        questionView = layoutInflater.inflate(R.layout.check_point_follow_question_view, findViewById(R.id.container), true)
        show(0)
        val next = findViewById<Button>(R.id.next_btn)
        next.setOnClickListener {
            // With three items, the first two taps move index from 0 to 1 and then to 2, where the
            // label switches to the finish text. The third tap posts DoBasicEvent and closes the
            // screen.
            if (index < items.size - 1) {
                show(index + 1)
                if (index == items.size - 1) next.text = "完成"
            } else {
                EventBus.getDefault().post(DoBasicEvent())
                finish()
            }
        }
    }

    /**
     * Reads the lesson handed over by TextBookDetailActivity. Without items or with an audio file
     * missing from the lesson directory, asks that screen to fetch the files again and closes.
     */
    protected fun readLesson(): Boolean {
        dir = File(intent.getStringExtra(FILE_PATH) ?: "")
        items = GsonUtils.fromJson(intent.getStringExtra(LESSON_DATA), LessonDetailData::class.java)?.list ?: listOf()
        // Every audio file is checked up front, so a missing file is caught here rather than when
        // play reaches it.
        if (items.isEmpty() || items.any { !File(dir, it.audioUrl).isFile }) {
            EventBus.getDefault().post(UpdateLocalFileEvent())
            finish()
            return false
        }
        return true
    }

    protected open fun show(position: Int) {
        index = position
        // position must be within items; callers pass 0 or an index taken from the item list.
        val item = items[position]
        questionView.findViewById<TextView>(R.id.text).text = item.text
        GlideUtil.loadImageWithCompleteUrl(this, item.imageUrl, questionView.findViewById(R.id.image))
        // Each show replaces the listener, so the play button plays the item currently on screen.
        questionView.findViewById<ImageView>(R.id.play).setOnClickListener { play(item) }
    }

    /**
     * Plays the item's local audio; onDone runs when it ends.
     */
    protected fun play(item: ReadingResource, onDone: () -> Unit = {}) {
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(File(dir, item.audioUrl).absolutePath)
            setOnCompletionListener { onDone() }
            // prepare blocks until the local file is ready, then start begins playback at once.
            prepare()
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the last player so its audio stops with the screen.
        player?.release()
    }
}
