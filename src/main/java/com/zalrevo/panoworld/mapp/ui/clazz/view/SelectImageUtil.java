package com.zalrevo.panoworld.mapp.ui.clazz.view;

import android.app.Activity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens the picture selector; callers chain forResult.
 */
public class SelectImageUtil {

    /**
     * mimeType is PictureMimeType.ofImage() or ofVideo(); selected (may be null) is kept in the
     * answer.
     */
    public static PictureSelectionModel selectImage(Activity activity, int mimeType, int maxCount, int videoMaxSecond, List<LocalMedia> selected) {
        return PictureSelector.create(activity).openGallery(mimeType)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxCount)
                .videoMaxSecond(videoMaxSecond)
                .selectionData(selected);
    }

    public static PictureSelectionModel selectSingle(Activity activity) {
        return selectImage(activity, PictureMimeType.ofImage(), 1, 0, null);
    }
}
