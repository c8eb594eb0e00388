package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * The data-bound list adapter under the name the class-moment screens use.
 */
public abstract class BaseDBRecycleViewAdapter<T, D extends ViewDataBinding>
        extends com.zalrevo.panoworld.mapp.adapter.base.delegate.BaseDBRecycleViewAdapter<T, D> {
    public BaseDBRecycleViewAdapter(Context context, List<T> dataList) {
        super(context, dataList);
    }
}
