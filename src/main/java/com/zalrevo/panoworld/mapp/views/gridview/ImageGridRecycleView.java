/*
 * Shows a list of image paths in a three-column grid through an inline adapter that reads this
 * view's own dataList, so setDataList is how the shown images change. Each cell is an ImageView
 * loaded through GlideUtil and cropped to fill it. A tap passes the cell's path and its current
 * adapter position to the listener, if one is set.
 */
package com.zalrevo.panoworld.mapp.views.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Image grid of a published moment: three square pictures a row; a tap reports the picture.
 */
public class ImageGridRecycleView extends RecyclerView {
    private final List<String> dataList = new ArrayList<>();
    private OnClickListener listener;

    public ImageGridRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Cells are as tall as a third of the parent's width at creation: a 900 px wide
                // grid gives 300 px cells.
                image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
                return new ViewHolder(image) { };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                String path = dataList.get(position);
                GlideUtil.loadImage(getContext(), path, (ImageView) holder.itemView);
                holder.itemView.setOnClickListener(v -> {
                    // The listener is read at click time, so one set after binding still receives
                    // taps.
                    if (listener != null) listener.onClick(path, holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        });
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        // A null list empties the grid. The items are copied in, so later changes to the caller's
        // list are not shown until the next call.
        if (list != null) dataList.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(String path, int index);
    }
}
