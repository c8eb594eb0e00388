package com.zalrevo.panoworld.mapp.views.imagegridview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * The images of an ImageGridView: how each is loaded and what a tap on one does.
 */
public abstract class ImageGridAdapter<T> {
    final Context context;
    final List<T> list;

    public ImageGridAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract void loadImage(ImageView imageView, int position, T item);

    protected abstract void onImageItemClick(Context context, ImageGridView imageGridView, int position, List<T> list);
}
