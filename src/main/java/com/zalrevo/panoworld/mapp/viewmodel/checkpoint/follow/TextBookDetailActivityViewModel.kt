/*
 * Loads a textbook's chapters and lessons and downloads a lesson's resources. Chapter and lesson
 * requests keep both a plain list and a LiveData copy, using an empty list when the response or
 * its list is null. getLessonDetail reports through progress when download is true and through
 * lessonDetail otherwise.
 */
package com.zalrevo.panoworld.mapp.viewmodel.checkpoint.follow

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.Chapter
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.LessonDetailData
import com.zalrevo.panoworld.mapp.models.api.nv.textbook.Lesson
import com.zalrevo.panoworld.mapp.repositories.nv.TextbookRepo
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/**
 * 跟读课程详情：章节、课程与课程资源下载
 */
class TextBookDetailActivityViewModel : ViewModel() {

    private val textbookRepo = TextbookRepo()

    var classId = ""
    var textbookId = ""
    var hasFile = false

    /**
     * The plain lists give the current chapters and lessons without observing.
     */
    var chapters: List<Chapter> = listOf()
    val chaptersLiveData = MutableLiveData<List<Chapter>>()
    var lessons: List<Lesson> = listOf()
    val lessonsLiveData = MutableLiveData<List<Lesson>>()

    /**
     * Emitted when a fetch without progress (download = false) ends; null when it failed.
     */
    val lessonDetail = MutableLiveData<LessonDetailData?>()

    /**
     * Download progress 0..100; -1 when the download failed.
     */
    val progress = MutableLiveData<Float>()

    fun getChapters(activity: AppCompatActivity) {
        textbookRepo.getChapters(textbookId).observe(activity) {
            chapters = it?.data?.list ?: listOf()
            chaptersLiveData.value = chapters
        }
    }

    fun getLessons(activity: AppCompatActivity, chapterId: String) {
        textbookRepo.getLessons(chapterId).observe(activity) {
            lessons = it?.data?.list ?: listOf()
            lessonsLiveData.value = lessons
        }
    }

    /**
     * Fetches the lesson's reading resources, stores each audio file in dir under its sequence
     * and writes content.json last (with the audio paths made local), so a dir holding two or
     * more entries is a complete lesson.
     */
    fun getLessonDetail(activity: AppCompatActivity, dir: File, lessonId: String, download: Boolean) {
        textbookRepo.getLessonDetail(lessonId, classId).observe(activity) { response ->
            val data = response?.data
            if (data?.list == null) {
                // This runs on the main thread inside the observer, so value is set directly; the
                // thread below uses postValue.
                if (download) progress.value = -1f else lessonDetail.value = null
                return@observe
            }
            thread {
                try {
                    data.list.forEachIndexed { i, item ->
                        val name = "${item.sequence}_" + item.audioUrl.substringAfterLast('/')
                        URL(item.audioUrl).openStream().use { FileIOUtils.writeFileFromIS(File(dir, name), it) }
                        // The item's URL is replaced by that file name, so the JSON written below
                        // points at the stored files.
                        item.audioUrl = name
                        // With four items, progress goes 24.5, 49, 73.5, 98; the last 2 is left
                        // for writing content.json.
                        if (download) progress.postValue(98f * (i + 1) / data.list.size)
                    }
                    FileIOUtils.writeFileFromString(File(dir, "content.json"), GsonUtils.toJson(data))
                    if (download) progress.postValue(100f) else lessonDetail.postValue(data)
                } catch (e: Exception) {
                    // Any failure removes every file in dir, including audio already stored,
                    // before reporting -1 or null.
                    dir.listFiles()?.forEach { it.delete() }
                    if (download) progress.postValue(-1f) else lessonDetail.postValue(null)
                }
            }
        }
    }
}
