/*
 * Downloads a dubbing's lyrics and video into a folder named by the dubbing id under
 * DownloadRepo's dubbing path, then opens DubPlayActivity. A tap on the download button swaps it
 * for a progress view and fetches the dubbing's detail. A missing detail restores the button with
 * a failure toast; otherwise download runs on a background thread. Progress and results return to
 * the UI through runOnUiThread. The incoming intent, with its id, name and image extras, is reused
 * to start the player.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.videodub

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileUtils
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointVideodubDubDownloadBinding
import com.zalrevo.panoworld.mapp.models.api.nv.videodubbling.DubblingDetail
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.repositories.DownloadRepo
import com.zalrevo.panoworld.mapp.repositories.nv.VideoDubblingRepo
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.ChapterListFragment.Companion.DUBBLING_ID
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.ChapterListFragment.Companion.DUBBLING_IMAGE
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.ChapterListFragment.Companion.DUBBLING_NAME
import com.zalrevo.panoworld.mapp.util.GlideUtil
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.xuexiang.xui.utils.StatusBarUtils
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/**
 * 下载配音视频与字幕到 dubbingPath/配音id，完成后进入播放页
 */
class DubDownloadActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCheckPointVideodubDubDownloadBinding
    /**
     * Defaults to 0 when the intent carries no DUBBLING_ID.
     */
    private var dubblingId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_videodub_dub_download)
        dubblingId = intent.getIntExtra(DUBBLING_ID, 0)
        binding.titleBar.setTitle(intent.getStringExtra(DUBBLING_NAME) ?: "").setLeftClickListener { finish() }
        GlideUtil.loadImageWithCompleteUrl(this, intent.getStringExtra(DUBBLING_IMAGE), binding.image)
        binding.downloadBtn.setOnClickListener {
            showProgress(true)
            VideoDubblingRepo().getDubblingDetail(dubblingId, ClassPreference(this).clazz.xid).observe(this) {
                val detail = it?.data?.videoDubbing
                if (detail == null) failed() else download(detail)
            }
        }
    }

    private fun showProgress(show: Boolean) {
        binding.downloadBtn.visibility = if (show) View.GONE else View.VISIBLE
        binding.progressView.visibility = if (show) View.VISIBLE else View.GONE
        // Progress is reset on every switch, so a retry starts from zero.
        binding.progressView.setProgress(0f)
    }

    private fun failed() {
        showProgress(false)
        ToastUtil.normal("下载失败")
    }

    /**
     * Fills a ".part" directory and renames it when both files are complete, so the dubbing's
     * directory exists only for a finished download.
     */
    private fun download(detail: DubblingDetail) = thread {
        val part = File(DownloadRepo.instance.dubbingPath, "$dubblingId.part")
        try {
            FileUtils.createOrExistsDir(part)
            // Lyrics are saved first and then the video, each under the name DubPlayActivity
            // reads. Any exception from either save, or a failed rename, lands in the catch.
            save(detail.lyricsUrl, File(part, DubPlayActivity.LYRICS))
            save(detail.videoUrl, File(part, DubPlayActivity.VIDEO))
            if (!part.renameTo(File(DownloadRepo.instance.dubbingPath, "$dubblingId"))) throw IllegalStateException()
            runOnUiThread {
                binding.downloadCompleteImage.visibility = View.VISIBLE
                // setClass keeps every extra of this screen's intent, so the player gets the same
                // dubbing id, name and image.
                startActivity(intent.setClass(this, DubPlayActivity::class.java))
                finish()
            }
        } catch (e: Exception) {
            // The partial directory is deleted so a later attempt starts clean.
            FileUtils.delete(part)
            runOnUiThread { failed() }
        }
    }

    private fun save(url: String, file: File) {
        val connection = URL(url).openConnection()
        // contentLength is -1 when no length is known, and then no progress is posted. Progress is
        // counted per file, so the bar restarts when the video begins.
        val total = connection.contentLength
        connection.getInputStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var sum = 0L
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    sum += n
                    // This is the percent of the current file: 250,000 of 1,000,000 bytes gives
                    // 25.
                    if (total > 0) runOnUiThread { binding.progressView.setProgress(sum * 100f / total) }
                }
            }
        }
    }
}
