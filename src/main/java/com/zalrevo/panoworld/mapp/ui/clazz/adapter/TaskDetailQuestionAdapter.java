/*
 * Renders a list of MomentQuestion items, showing each question's text, image and voice clip only
 * when they are present, under 1-based headings in English and Chinese. The type given to the
 * constructor decides whether images load from the network or from local storage, and it is passed
 * on to the voice view. Only when type equals the local-file value does each row's delete button
 * remove its question from the adapter's data, after first notifying the optional listener.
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
import com.zalrevo.panoworld.mapp.models.api.moment.MomentQuestion;
import com.zalrevo.panoworld.mapp.ui.clazz.ShowImageActivity;
import com.zalrevo.panoworld.mapp.ui.clazz.view.VoiceView;
import com.zalrevo.panoworld.mapp.util.GlideUtil;

import java.util.ArrayList;

public class TaskDetailQuestionAdapter extends BaseQuickAdapter<MomentQuestion, BaseViewHolder> {
    /**
     * Fixed at construction and compared against FileType values on every bind.
     */
    private int type;
    private DeleteListener deleteListener;

    public TaskDetailQuestionAdapter(int type, int layoutResId) {
        super(layoutResId);
        this.type = type;
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;

    }

    @Override
    protected void convert(BaseViewHolder helper, MomentQuestion item) {
        TextView questionTitleText = helper.getView(R.id.question_title_text);
        ImageView questionTitleImage = helper.getView(R.id.question_title_image);
        VoiceView questionTitleYy = helper.getView(R.id.question_title_yy);
        TextView title1 = helper.getView(R.id.title1);
        TextView title2 = helper.getView(R.id.title2);
        // Headings come from the adapter position, so position 0 shows "Question1" and "问题1".
        title1.setText("Question" + (helper.getAdapterPosition() + 1));
        title2.setText("问题" + (helper.getAdapterPosition() + 1));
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
            // Any type other than the network value, including the local one, takes the local
            // loading path.
            if (type == FileType.NET_FILE.getValue()) {
                GlideUtil.loadImage(getContext(), item.getImage(), questionTitleImage);
            } else {
                GlideUtil.loadLocalImage(getContext(), item.getImage(), questionTitleImage);
            }

            questionTitleImage.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), ShowImageActivity.class);
                ArrayList<String> data = new ArrayList<>();
                data.add(item.getImage());
                intent.putStringArrayListExtra("data", data);
                intent.putExtra("local", true);
                getContext().startActivity(intent);
            });
        }

        if (TextUtils.isEmpty(item.getVoice())) {
            questionTitleYy.setVisibility(View.GONE);
        } else {
            questionTitleYy.setVisibility(View.VISIBLE);
            questionTitleYy.updateView(item.getVoice(), item.getVoiceLen());
            // Lets the voice view resolve the clip the same way the image was resolved, as a
            // network or a local file.
            questionTitleYy.setFileType(type);
        }

        // Only locally created questions can be removed
        if (type == FileType.LOCAL_FILE.getValue()) {
            ImageView delete = helper.getView(R.id.delete);
            delete.setOnClickListener(v -> {
                if (deleteListener != null) {
                    // The listener runs before removal, so it still sees the item in the data, and
                    // it is skipped when none was set.
                    deleteListener.onDelete();
                }
                getData().remove(item);
                // A full refresh rebinds every row, which renumbers the headings of the rows after
                // the removed one.
                notifyDataSetChanged();
            });
        }
    }

    /**
     * The callback takes no arguments, so it does not say which question was removed.
     */
    public interface DeleteListener {
        void onDelete();
    }
}
