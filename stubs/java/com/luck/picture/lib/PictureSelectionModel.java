/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): the selection settings, answered by the
 * system's content picker (see PickerFragment). The answer is the media already selected followed by
 * the newly picked, up to maxSelectNum; videos longer than videoMaxSecond are left out.
 */
package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    final Activity activity;
    final int chooseMode;
    int maxSelectNum = 9;
    int videoMaxSecond;
    final List<LocalMedia> selected = new ArrayList<>();
    OnResultCallbackListener<LocalMedia> listener;

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        this.chooseMode = chooseMode;
    }

    /** The picker here is the system's, which loads its own thumbnails. */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        this.videoMaxSecond = videoMaxSecond;
        return this;
    }

    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        selected.clear();
        if (selectionData != null) selected.addAll(selectionData);
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        this.listener = listener;
        PickerFragment fragment = new PickerFragment();
        fragment.model = this;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "picture_selector").commitAllowingStateLoss();
    }
}
