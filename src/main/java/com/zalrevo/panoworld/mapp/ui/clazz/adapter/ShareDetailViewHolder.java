/*
 * Binds the moment header row of the detail screen: author avatar, content, images, like state
 * and, for the moment's own teacher, a delete button. The first updateView call does the full
 * binding and wires the listeners. Later calls only refresh the like flag, so content changes made
 * after the first bind are not shown. User actions change no data here; instead they post
 * DetailEvent objects to the default EventBus, type 4 for a like and type 3 for a confirmed
 * delete.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.databinding.AdapterShareDetailLayout1Binding;
import com.zalrevo.panoworld.mapp.models.api.moment.Moment;
import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.ui.clazz.ShowImageActivity;
import com.zalrevo.panoworld.mapp.ui.clazz.event.DetailEvent;
import com.zalrevo.panoworld.mapp.util.GlideUtil;
import com.zalrevo.panoworld.mapp.views.MyDialog;
import com.zalrevo.panoworld.mapp.views.imagegridview.ImageGridAdapter;
import com.zalrevo.panoworld.mapp.views.imagegridview.ImageGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareDetailViewHolder extends BaseDBRecycleViewAdapter.ViewHolder {
    private MyDialog dialog;
    private AdapterShareDetailLayout1Binding binding;
    private final Context context;
    /**
     * Cleared by the first updateView call to mark that content and listeners are already set.
     */
    private boolean isFirst = true;

    public ShareDetailViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        binding = (AdapterShareDetailLayout1Binding) viewDataBinding;
    }

    public void updateView(Moment news) {
        if (!isFirst) {
            binding.setIsLike(news.isLike());
            return;
        }

        isFirst = false;
        binding.setData(news);
        // The delete button shows only when the moment's teacher id equals the stored user id.
        // This holder never hides it again.
        if (news.getTeacherId().equals(new AccountPreference().getUserId(context))) {
            binding.delete.setVisibility(View.VISIBLE);
        }

        binding.setIsLike(news.isLike());
        binding.like.setOnClickListener(v -> {
            // Because this listener is set only once, the event carries the like state of the
            // moment from the first bind.
            EventBus.getDefault().post(new DetailEvent(4, news.isLike()));
        });
        binding.delete.setOnClickListener(v -> {
            showDeleteDialog();
        });
        GlideUtil.loadHeadImage(context, news.getTeacherId(), binding.headImage);

        // The grid is shown only for a non-null, non-empty image list. Otherwise it keeps the
        // visibility from its layout.
        if (news.getImages() != null && news.getImages().size() > 0) {
            binding.images.setVisibility(View.VISIBLE);
            binding.images.setAdapter(new ImageGridAdapter<String>(context, news.getImages()) {
                @Override
                protected void loadImage(ImageView imageView, int position, String imagePath) {
                    GlideUtil.loadImage(ShareDetailViewHolder.this.context, imagePath, imageView);
                }

                @Override
                protected void onImageItemClick(Context context, ImageGridView imageGridView, int position, List<String> imagesList) {
                    Intent intent = new Intent(context, ShowImageActivity.class);
                    // The cast requires the moment's images to be an ArrayList. The whole list is
                    // passed, but the tapped position is not.
                    intent.putStringArrayListExtra("data", (ArrayList<String>) news.getImages());
                    context.startActivity(intent);
                }
            });
        }
    }

    public void updateLike(boolean like) {
        binding.setIsLike(like);
    }

    private void showDeleteDialog() {
        // The dialog and its sure action are built once and then reused. Confirming dismisses the
        // dialog before posting the delete event.
        if (dialog == null) {
            dialog = new MyDialog(context, context.getString(R.string.tip_cancel_text), context.getString(R.string.tip_sure_text));
            dialog.setContent(context.getString(R.string.tip_delete_text));
            dialog.setDialogSure(dialog -> {
                dialog.dismiss();
                EventBus.getDefault().post(new DetailEvent(3, 0));
            });
        }
        dialog.show();
    }
}
