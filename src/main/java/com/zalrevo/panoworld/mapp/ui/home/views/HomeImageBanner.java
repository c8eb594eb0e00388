/*
 * Tells the XUI image banner which item layout to inflate for each page and which view in it gets
 * the picture; everything else comes from BaseImageBanner.
 */
package com.zalrevo.panoworld.mapp.ui.home.views;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrevo.panoworld.mapp.R;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;

/**
 * The home page's image banner: each page is one picture.
 */
public class HomeImageBanner extends BaseImageBanner<HomeImageBanner> {
    public HomeImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.home_banner_item;
    }

    @Override
    protected int getImageViewId() {
        return R.id.banner_image;
    }
}
