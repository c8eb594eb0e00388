/*
 * Lists class moments. It starts empty and grows only through addDataList. Each row's name, time
 * and text are found by id under the binding's root rather than through binding fields.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.databinding.AdapterShareItemBinding;
import com.zalrevo.panoworld.mapp.models.api.moment.Moment;

import java.util.ArrayList;
import java.util.List;

/**
 * The class moments of the Class tab: who posted, when, and the text.
 */
public class MomentListAdapter extends BaseDBRecycleViewAdapter<Moment, AdapterShareItemBinding> {

    public MomentListAdapter(Context context) {
        super(context, new ArrayList<>());
    }

    /**
     * Appends only; earlier items stay in the list.
     */
    public void addDataList(List<Moment> list) {
        addAll(list);
    }

    @Override
    public int getViewLayout(int viewType) {
        return R.layout.adapter_share_item;
    }

    @Override
    public void bindView(AdapterShareItemBinding binding, Moment model, ViewHolder holder, int position) {
        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.name)).setText(model.getShowName());
        ((TextView) root.findViewById(R.id.time)).setText(model.getTime());
        ((TextView) root.findViewById(R.id.content)).setText(model.getText());
    }
}
