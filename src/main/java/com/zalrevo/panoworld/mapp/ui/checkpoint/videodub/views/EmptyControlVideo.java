package com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player of the dubbing screen.
 */
public class EmptyControlVideo extends JzvdStd {

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
