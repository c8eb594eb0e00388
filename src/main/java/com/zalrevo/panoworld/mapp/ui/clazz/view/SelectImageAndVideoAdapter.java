/*
 * Binds a grid of LocalMedia in which two marker entries act as action tiles and every other entry
 * is a picked image or video. The markers are recognised only because their mime type equals the
 * name of ClickType.RECORD_VOICE or ClickType.IMAGE_VIDEO. Taps on markers and on delete buttons
 * are forwarded to an OnClickListener, which the owning grid view registers. The type value
 * decides which marker setType drops and which icon the picker tile shows. Entries with a nonzero
 * duration are treated as videos and open the video player, while the others open the image
 * viewer.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.moment.ClickType;
import com.zalrevo.panoworld.mapp.models.api.moment.ShowType;
import com.zalrevo.panoworld.mapp.ui.clazz.ShowImageActivity;
import com.zalrevo.panoworld.mapp.ui.clazz.VideoPlayActivity;
import com.zalrevo.panoworld.mapp.util.GlideUtil;
import com.zalrevo.panoworld.mapp.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

class SelectImageAndVideoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    private OnClickListener clickListener;

    /**
     * Holds a ShowType value and stays 0 until setType is called.
     */
    private int type;

    public SelectImageAndVideoAdapter() {
        super(R.layout.adapter_image_with_delete);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setType(int type) {
        this.type = type;
        // Both show-voice types keep both markers, so the list only needs to be redrawn.
        if (type == ShowType.IMAGE_AND_VOICE_VIDEO.getValue() || type == ShowType.IMAGE_AND_VOICE.getValue()) {
            notifyDataSetChanged();
            return;
        }
        List<LocalMedia> data = getData();
        // At most one marker is removed: IMAGE and IMAGE_AND_VIDEO drop the voice tile, VOICE
        // drops the picker tile, and any other type removes nothing. The break right after the
        // removal stops the for-each from advancing over the changed list.
        for (LocalMedia media : data) {
            if (type == ShowType.IMAGE.getValue() || type == ShowType.IMAGE_AND_VIDEO.getValue()) {
                if (media.getMimeType().equals(ClickType.RECORD_VOICE.name())) {
                    data.remove(media);
                    break;
                }
            } else if (type == ShowType.VOICE.getValue()) {
                if (media.getMimeType().equals(ClickType.IMAGE_VIDEO.name())) {
                    data.remove(media);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        ImageView imageView = helper.getView(R.id.fiv);
        ImageView ivDel = helper.getView(R.id.iv_del);
        TextView durationTV = helper.getView(R.id.tv_duration);
        ImageView videoTip = helper.getView(R.id.video_tip);
        SquareRelativeLayout imageViewContainer = helper.getView(R.id.item_view);

        // Views are recycled, so each branch resets the delete button, the duration label, the
        // video icon and the background that another row may have turned on.
        if (item.getMimeType().equals(ClickType.RECORD_VOICE.name())) {
            //录音
            ivDel.setVisibility(View.GONE);
            durationTV.setVisibility(View.GONE);
            videoTip.setVisibility(View.GONE);
            imageViewContainer.setBackground(null);
            imageView.setImageResource(R.mipmap.yuying);
            imageView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onRecordVoice();
                }
            });
        } else if (item.getMimeType().equals(ClickType.IMAGE_VIDEO.name())) {
            //选择图片和视频
            ivDel.setVisibility(View.GONE);
            durationTV.setVisibility(View.GONE);
            videoTip.setVisibility(View.GONE);
            imageViewContainer.setBackground(null);
            // Only IMAGE gets the first icon, and every other type gets the second.
            if (type == ShowType.IMAGE.getValue()) {
                imageView.setImageResource(R.mipmap.zhaopian);
            } else {
                imageView.setImageResource(R.mipmap.zhaoxiang);
            }
            imageView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onSelectImageAndVideo();
                }
            });
        } else {
            //这里是用户选择的图片或视频
            ivDel.setVisibility(View.VISIBLE);
            // Deleting resets the video decorations, removes the item from the adapter list and
            // redraws the whole list. The listener is told last so the owning view can update its
            // own selection and restore the picker tile.
            ivDel.setOnClickListener(v -> {
                if (item.getDuration() != 0) {
                    videoTip.setVisibility(View.GONE);
                    durationTV.setVisibility(View.GONE);
                    imageViewContainer.setBackground(null);
                }
                getData().remove(item);
                notifyDataSetChanged();
                if (clickListener != null) {
                    clickListener.onRemoveItem(item);
                }
            });
            if (item.getDuration() != 0) {
                //视频
                durationTV.setVisibility(View.VISIBLE);
                // Duration is in milliseconds and the division truncates to whole seconds, so
                // 65400 becomes 65.
                durationTV.setText(TimeUtil.formatTime((int) (item.getDuration() / 1000)));
                videoTip.setVisibility(View.VISIBLE);
                imageViewContainer.setBackgroundColor(getContext().getResources().getColor(R.color.transparent_60));
                imageView.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                    // The player receives the local file path, the duration in milliseconds and a
                    // flag marking the file as local.
                    intent.putExtra("url", item.getPath());
                    intent.putExtra("duration", item.getDuration());
                    intent.putExtra("local", true);
                    getContext().startActivity(intent);
                });
            } else {
                //图片
                videoTip.setVisibility(View.GONE);
                durationTV.setVisibility(View.GONE);
                imageViewContainer.setBackground(null);
                imageView.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), ShowImageActivity.class);
                    // The path list is built when the tap happens, so it reflects the current list
                    // and takes every entry except the two markers.
                    List<String> imageData = new ArrayList<>();
                    for (LocalMedia media : getData()) {
                        if (!media.getMimeType().equals(ClickType.IMAGE_VIDEO.name()) && !media.getMimeType().equals(ClickType.RECORD_VOICE.name())) {
                            imageData.add(media.getPath());
                        }
                    }
                    intent.putExtra("local", true);
                    // The cast holds because imageData is created as an ArrayList.
                    intent.putStringArrayListExtra("data", (ArrayList<String>) imageData);
                    getContext().startActivity(intent);
                });
            }

            // Images and videos both get a thumbnail.
            GlideUtil.loadLocalImage(getContext(), item, imageView);
        }

    }

    /**
     * Implemented by the owning grid view, which receives the two marker taps and each deletion.
     */
    public interface OnClickListener {
        void onRecordVoice();
        void onSelectImageAndVideo();
        void onRemoveItem(LocalMedia media);
    }
}
