/*
 * Shows how many preview questions were done, taken from the count extra, and a finish button that
 * closes the screen.
 */
package com.zalrevo.panoworld.mapp.ui.practise.preview

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityPreviewLevelResultBinding
import com.zalrevo.panoworld.mapp.models.eventbus.PractisesRefreshEvent
import org.greenrobot.eventbus.EventBus

/**
 * The end of a preview; closing it reloads the practise list.
 */
class LevelResultActivity : AppCompatActivity() {

    companion object {
        const val COUNT = "count"
    }

    private lateinit var binding: ActivityPreviewLevelResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_level_result)
        // A missing count extra reads as 0 questions.
        binding.root.findViewById<TextView>(R.id.result).text = "预习完成：共${intent.getIntExtra(COUNT, 0)}题"
        binding.root.findViewById<View>(R.id.finish_btn).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Posting in onDestroy sends the refresh event however the screen closes, by the button or
        // by back, so listeners can reload the practise list.
        EventBus.getDefault().post(PractisesRefreshEvent())
        super.onDestroy()
    }
}
