/*
 * Shows one avatar for each user who liked a moment, using the single row layout passed to the
 * base adapter.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentLikeUser;
import com.zalrevo.panoworld.mapp.util.GlideUtil;

public class LikeHeadImageAdapter extends BaseQuickAdapter<MomentLikeUser, BaseViewHolder> {
    public LikeHeadImageAdapter() {
        super(R.layout.adapter_like_head_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentLikeUser item) {
        ImageView imageView = helper.findView(R.id.image_view);
        // The avatar is requested by the user's uid rather than by an image address, so each row
        // needs only the image view.
        GlideUtil.loadHeadImage(getContext(), item.getUid(), imageView);
    }
}
