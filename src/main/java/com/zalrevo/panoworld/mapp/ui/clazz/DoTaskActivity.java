/*
 * Lets the user answer the questions of one task and publish the answers. On create it asks
 * DoTaskViewModel for the questions of the task id from the intent and adds them to
 * TaskQuestionAdapter. Voice recordings arrive as SoundInfoEvent on the EventBus and are stored in
 * the answer of the adapter's current question. The publish action gathers each answer with
 * content and sends them only when their number reaches the adapter's item count, with an 800 ms
 * guard against repeated taps.
 */
package com.zalrevo.panoworld.mapp.ui.clazz;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzDoTaskBinding;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentAnswer;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentQuestion;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentType;
import com.zalrevo.panoworld.mapp.ui.clazz.adapter.TaskQuestionAdapter;
import com.zalrevo.panoworld.mapp.ui.clazz.event.SoundInfoEvent;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.mapp.viewmodel.clazz.DoTaskViewModel;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoTaskActivity extends AppCompatActivity {

    private ActivityClazzDoTaskBinding binding;
    private DoTaskViewModel viewModel;
    private TaskQuestionAdapter adapter;
    private String id;
    private MiniLoadingDialog loadingDialog;
    /**
     * Time in ms of the last publish tap. It starts at 0, so the first tap always passes the 800
     * ms guard.
     */
    private long beforeTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clazz_do_task);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(DoTaskViewModel.class);
        binding.titleBar.setLeftClickListener(v -> finish());
        View titleView = binding.titleBar.addAction(new TitleBar.TextAction("发布") {
            @Override
            public void performAction(View view) {
                long afterTime = System.currentTimeMillis();
                // Every tap updates beforeTime, even a rejected one, so taps stay rejected while
                // they come under 800 ms apart. Example: taps at 1000, 1500 and 2400 ms, so 1500
                // is rejected and 2400 is accepted, 900 ms after it.
                if (afterTime - beforeTime < 800) {
                    beforeTime = afterTime;
                    ToastUtil.INSTANCE.normal(getString(R.string.handle_fast));
                    return;
                }
                beforeTime = afterTime;
                List<MomentQuestion> data = adapter.getData();
                List<MomentAnswer> list = new ArrayList<>();
                for (MomentQuestion question : data) {
                    MomentAnswer answer = question.getAnswer();
                    // An answer is kept when it is non-null and has a non-empty video or voice, or
                    // when its image list is non-empty.
                    if (answer != null && (!(TextUtils.isEmpty(answer.getVideo()) && TextUtils.isEmpty(answer.getVoice()))
                            || (answer.getImages() != null && answer.getImages().size() != 0))) {
                        list.add(answer);
                    }
                }
                // Publishing needs as many kept answers as adapter items; with fewer, a tip is
                // shown and nothing is sent.
                if (list.size() < adapter.getItemCount()) {
                    ToastUtil.INSTANCE.normal(getString(R.string.txt_tip_answer));
                    return;
                }
                viewModel.onPublish(DoTaskActivity.this, MomentType.TASK.getValue(), id, list);
            }
        });
        // The returned action view is restyled and centred vertically inside the title bar.
        titleView.setBackgroundResource(R.drawable.title_right_text_bg);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(params);
        adapter = new TaskQuestionAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        viewModel.getMomentLiveData().observe(this, new Observer<List<MomentQuestion>>() {
            @Override
            public void onChanged(List<MomentQuestion> list) {
                // The dialog is hidden before the empty check, so it also closes when the result
                // is null or empty.
                hideLoading();
                if (list == null || list.size() == 0) {
                    return;
                }
                adapter.addData(list);
            }
        });
        // The id is read after the observer is attached and just before the request that needs it.
        id = getIntent().getStringExtra("id");
        showLoading(this);
        viewModel.getMomentTaskQuestion(this, id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SoundInfoEvent event) {
        // The voice goes to the question at the adapter's current position.
        MomentQuestion question = adapter.getData().get(adapter.getCurrentPosition());
        if (question.getAnswer() == null) {
            // A new answer gets empty video and images, plus the event's url and duration; an
            // existing answer keeps its other fields and only its voice fields change.
            question.setAnswer(new MomentAnswer("", new ArrayList<>(), "", 0L, event.getUrl(), event.getDuration()));
        } else {
            question.getAnswer().setVoice(event.getUrl());
            question.getAnswer().setVoiceLen(event.getDuration());
        }
        // A full refresh redraws every question, including the one whose answer just changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the view model together with the EventBus registration when the screen goes
        // away.
        viewModel.release();
    }

    private void showLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog = WidgetUtils.getMiniLoadingDialog(context, context.getString(R.string.loading));
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
