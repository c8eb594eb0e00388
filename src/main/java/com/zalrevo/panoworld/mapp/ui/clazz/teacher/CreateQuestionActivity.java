/*
 * Screen for writing or editing one task question made of text, at most one image and a voice
 * clip. The intent's one-based position and isEdit flag choose the mode: edit mode parses the
 * question from the JSON "data" extra and fills in the views, while create mode builds a blank
 * question. Voice recordings arrive as SoundInfoEvent on the main thread and are copied into the
 * question. The confirm action gathers text and image, rejects an empty question, and posts an
 * AddQuestionEvent with a zero-based index before finishing; the activity registers on the default
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.teacher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateQuestionBinding;
import com.zalrevo.panoworld.mapp.models.api.moment.FileType;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentAnswer;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentQuestion;
import com.zalrevo.panoworld.mapp.models.api.moment.ShowType;
import com.zalrevo.panoworld.mapp.ui.clazz.event.AddQuestionEvent;
import com.zalrevo.panoworld.mapp.ui.clazz.event.SoundInfoEvent;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateQuestionActivity extends AppCompatActivity {

    private ActivityCreateQuestionBinding binding;
    private MomentQuestion question;

    /**
     * Time of the last confirm tap in milliseconds; it starts at 0, so the first tap always passes
     * the 800 ms check.
     */
    private long beforeTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_question);
        initView();
    }

    private void initView() {
        // One-based question number from the caller; it labels both titles and is turned into a
        // zero-based index when posting.
        int position = getIntent().getIntExtra("position", 0);
        boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
        binding.titleBar.setTitle("问题" + position);

        binding.titleBar.setLeftClickListener(view -> finish());
        binding.title1.setText("Question" + position);
        binding.title2.setText("问题" + position);
        View actionView = binding.titleBar.addAction(new TitleBar.TextAction("确定") {
            @Override
            public void performAction(View view) {
                long currentTime = System.currentTimeMillis();
                // Taps under 800 ms apart are rejected, yet beforeTime is still updated, so a run
                // of fast taps keeps being rejected: after a tap at 10000, taps at 10500 and 11000
                // are both refused because each is 500 ms after the one before.
                if (currentTime - beforeTime < 800) {
                    beforeTime = currentTime;
                    ToastUtil.INSTANCE.normal(getString(R.string.handle_fast));
                    return;
                }
                beforeTime = currentTime;
                // question is assigned later in initView, but this code only runs on a later tap,
                // by which time it has been set.
                question.setText(binding.etText.getText().toString());
                List<String> imageUrls = binding.selectImageVideoVoice.getImageUrls();
                // Only the first selected image is kept, in line with the one-image limit set
                // below; a null or empty list clears the image to "".
                if (imageUrls != null && imageUrls.size() > 0) {
                    question.setImage(imageUrls.get(0));
                } else {
                    question.setImage("");
                }
                // A question needs at least one of voice, image or text; voice is judged by its
                // length, which the delete listener resets to 0.
                if (question.getVoiceLen() == 0 && TextUtils.isEmpty(question.getImage()) && TextUtils.isEmpty(question.getText())) {
                    ToastUtil.INSTANCE.normal("没有要保存的信息");
                    return;
                }
                // position - 1 turns the one-based number into the list index that the task screen
                // uses to replace or insert.
                EventBus.getDefault().post(new AddQuestionEvent(isEdit, position - 1, question));
                finish();
            }
        });
        actionView.setBackgroundResource(R.drawable.title_right_text_bg);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lparams.gravity = Gravity.CENTER_VERTICAL;
        actionView.setLayoutParams(lparams);

        binding.selectImageVideoVoice.setType(ShowType.IMAGE_AND_VOICE.getValue());
        binding.selectImageVideoVoice.setSelectImageCount(1);

        binding.yyLayout.setFileType(FileType.LOCAL_FILE.getValue());

        // Deleting the clip clears both the URL and the length, so the empty check at confirm no
        // longer counts a voice, and the picker is refreshed through setShowRecordVoice.
        binding.yyLayout.setDeleteListener(() -> {
            question.setVoice("");
            question.setVoiceLen(0);
            binding.selectImageVideoVoice.setShowRecordVoice();
        });

        // init reads question, so in edit mode it runs only after the JSON extra has been parsed
        // into it.
        if (isEdit) {
            question = GsonUtils.fromJson(getIntent().getStringExtra("data"), MomentQuestion.class);
            init();
        } else {
            // Create mode starts from empty strings, zeros and a fresh MomentAnswer.
            question = new MomentQuestion("", "", "", 0, "", 0, new MomentAnswer());
        }
    }

    /**
     * Fills in the views from an existing question: the text always, the voice panel only when a
     * voice URL is set, and the image picker only when an image URL is set.
     */
    private void init() {
        binding.etText.setText(question.getText());
        if (!TextUtils.isEmpty(question.getVoice())) {
            if (binding.yyLayout.getVisibility() == View.GONE) {
                binding.yyLayout.setVisibility(View.VISIBLE);
            }
            binding.selectImageVideoVoice.setShowRecordVoice();
            binding.yyLayout.updateView(question.getVoice(), question.getVoiceLen());
        }
        if (!TextUtils.isEmpty(question.getImage())) {
            List<String> imageUrls = new ArrayList<>();
            imageUrls.add(question.getImage());
            binding.selectImageVideoVoice.setImageUrl(imageUrls);
        }
    }

    /**
     * Each recording overwrites any earlier voice URL and length, so a question holds one clip at
     * a time; the voice panel is shown if it was hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SoundInfoEvent event) {
        question.setVoice(event.getUrl());
        question.setVoiceLen(event.getDuration());
        if (binding.yyLayout.getVisibility() == View.GONE) {
            binding.yyLayout.setVisibility(View.VISIBLE);
        }
        binding.yyLayout.updateView(event.getUrl(), event.getDuration());
        binding.selectImageVideoVoice.setShowRecordVoice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate; without it the bus keeps delivering events
        // to, and holding, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
