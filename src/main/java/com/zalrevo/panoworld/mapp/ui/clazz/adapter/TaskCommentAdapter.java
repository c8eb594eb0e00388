/*
 * Lists the answers to a task, one row per question, each with optional images, a voice clip and a
 * video. Every media part is shown or hidden on each bind, so a recycled row never keeps another
 * answer's media. Tapping an image opens the full image list in ShowImageActivity. Tapping the
 * video opens VideoPlayActivity with the video's address and length.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentAnswer;
import com.zalrevo.panoworld.mapp.ui.clazz.ShowImageActivity;
import com.zalrevo.panoworld.mapp.ui.clazz.VideoPlayActivity;
import com.zalrevo.panoworld.mapp.ui.clazz.view.VoiceView;
import com.zalrevo.panoworld.mapp.util.GlideUtil;
import com.zalrevo.panoworld.mapp.util.TimeUtil;
import com.zalrevo.panoworld.mapp.util.UITools;
import com.zalrevo.panoworld.mapp.views.imagegridview.ImageGridAdapter;
import com.zalrevo.panoworld.mapp.views.imagegridview.ImageGridView;

import java.util.ArrayList;
import java.util.List;

public class TaskCommentAdapter extends BaseQuickAdapter<MomentAnswer, BaseViewHolder> {

    public TaskCommentAdapter() {
        super(R.layout.adapter_task_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentAnswer item) {
        // The label is built from the row position, so position 0 gives "Question 1 问题 1". It
        // follows list order, not any field of the answer.
        helper.setText(R.id.name, "Question " + (helper.getAdapterPosition() + 1) + " 问题 " + (helper.getAdapterPosition() + 1));
        ImageGridView imageGridView = helper.getView(R.id.images);
        VoiceView voiceView = helper.getView(R.id.yy);
        RelativeLayout videoLayout = helper.getView(R.id.video_layout);
        ImageView vimage = helper.getView(R.id.video_image);
        TextView duration = helper.getView(R.id.video_duration);
        //赋值
        if (item.getImages() != null && item.getImages().size() > 0) {
            imageGridView.setVisibility(View.VISIBLE);
            // A new grid adapter holding this item's image list is created on every bind.
            imageGridView.setAdapter(new ImageGridAdapter<String>(getContext(), item.getImages()) {
                @Override
                protected void loadImage(ImageView imageView, int position, String imagePath) {
                    GlideUtil.loadImage(TaskCommentAdapter.this.getContext(), imagePath, imageView);
                }

                @Override
                protected void onImageItemClick(Context context, ImageGridView imageGridView, int position, List<String> imagesList) {
                    Intent intent = new Intent(TaskCommentAdapter.this.getContext(), ShowImageActivity.class);
                    // All images are passed under "data", and the tapped position is not. The cast
                    // needs the list to be an ArrayList.
                    intent.putStringArrayListExtra("data", (ArrayList<String>) item.getImages());
                    TaskCommentAdapter.this.getContext().startActivity(intent);
                }
            });
        } else {
            imageGridView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getVoice())) {
            voiceView.setVisibility(View.GONE);
        } else {
            voiceView.setVisibility(View.VISIBLE);
            voiceView.updateView(item.getVoice(), item.getVoiceLen());
        }

        if (TextUtils.isEmpty(item.getVideo())) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
            // The thumbnail is requested at 100 by 100 dp, converted to pixels for the current
            // screen density.
            GlideUtil.loadVideoImage(getContext(), item.getVideo(), vimage, UITools.dip2px(getContext(), 100.0), UITools.dip2px(getContext(), 100.0));
            // The length is truncated to an int before it is formatted.
            duration.setText(TimeUtil.formatTime((int) item.getVideoLen()));
            videoLayout.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                intent.putExtra("url", item.getVideo());
                // The length is passed in its original type, while the label above shows the
                // truncated value.
                intent.putExtra("duration", item.getVideoLen());
                getContext().startActivity(intent);
            });
        }
    }
}
