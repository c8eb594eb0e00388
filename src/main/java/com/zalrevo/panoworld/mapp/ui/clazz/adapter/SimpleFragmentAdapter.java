/*
 * Pages through a list of image paths for full-screen preview, with one zoomable view per page.
 * Each page loads its image either as a local file or as a remote image, depending on the isLocal
 * flag. A tap on any page calls back to the host so it can close the preview.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.photoview.PhotoView;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.util.GlideUtil;

import java.util.List;

public class SimpleFragmentAdapter extends PagerAdapter  {

    private List<String> images;
    private Context mContext;
    private OnCallBackActivity onBackPressed;
    private boolean isLocal;

    /**
     * Applies only to pages created after the call, so set it before the pager first asks for
     * pages.
     */
    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public SimpleFragmentAdapter(List<String> images, Context mContext,OnCallBackActivity onBackPressed) {
        this.images = images;
        this.mContext = mContext;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return images != null ? this.images.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.picture_image_preview, container, false);
        PhotoView imageView = contentView.findViewById(R.id.preview_image);
        String data = images.get(position);
        if (isLocal){
            GlideUtil.loadLocalImage(mContext, data, imageView);
        }else {
            GlideUtil.loadImage(mContext, data, imageView);
        }

        imageView.setOnViewTapListener((view,x,y)->{
            if (onBackPressed !=null){
                onBackPressed.onActivityBackPressed();
            }
        });
        // The inflated view itself is the page key. That is why isViewFromObject compares by
        // identity and destroyItem removes the same object.
        container.addView(contentView, 0);
        return contentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnCallBackActivity {
        /**
         * 关闭预览Activity
         */
        void onActivityBackPressed();
    }
}
