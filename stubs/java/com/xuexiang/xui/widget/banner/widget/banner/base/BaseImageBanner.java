/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 * A banner of images: each page is the subclass's item layout with the item's image URL loaded
 * by Glide into the layout's image view.
 */
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

public abstract class BaseImageBanner<T extends BaseImageBanner<T>> extends BaseBanner<BannerItem, T> {

    public BaseImageBanner(Context context) {
        super(context);
    }

    public BaseImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The layout of one page. */
    protected abstract int getItemLayoutId();

    /** The id of the ImageView in that layout. */
    protected abstract int getImageViewId();

    @Override
    public View onCreateItemView(int position) {
        View page = LayoutInflater.from(getContext()).inflate(getItemLayoutId(), this, false);
        ImageView image = page.findViewById(getImageViewId());
        Glide.with(image).load(mDatas.get(position).imgUrl).into(image);
        return page;
    }
}
