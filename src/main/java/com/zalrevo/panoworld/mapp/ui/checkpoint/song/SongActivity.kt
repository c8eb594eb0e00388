package com.zalrevo.panoworld.mapp.ui.checkpoint.song

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointSongBinding
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * 唱英文歌：当前班级教材的儿歌
 */
class SongActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCheckPointSongBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_song)
        val clazz = ClassPreference(this).class_2
        findViewById<TitleBar>(R.id.title_bar).setTitle(getString(R.string.check_point_en_song)).setLeftClickListener { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SongListFragment.newInstance(clazz.textbookId)).commit()
        }
    }
}
