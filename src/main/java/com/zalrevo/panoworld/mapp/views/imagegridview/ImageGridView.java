/*
 * Lays out up to nine images in rows of three, nesting horizontal LinearLayouts inside this
 * vertical one. setAdapter drops all previous children and rebuilds every row from the adapter's
 * list on each call. Loading each image and handling taps are left to the adapter.
 */
package com.zalrevo.panoworld.mapp.views.imagegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A grid of images, three to a row (at most nine), filled from an ImageGridAdapter.
 */
public class ImageGridView extends LinearLayout {
    private static final int COLUMNS = 3;

    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public <T> void setAdapter(ImageGridAdapter<T> adapter) {
        removeAllViews();
        int size = (int) (100 * getResources().getDisplayMetrics().density);
        // A list of 11 shows 9 images in three rows. A list of 4 shows one full row and one row
        // with a single image.
        int count = Math.min(adapter.list.size(), 9);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                // A new row starts at i = 0, 3 and 6. The weight sum of 3 keeps a lone image in a
                // short last row at a third of the width instead of the whole.
                row.setWeightSum(COLUMNS);
                addView(row);
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(2, 2, 2, 2);
            int position = i;
            image.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, position, adapter.list));
            row.addView(image, new LayoutParams(0, size, 1));
            adapter.loadImage(image, i, adapter.list.get(i));
        }
    }
}
