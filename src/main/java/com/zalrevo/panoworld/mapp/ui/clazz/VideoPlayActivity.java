/*
 * Starts playback once in onCreate and releases players in onPause, so leaving the screen stops
 * the video.
 */
package com.zalrevo.panoworld.mapp.ui.clazz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalrevo.panoworld.mapp.Constants;
import com.zalrevo.panoworld.mapp.R;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Plays the video of extra "url": a file here when "local" is set, else from the object store.
 */
public class VideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        String url = getIntent().getStringExtra("url");
        JzvdStd video = findViewById(R.id.video_view);
        video.setUp(getIntent().getBooleanExtra("local", false) ? url : Constants.INSTANCE.getIMAGE_URL() + url, "");
        video.startVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // releaseAllVideos is static and stops every Jzvd player. Coming back does not restart
        // playback, because startVideo runs only in onCreate.
        Jzvd.releaseAllVideos();
    }
}
