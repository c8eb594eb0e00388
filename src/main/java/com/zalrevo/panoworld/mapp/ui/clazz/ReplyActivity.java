/*
 * Collects text and an optional voice clip, then posts them either as a reply to the moment or as
 * a comment on a reply, depending on whether "replyId" is present. The clip arrives as a
 * SoundInfoEvent, so the activity stays on the EventBus from onCreate to onDestroy, including
 * while the recorder is in front. publish uploads the clip before post sends the request.
 */
package com.zalrevo.panoworld.mapp.ui.clazz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.CommonResponse;
import com.zalrevo.panoworld.mapp.models.api.moment.Comment;
import com.zalrevo.panoworld.mapp.models.api.moment.FileType;
import com.zalrevo.panoworld.mapp.models.api.moment.Reply;
import com.zalrevo.panoworld.mapp.repositories.MomentRepo;
import com.zalrevo.panoworld.mapp.ui.clazz.event.AddVoiceEvent;
import com.zalrevo.panoworld.mapp.ui.clazz.event.SoundInfoEvent;
import com.zalrevo.panoworld.mapp.ui.clazz.view.VoiceView;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.mapp.util.UploadFileUtil;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Writes a text or voice reply to moment "id" (of "type"), or, with "replyId", a comment on that
 * reply addressed to "userId". The voice is uploaded first; then AddVoiceEvent tells the detail
 * screen to reload its replies.
 */
public class ReplyActivity extends AppCompatActivity {
    private EditText text;
    private VoiceView voiceView;
    /**
     * Local path of the current clip; null or empty means a text-only post.
     */
    private String voice;
    /**
     * Length of the last received clip; it is sent only when an uploaded path exists, otherwise 0
     * goes out.
     */
    private int voiceLen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        EventBus.getDefault().register(this);
        DataBindingUtil.setContentView(this, R.layout.activity_clazz_reply);
        text = findViewById(R.id.et_text);
        // Names the person being answered; with no "name" extra the hint reads "@null".
        text.setHint("@" + getIntent().getStringExtra("name"));
        voiceView = findViewById(R.id.yy_layout);
        // Marks the clip as a file on the device, so a tap plays the path as is rather than
        // prefixing the object-store base.
        voiceView.setFileType(FileType.LOCAL_FILE.getValue());
        // Deleting drops only the path. voiceLen keeps its value, but post ignores it because
        // voicePath is then null.
        voiceView.setDeleteListener(() -> voice = null);
        findViewById(R.id.record).setOnClickListener(v -> startActivity(new Intent(this, RecordYyActivity.class)));
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftClickListener(v -> finish());
        titleBar.addAction(new TitleBar.TextAction("发布") {
            @Override
            public void performAction(View view) {
                publish();
            }
        });
    }

    private void publish() {
        // Without a voice the text must be non-empty. With a voice the text may be empty.
        if (TextUtils.isEmpty(voice)) {
            if (TextUtils.isEmpty(text.getText())) {
                ToastUtil.INSTANCE.normal("请填写回复内容");
                return;
            }
            post(null);
            return;
        }
        // The server gets the uploaded path rather than the local one. On error nothing is posted
        // and the screen stays open for another try.
        UploadFileUtil.uploadFile(this, UploadFileUtil.AUDIO, voice, new UploadFileUtil.CallBack() {
            @Override
            public void onCall(String path) {
                post(path);
            }

            @Override
            public void onError() {
                ToastUtil.INSTANCE.normal(getString(R.string.upload_fail));
            }
        });
    }

    private void post(String voicePath) {
        String id = getIntent().getStringExtra("id");
        String replyId = getIntent().getStringExtra("replyId");
        String content = text.getText().toString();
        LiveData<CommonResponse> result;
        // A comment goes to commitReplyComment and addresses "userId". A reply instead carries the
        // moment's "type" (0 when absent) and goes to commitReply.
        if (replyId != null) {
            result = new MomentRepo().commitReplyComment(id, replyId,
                    new Comment(content, voicePath, voicePath == null ? 0 : voiceLen, getIntent().getStringExtra("userId")));
        } else {
            Reply reply = new Reply();
            reply.setType(getIntent().getIntExtra("type", 0));
            reply.setText(content);
            reply.setVoice(voicePath);
            reply.setVoiceLen(voicePath == null ? 0 : voiceLen);
            result = new MomentRepo().commitReply(id, reply);
        }
        // A non-zero code shows the server message and keeps the screen open. Code 0 posts
        // AddVoiceEvent and closes.
        result.observe(this, response -> {
            if (response.getCode() != 0) {
                ToastUtil.INSTANCE.normal(response.getMessage());
                return;
            }
            EventBus.getDefault().post(new AddVoiceEvent());
            finish();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SoundInfoEvent event) {
        // An empty path is ignored and any earlier clip stays. A new clip replaces both path and
        // length and reveals the preview.
        if (TextUtils.isEmpty(event.getUrl())) return;
        voice = event.getUrl();
        voiceLen = event.getDuration();
        voiceView.setVisibility(View.VISIBLE);
        voiceView.updateView(voice, voiceLen);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
