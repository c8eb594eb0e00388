/*
 * Renders the questions a student answers, one row each, showing the question's text, image and
 * voice when they are present. Each row also has a media picker allowing up to three images plus
 * voice or video, and a playback view for a recorded answer when one exists. Picker changes write
 * straight into each MomentQuestion's MomentAnswer, which is created empty on the first change, so
 * the adapter's own data list holds the answers. currentPosition records the row whose picker
 * changed last.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.moment.FileType;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentAnswer;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentQuestion;
import com.zalrevo.panoworld.mapp.models.api.moment.ShowType;
import com.zalrevo.panoworld.mapp.ui.clazz.ShowImageActivity;
import com.zalrevo.panoworld.mapp.ui.clazz.view.SelectImageAndVideoView;
import com.zalrevo.panoworld.mapp.ui.clazz.view.VoiceView;
import com.zalrevo.panoworld.mapp.util.GlideUtil;

import java.util.ArrayList;

public class TaskQuestionAdapter extends BaseQuickAdapter<MomentQuestion, BaseViewHolder> {

    /**
     * Stays 0 until some picker reports a change.
     */
    private int currentPosition;

    public TaskQuestionAdapter() {
        super(R.layout.adapter_do_task_question);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentQuestion item) {
        TextView questionTitleText = helper.getView(R.id.question_title_text);
        ImageView questionTitleImage = helper.getView(R.id.question_title_image);
        VoiceView questionTitleYy = helper.getView(R.id.question_title_yy);
        VoiceView questionRecordYy = helper.getView(R.id.question_record_yy);
        // The student's recorded answers are local files, unlike the question's own voice clip.
        questionRecordYy.setFileType(FileType.LOCAL_FILE.getValue());
        SelectImageAndVideoView selectImageAndVideoView = helper.getView(R.id.select_image_video_voice);
        // Caps the picker at three images per answer.
        selectImageAndVideoView.setSelectImageCount(3);
        selectImageAndVideoView.setType(ShowType.IMAGE_AND_VOICE_VIDEO.getValue());
        // Keeps the answer in sync with the selected media
        selectImageAndVideoView.setItemListener(() -> {
            // The position is read when the callback fires, not at bind time, so it reflects the
            // row's current place in the list.
            currentPosition = helper.getAdapterPosition();
            if (item.getAnswer() == null) {
                // The new answer starts with empty strings, an empty image list and zero lengths,
                // and later edits fill it in.
                item.setAnswer(new MomentAnswer("", new ArrayList<>(), "", 0, "", 0));
            }
            // With a video, only the video fields change, and only if its URL is non-empty. Images
            // are kept as they were. Without a video, the image list is replaced and the video
            // fields are cleared.
            if (selectImageAndVideoView.isHasVideo()) {
                if (!TextUtils.isEmpty(selectImageAndVideoView.getVideoUrl())) {
                    item.getAnswer().setVideo(selectImageAndVideoView.getVideoUrl());
                    item.getAnswer().setVideoLen(selectImageAndVideoView.getVideoDuration());
                }
            } else {
                item.getAnswer().setImages(selectImageAndVideoView.getImageUrls());
                item.getAnswer().setVideo("");
                item.getAnswer().setVideoLen(0);
            }
        });

        if (TextUtils.isEmpty(item.getText())) {
            questionTitleText.setVisibility(View.GONE);
        } else {
            questionTitleText.setVisibility(View.VISIBLE);
            questionTitleText.setText(item.getText());
        }

        if (TextUtils.isEmpty(item.getImage())) {
            questionTitleImage.setVisibility(View.GONE);
        } else {
            questionTitleImage.setVisibility(View.VISIBLE);
            // Question images here always load from the network.
            GlideUtil.loadImage(getContext(), item.getImage(), questionTitleImage);
            questionTitleImage.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), ShowImageActivity.class);
                ArrayList<String> data = new ArrayList<>();
                data.add(item.getImage());
                intent.putStringArrayListExtra("data", data);
                getContext().startActivity(intent);
            });
        }

        if (TextUtils.isEmpty(item.getVoice())) {
            questionTitleYy.setVisibility(View.GONE);
        } else {
            questionTitleYy.setVisibility(View.VISIBLE);
            questionTitleYy.updateView(item.getVoice(), item.getVoiceLen());
        }
        // The answer is null until the student first uses the picker, and in that case the
        // playback view stays hidden.
        MomentAnswer answer = item.getAnswer();
        if (answer != null && !TextUtils.isEmpty(answer.getVoice())) {
            questionRecordYy.setVisibility(View.VISIBLE);
            questionRecordYy.updateView(answer.getVoice(), answer.getVoiceLen());
            selectImageAndVideoView.setHasAudio(true);
            // Called after setHasAudio so that the picker's record control reflects the new audio
            // state.
            selectImageAndVideoView.setShowRecordVoice();
            // Deleting the recording clears only the voice fields of the answer checked above,
            // then tells the picker that no audio remains.
            questionRecordYy.setDeleteListener(() -> {
                item.getAnswer().setVoice("");
                item.getAnswer().setVoiceLen(0);
                selectImageAndVideoView.setHasAudio(false);
                selectImageAndVideoView.setShowRecordVoice();
            });
        } else {
            questionRecordYy.setVisibility(View.GONE);
        }
        // 1-based, so position 0 gives index 1.
        int index = (helper.getAdapterPosition() + 1);
        helper.setText(R.id.title1, "Question" + index);
        helper.setText(R.id.title2, "问题" + index);
        // Combines English and Chinese in one string; position 1 gives "Answer to Question2回答2".
        helper.setText(R.id.title3, "Answer to Question" + index + "回答" + index);
    }
}
