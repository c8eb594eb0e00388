/*
 * Plays a downloaded dubbing video from the folder named by its id under DownloadRepo's dubbing
 * path, showing the lyric line that matches the playback position. The lyrics file is parsed once
 * in onCreate into start-time and text pairs, and the player's progress listener picks the line to
 * show. The play and pause buttons drive Jzvd and swap their own visibility. The assign action
 * opens CreateActivity with type 1 and the textbook, chapter and dubbing ids carried by the
 * intent.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.videodub

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.FileIOUtils
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointVideodubDubPlayBinding
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.repositories.DownloadRepo
import com.zalrevo.panoworld.mapp.ui.me.publish.CreateActivity
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.ChapterListFragment.Companion.DUBBLING_ID
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.ChapterListFragment.Companion.DUBBLING_IMAGE
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.ChapterListFragment.Companion.DUBBLING_NAME
import com.zalrevo.panoworld.mapp.util.GlideUtil
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import java.io.File

/**
 * 播放已下载的配音视频，按时间显示字幕；配音可布置给班级
 */
class DubPlayActivity : AppCompatActivity() {

    companion object {
        /**
         * DubDownloadActivity writes files under these names and this screen reads them.
         */
        const val VIDEO = "video.mp4"
        const val LYRICS = "lyrics.lrc"
        /**
         * Matches a whole line made of minutes, seconds with an optional fraction, and the rest as
         * text.
         */
        private val LRC_LINE = Regex("""\[(\d+):(\d+(?:\.\d+)?)](.*)""")
    }

    private lateinit var binding: ActivityCheckPointVideodubDubPlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_videodub_dub_play)
        val name = intent.getStringExtra(DUBBLING_NAME) ?: ""
        binding.titleBar.setTitle(name).setLeftClickListener { finish() }
        binding.titleBar.addAction(object : TitleBar.TextAction("布置") {
            override fun performAction(view: View) {
                val clazz = ClassPreference(this@DubPlayActivity).clazz
                startActivity(Intent(this@DubPlayActivity, CreateActivity::class.java)
                    .putExtra("type", 1).putExtra("classId", clazz.xid).putExtra("className", clazz.name)
                    .putExtra(CreateActivity.BOOK_ID, intent.getStringExtra(ChapterListActivity.TEXTBOOK_ID) ?: "")
                    .putExtra(CreateActivity.CHAPTER_ID, intent.getStringExtra(ChapterListFragment.CHAPTER_ID))
                    .putExtra(CreateActivity.LESSON_ID, intent.getIntExtra(DUBBLING_ID, 0).toString())
                    .putExtra(CreateActivity.LESSON_NAME, name))
            }
        })
        GlideUtil.loadImageWithCompleteUrl(this, intent.getStringExtra(DUBBLING_IMAGE), binding.videoPlayerCover)
        val dir = File(DownloadRepo.instance.dubbingPath, intent.getIntExtra(DUBBLING_ID, 0).toString())
        // 字幕：[分:秒]文本，按开始时间（毫秒）
        val lines = (FileIOUtils.readFile2List(File(dir, LYRICS)) ?: listOf()).mapNotNull { line ->
            LRC_LINE.matchEntire(line.trim())?.destructured?.let { (m, s, text) -> (m.toLong() * 60000 + (s.toDouble() * 1000).toLong()) to text }
        }
        // Lines that do not match are dropped, and a missing file gives an empty list. For
        // example, [01:02.5]Hello becomes 62,500 ms (1 × 60,000 + 2.5 × 1,000) with text Hello.
        // The first line is shown before playback starts.
        binding.subtitleView.text = lines.firstOrNull()?.second ?: ""
        binding.videoPlayer.setUp(File(dir, VIDEO).absolutePath, name)
        // Shows the last line whose start is at or before the position, which relies on the file
        // listing lines in time order. Before the first start time the subtitle is cleared.
        binding.videoPlayer.setOnProgressListener { position ->
            binding.subtitleView.text = lines.lastOrNull { it.first <= position }?.second ?: ""
        }
        binding.playBtn.setOnClickListener {
            binding.videoPlayerCover.visibility = View.GONE
            // A paused player resumes where it stopped; any other state starts the video from the
            // set-up file.
            if (binding.videoPlayer.state == Jzvd.STATE_PAUSE) Jzvd.goOnPlayOnResume() else binding.videoPlayer.startVideo()
            showPlaying(true)
        }
        binding.pauseBtn.setOnClickListener {
            Jzvd.goOnPlayOnPause()
            showPlaying(false)
        }
    }

    private fun showPlaying(playing: Boolean) {
        binding.playBtn.visibility = if (playing) View.GONE else View.VISIBLE
        binding.pauseBtn.visibility = if (playing) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player so playback does not outlive the screen.
        Jzvd.releaseAllVideos()
    }
}
