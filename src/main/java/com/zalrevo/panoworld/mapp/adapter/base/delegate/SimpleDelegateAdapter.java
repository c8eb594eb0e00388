/*
 * vlayout section showing a list of items, with each row inflated from one fixed layout and filled
 * by the subclass's bindData. The caller supplies the layout helper, which is handed to vlayout
 * unchanged. The item list is owned internally and replaced only through refresh.
 */
package com.zalrevo.panoworld.mapp.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A vlayout section of rows, one layout per item.
 */
public abstract class SimpleDelegateAdapter<T> extends DelegateAdapter.Adapter<RecyclerViewHolder> {
    private final int mLayoutId;
    private final LayoutHelper mLayoutHelper;
    /**
     * The adapter's own list, so later changes to the collection passed to refresh do not reach
     * it.
     */
    private final List<T> mData = new ArrayList<>();

    public SimpleDelegateAdapter(@LayoutRes int layoutId, LayoutHelper layoutHelper) {
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Position must be below mData.size(), which getItemCount reports.
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);

    /** Replaces the items with these. */
    public void refresh(Collection<T> collection) {
        // Clearing first makes refresh a full replace; an empty collection leaves zero rows.
        mData.clear();
        mData.addAll(collection);
        notifyDataSetChanged();
    }
}
