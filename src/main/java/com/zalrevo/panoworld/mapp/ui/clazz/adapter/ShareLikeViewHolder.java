/*
 * Shows the avatars of users who liked a moment in a wrapping row layout. It exposes its inner
 * adapter so the detail adapter can replace that list later.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.content.Context;
import android.view.View;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalrevo.panoworld.mapp.databinding.AdapterShareDetailLayout2Binding;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentLikeUser;

import java.util.List;

public class ShareLikeViewHolder extends BaseDBRecycleViewAdapter.ViewHolder {
    private AdapterShareDetailLayout2Binding binding;
    private final Context context;
    private LikeHeadImageAdapter likeAdapter;

    public ShareLikeViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        binding = (AdapterShareDetailLayout2Binding) viewDataBinding;
    }

    public void updateView(List<MomentLikeUser> users) {
        // A null or empty list hides the whole like section and leaves the inner adapter
        // untouched.
        if (users == null || users.size() == 0) {
            binding.likeLayout.setVisibility(View.GONE);
            return;
        }
        binding.likeLayout.setVisibility(View.VISIBLE);

        // The layout manager and the adapter are created once, on the first non-empty list, so
        // getLikeAdapter returns null before that.
        if (likeAdapter == null) {
            FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setAlignItems(AlignItems.STRETCH);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            binding.likeRecycleView.setLayoutManager(manager);
            likeAdapter = new LikeHeadImageAdapter();
            binding.likeRecycleView.setAdapter(likeAdapter);
        }
        // Clearing first makes each call replace the shown users instead of appending to them.
        if (likeAdapter.getData().size() > 0) {
            likeAdapter.getData().clear();
            likeAdapter.notifyDataSetChanged();
        }
        likeAdapter.addData(users);
    }

    public LikeHeadImageAdapter getLikeAdapter() {
        return likeAdapter;
    }
}
