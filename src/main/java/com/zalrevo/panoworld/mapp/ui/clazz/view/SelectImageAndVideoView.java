/*
 * A three-column RecyclerView that owns a SelectImageAndVideoAdapter and serves as its click
 * listener. The data field holds the picked media. The adapter list holds those items followed by
 * up to two marker tiles, and defaultCount records how many marker slots sit at the end, so new
 * picks are inserted before them. Tapping the picker tile opens the album through SelectImageUtil,
 * sometimes after a bottom sheet that chooses photo or video. Each result replaces the previous
 * selection, the picker tile disappears once count items are picked, and it comes back on removal.
 * The flags hasVideo, hasAudio, isAll and type control when the voice tile is shown and whether
 * recording is allowed.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.moment.ClickType;
import com.zalrevo.panoworld.mapp.models.api.moment.ShowType;
import com.zalrevo.panoworld.mapp.ui.clazz.RecordYyActivity;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.util.ArrayList;
import java.util.List;

public class SelectImageAndVideoView extends RecyclerView implements SelectImageAndVideoAdapter.OnClickListener {

    private Context context;

    private List<LocalMedia> data;
    /**
     * The most items one album pick may return. The photo and video sheet overwrites it.
     */
    private int count = 9;
    private int videoSecond = 60;
    private int selectMode = PictureMimeType.ofImage();
    /**
     * Set when a pick contains a video and cleared when a video is removed. It is never set under
     * ALL.
     */
    private boolean hasVideo = false;
    /**
     * Set only from outside. When true, the album is limited to images for the types that check
     * it.
     */
    private boolean hasAudio = false;

    private SelectImageAndVideoAdapter adapter;

    private ClickItemListener itemListener;

    private SetCountListener setCountListener;

    private int type;

    private BottomSheet dialog;

    /**
     * Starts at 2 because init adds two markers. It drops to 1 when setType removes one, and
     * setShowRecordVoice raises or lowers it as the voice tile comes and goes.
     */
    private int defaultCount = 2;

    private boolean isAll = false;

    public SelectImageAndVideoView(Context context) {
        super(context);
        init(context, null);
    }

    public SelectImageAndVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setItemListener(ClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSetCountListener(SetCountListener setCountListener) {
        this.setCountListener = setCountListener;
    }

    public void setType(int type) {
        this.type = type;
        // isAll can only be switched on, so a later call with another type leaves it true.
        if (type == ShowType.ALL.getValue()) {
            isAll = true;
        }
        // These are the types for which the adapter's setType drops one marker, so one marker slot
        // remains.
        if (type == ShowType.IMAGE.getValue() || type == ShowType.VOICE.getValue() || type == ShowType.IMAGE_AND_VIDEO.getValue()) {
            defaultCount = 1;
        }
        adapter.setType(type);
    }

    public void setSelectImageCount(int count) {
        this.count = count;
    }

    public void setVideoSecond(int second) {
        this.videoSecond = second;
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        setLayoutManager(gridLayoutManager);
        // Three columns with zero spacing, matching the layout manager's span count.
        addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(context, 0), false));
        adapter = new SelectImageAndVideoAdapter();
        adapter.setClickListener(this);
        setAdapter(adapter);
        data = new ArrayList<>();
        List<LocalMedia> selectImage = new ArrayList<>();
        // The picker tile is added first and the voice tile last, which the insertion index in
        // onRemoveItem relies on.
        selectImage.add(getImageVideo());
        selectImage.add(getRecordVoice());
        adapter.addData(selectImage);
    }

    private LocalMedia getRecordVoice() {
        LocalMedia media = new LocalMedia();
        media.setMimeType(ClickType.RECORD_VOICE.name());
        return media;
    }

    private LocalMedia getImageVideo() {
        LocalMedia media = new LocalMedia();
        media.setMimeType(ClickType.IMAGE_VIDEO.name());
        return media;
    }

    @Override
    public void onRecordVoice() {
        // Recording is refused while a video is selected, unless the type is ALL.
        if (hasVideo && !isAll) {
            ToastUtil.INSTANCE.normal(context.getString(R.string.txt_click_audio));
            return;
        }
        if (itemListener != null) {
            itemListener.clickItem();
        }
        Intent intent = new Intent(context, RecordYyActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void onSelectImageAndVideo() {
        // With audio present, only images may be picked. For the two image-and-video types, the
        // sheet appears only while the adapter holds nothing but markers; for example,
        // IMAGE_AND_VIDEO with only the picker tile gives size 1, which equals defaultCount 1.
        // After that first choice, the album reopens with the mode and count already chosen.
        if (isAll || type == ShowType.IMAGE_AND_VOICE_VIDEO.getValue() || type == ShowType.IMAGE_AND_VIDEO.getValue()) {
            if (hasAudio) {
                selectMode = PictureMimeType.ofImage();
                openAlbum();
                return;
            } else if (type == ShowType.IMAGE_AND_VOICE_VIDEO.getValue() || type == ShowType.IMAGE_AND_VIDEO.getValue()) {
                if (adapter.getData().size() == defaultCount) {
                    showSelectFileType();
                    return;
                }
            }
        }

        openAlbum();
    }

    @Override
    public void onRemoveItem(LocalMedia media) {
        // A duration above zero means a video was removed. For types that show voice, the voice
        // tile is toggled back, except under ALL, where picking a video left it in place.
        if (media.getDuration() > 0) {
            hasVideo = false;
            if (!isAll && type != ShowType.IMAGE.getValue() && type != ShowType.IMAGE_AND_VIDEO.getValue()) {
                setShowRecordVoice();
            }
        }

        // The picker tile is missing only when the selection had reached count and
        // setShowImageVideo removed it.
        data.remove(media);
        LocalMedia imageVideoMedia = null;
        for (LocalMedia image : adapter.getData()) {
            if (image.getMimeType().equals(ClickType.IMAGE_VIDEO.name())) {
                imageVideoMedia = image;
                break;
            }
        }
        if (imageVideoMedia == null) {
            imageVideoMedia = getImageVideo();
            // With one marker slot the picker tile goes at the end. Otherwise it is placed just
            // before the last entry, which is the voice tile.
            if (defaultCount == 1) {
                adapter.addData(imageVideoMedia);
            } else {
                adapter.addData(adapter.getItemCount() - 1, imageVideoMedia);
            }
        }
        if (itemListener != null) {
            itemListener.clickItem();
        }
    }

    private void showSelectFileType() {
        // The sheet is built once and reused, and its buttons work on this view's fields whenever
        // they are pressed.
        if (dialog == null) {
            dialog = new BottomSheet(context);
            View view = LayoutInflater.from(context).inflate(R.layout.bottom_select_file_type, null);
            view.findViewById(R.id.select_photo).setOnClickListener(v -> {
                selectMode = PictureMimeType.ofImage();
                if (setCountListener != null) {
                    // The counts come from the listener when one is set, and otherwise default to
                    // 3 photos or 1 video.
                    count = setCountListener.getImageCount();
                } else {
                    count = 3;
                }
                openAlbum();
                dialog.dismiss();
            });

            view.findViewById(R.id.select_video).setOnClickListener(v -> {
                selectMode = PictureMimeType.ofVideo();
                if (setCountListener != null) {
                    count = setCountListener.getVideoCount();
                } else {
                    count = 1;
                }
                openAlbum();
                dialog.dismiss();
            });
            dialog.setContentView(view);
        }
        dialog.show();
    }

    private void openAlbum() {
        // The context must be an Activity for this cast to succeed. The current selection is
        // passed so the album opens with those items already ticked.
        SelectImageUtil.selectImage((Activity) context, selectMode, count, videoSecond, data).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (!isAll) {
                    for (LocalMedia media : result) {
                        if (media.getDuration() > 0) {
                            hasVideo = true;
                            // The first video found toggles the voice tile once, then the loop
                            // stops, so several videos still cause only one toggle.
                            if (type != ShowType.IMAGE.getValue() && type != ShowType.IMAGE_AND_VIDEO.getValue()) {
                                setShowRecordVoice();
                            }
                            break;
                        }
                    }
                }
                // The result is the whole selection, not an addition, so the old items leave the
                // adapter before data is replaced.
                adapter.getData().removeAll(data);
                adapter.notifyDataSetChanged();
                data = result;
                // Picks go just before the markers. For example, 2 markers with defaultCount 2 and
                // a result of 3 give index 0, so the list becomes 3 picks followed by 2 markers.
                adapter.addData(adapter.getItemCount() - defaultCount, data);
                if (itemListener != null) {
                    itemListener.clickItem();
                }
                setShowImageVideo();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void setShowImageVideo() {
        // The picker tile is removed only when the selection size equals count exactly.
        if (data.size() == count) {
            for (LocalMedia image : adapter.getData()) {
                if (image.getMimeType().equals(ClickType.IMAGE_VIDEO.name())) {
                    adapter.remove(image);
                    break;
                }
            }
        }
    }

    public List<LocalMedia> getData() {
        return data;
    }

    public List<String> getImageUrls() {
        List<String> selectImageUrl = new ArrayList<>();
        for (LocalMedia media : data) {
            // The compressed file is used when one exists, and the original path otherwise.
            if (media.isCompressed()) {
                selectImageUrl.add(media.getCompressPath());
            } else {
                selectImageUrl.add(media.getPath());
            }
        }

        return selectImageUrl;
    }

    public void setImageUrl(List<String> imageUrl) {
        // Each entry has only its path set, so its duration is 0 and the adapter shows it as an
        // image.
        data = new ArrayList<>();
        for (String url : imageUrl) {
            LocalMedia netWorkMedia = new LocalMedia();
            netWorkMedia.setPath(url);
            data.add(netWorkMedia);
        }
        // Entries are inserted before the marker slots, as in an album result.
        adapter.addData(adapter.getItemCount() - defaultCount, data);
        setShowImageVideo();
    }

    public void setHasAudio(boolean enable) {
        this.hasAudio = enable;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public String getVideoUrl() {
        // The first selected item is taken as the video, and an empty string is returned when
        // nothing is selected.
        if (data != null && data.size() != 0) {
            LocalMedia media = data.get(0);
            if (media.isCompressed()) {
                return media.getCompressPath();
            } else {
                return media.getPath();
            }
        } else {
            return "";
        }
    }

    public long getVideoDuration() {
        if (data == null || data.size() == 0) {
            return 0;
        } else {
            LocalMedia media = data.get(0);
            // Milliseconds are converted to truncated seconds, so 12500 gives 12.
            return media.getDuration() / 1000;
        }
    }

    public interface SetCountListener {
        int getImageCount();

        int getVideoCount();
    }

    /**
     * Toggles the voice tile: it is added at the end with defaultCount raised when absent, and
     * removed with defaultCount lowered when present. Callers rely on it to flip, not to set a
     * fixed state.
     */
    public void setShowRecordVoice() {
        LocalMedia voiceMedia = null;
        for (LocalMedia media : adapter.getData()) {
            if (media.getMimeType().equals(ClickType.RECORD_VOICE.name())) {
                voiceMedia = media;
                break;
            }
        }
        if (voiceMedia == null) {
            adapter.addData(getRecordVoice());
            defaultCount++;
        } else {
            adapter.remove(voiceMedia);
            defaultCount--;
        }
    }

    /**
     * Called after a recording tap that is allowed, after each removal and after each album
     * result.
     */
    public interface ClickItemListener {
        void clickItem();
    }
}
