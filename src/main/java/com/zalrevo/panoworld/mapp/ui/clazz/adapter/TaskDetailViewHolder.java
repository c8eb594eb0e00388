/*
 * Binds one Moment into a data-binding row: the teacher avatar, an optional video player, an image
 * grid and a nested list of its questions. A delete button is shown only when the moment's teacher
 * id equals the stored user id. Binding happens at most once per holder, because the first flag
 * makes later updateView calls return at once. Confirming delete does not remove anything here: it
 * posts a DetailEvent on the default EventBus for a subscriber to act on. stopVideo resets the
 * player and can be called at any time after construction.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.zalrevo.panoworld.mapp.Constants;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.databinding.AdapterTaskDetailLayout1Binding;
import com.zalrevo.panoworld.mapp.models.api.moment.FileType;
import com.zalrevo.panoworld.mapp.models.api.moment.Moment;
import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.ui.clazz.ShowImageActivity;
import com.zalrevo.panoworld.mapp.ui.clazz.event.DetailEvent;
import com.zalrevo.panoworld.mapp.util.GlideUtil;
import com.zalrevo.panoworld.mapp.util.UITools;
import com.zalrevo.panoworld.mapp.views.MyDialog;
import com.zalrevo.panoworld.mapp.views.imagegridview.ImageGridAdapter;
import com.zalrevo.panoworld.mapp.views.imagegridview.ImageGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskDetailViewHolder extends BaseDBRecycleViewAdapter.ViewHolder {
    private final Context context;
    private AdapterTaskDetailLayout1Binding binding;
    /**
     * Cleared on the first updateView, so a recycled holder keeps showing the first Moment it
     * received.
     */
    private boolean first = true;
    private TaskDetailQuestionAdapter questionAdapter;
    private MyDialog dialog;

    public TaskDetailViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // The superclass supplies the generic binding, and it is cast to this row's layout type.
        binding = (AdapterTaskDetailLayout1Binding) viewDataBinding;
    }


    public void updateView(Moment item) {
        // The view is bound only once
        if (!first) {
            return;
        }
        first = false;
        binding.setData(item);
        AccountPreference accountPreference = new AccountPreference();
        // getTeacherId must not be null, or this equals call throws.
        if (item.getTeacherId().equals(accountPreference.getUserId(context))) {
            binding.delete.setVisibility(View.VISIBLE);
        }

        GlideUtil.loadHeadImage(context, item.getTeacherId(), binding.headImage);
        if (!TextUtils.isEmpty(item.getVideo())) {
            binding.videoLayout.setVisibility(View.VISIBLE);
            binding.videoLayout.fullscreenButton.setVisibility(View.GONE);
            // The player URL is the IMAGE_URL constant with the relative video path appended, and
            // the fullscreen button is hidden first.
            binding.videoLayout.setUp(Constants.INSTANCE.getIMAGE_URL() + item.getVideo(), "");
            // The poster is sized to the full screen width by 300dp converted to pixels.
            GlideUtil.loadVideoImage(context, item.getVideo(), binding.videoLayout.posterImageView
                    , ScreenUtils.getScreenWidth(), UITools.dip2px(context, 300));
        }

        if (item.getImages() != null && item.getImages().size() > 0) {
            binding.images.setVisibility(View.VISIBLE);
            binding.images.setAdapter(new ImageGridAdapter<String>(context, item.getImages()) {
                @Override
                protected void loadImage(ImageView imageView, int position, String content) {
                    GlideUtil.loadImage(context, content, imageView);
                }

                @Override
                protected void onImageItemClick(Context context, ImageGridView gridView, int position, List<String> urls) {
                    Intent intent = new Intent(context, ShowImageActivity.class);
                    // The cast needs getImages to return an ArrayList, and the viewer gets the
                    // whole list without the clicked position.
                    intent.putStringArrayListExtra("data", (ArrayList<String>) item.getImages());
                    context.startActivity(intent);
                }
            });
        }

        if (questionAdapter == null) {
            // These questions come from the server, so they use the network type and therefore get
            // no working delete buttons.
            questionAdapter = new TaskDetailQuestionAdapter(FileType.NET_FILE.getValue(), R.layout.adapter_task_detail_question);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.questionRecycleView.setLayoutManager(manager);
            binding.questionRecycleView.setAdapter(questionAdapter);
        }

        if (item.getQuestions() != null && item.getQuestions().size() > 0) {
            // addData appends, so running this more than once would duplicate the questions; the
            // first-bind guard prevents that.
            questionAdapter.addData(item.getQuestions());
        }

        binding.delete.setOnClickListener(v -> showDeleteDialog());
    }

    private void showDeleteDialog() {
        if (dialog == null) {
            // Built lazily on the first delete click and reused for later clicks.
            dialog = new MyDialog(context, context.getString(R.string.tip_cancel_text), context.getString(R.string.tip_sure_text));
            dialog.setContent(context.getString(R.string.tip_delete_text));
            dialog.setDialogSure(dialog -> {
                dialog.dismiss();
                // The dialog is dismissed before the event is posted.
                EventBus.getDefault().post(new DetailEvent(3, 0));
            });
        }
        dialog.show();
    }

    public void stopVideo() {
        // Stops playback and returns the player to its initial state.
        binding.videoLayout.reset();
    }

}
