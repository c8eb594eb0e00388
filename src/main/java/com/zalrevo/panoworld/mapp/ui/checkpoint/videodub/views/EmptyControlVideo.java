package com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player of the dubbing screen: the player's own controls stay hidden (the screen has
 * its play and pause buttons), and the playing position is handed to a listener for the subtitles.
 */
public class EmptyControlVideo extends JzvdStd {
    private OnProgressListener mOnProgressListener;

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        mOnProgressListener = listener;
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(GONE, GONE, GONE, loadingPro, posterImg, GONE, retryLayout);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (mOnProgressListener != null) {
            mOnProgressListener.onProgress(position);
        }
    }

    public interface OnProgressListener {
        void onProgress(long position);
    }
}
