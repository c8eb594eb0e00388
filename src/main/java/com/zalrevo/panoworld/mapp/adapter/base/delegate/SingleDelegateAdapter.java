/*
 * vlayout section holding exactly one row inflated from a given layout. A SingleLayoutHelper
 * places it unless another helper is passed in. Binding the row is left to subclasses, which must
 * implement onBindViewHolder.
 */
package com.zalrevo.panoworld.mapp.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * A vlayout section of one row inflated from a layout.
 */
public abstract class SingleDelegateAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {
    private final int mLayoutId;
    private final LayoutHelper mLayoutHelper;

    public SingleDelegateAdapter(@LayoutRes int layoutId) {
        // Default helper for a one-item section.
        this(layoutId, new SingleLayoutHelper());
    }

    public SingleDelegateAdapter(@LayoutRes int layoutId, LayoutHelper layoutHelper) {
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
    public int getItemCount() {
        // Fixed at one, so the row is only ever bound at position 0.
        return 1;
    }
}
