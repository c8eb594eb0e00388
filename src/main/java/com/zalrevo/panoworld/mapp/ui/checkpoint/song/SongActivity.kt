/*
 * Shows the current class's textbook songs in a SongListFragment and offers an assign action. The
 * class is read once from ClassPreference in onCreate. It supplies both the fragment's textbook id
 * and the extras sent to CreateActivity.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.song

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCheckPointSongBinding
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.ui.me.publish.CreateActivity
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * 唱英文歌：当前班级教材的儿歌，可布置给班级
 */
class SongActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCheckPointSongBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_song)
        val clazz = ClassPreference(this).clazz
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setTitle(getString(R.string.check_point_en_song)).setLeftClickListener { finish() }
        titleBar.addAction(object : TitleBar.TextAction("布置") {
            override fun performAction(view: View) {
                // Sends type 2, with the textbook id as both the book id and the lesson id and the
                // textbook name as the lesson name.
                startActivity(Intent(this@SongActivity, CreateActivity::class.java)
                    .putExtra("type", 2).putExtra("classId", clazz.xid).putExtra("className", clazz.name)
                    .putExtra(CreateActivity.BOOK_ID, clazz.textbookId).putExtra(CreateActivity.LESSON_ID, clazz.textbookId)
                    .putExtra(CreateActivity.LESSON_NAME, clazz.textbookName))
            }
        })
        // On recreation the fragment manager restores the existing fragment. A new one is added
        // only on first creation, so two lists are never stacked.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SongListFragment.newInstance(clazz.textbookId)).commit()
        }
    }
}
