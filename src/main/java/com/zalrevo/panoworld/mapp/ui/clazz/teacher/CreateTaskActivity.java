/*
 * Screen for publishing a task moment: text plus either images or one video, and a list of
 * questions. Questions are written in CreateQuestionActivity, which is started with a one-based
 * position and, when editing, the question as JSON; that screen posts an AddQuestionEvent back,
 * and addQuestion applies it to the adapter on the main thread. The adapter's data is both the
 * list on screen and the question list sent in the MomentPost, and commit refuses to publish
 * without at least one question. Publishing is guarded by an 800 ms tap check, and the activity
 * registers on EventBus in onCreate and unregisters in onDestroy.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.SApp;
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateTaskBinding;
import com.zalrevo.panoworld.mapp.models.api.moment.FileType;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentPost;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentQuestion;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentType;
import com.zalrevo.panoworld.mapp.models.api.moment.ShowType;
import com.zalrevo.panoworld.mapp.models.app.User;
import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.ui.clazz.adapter.TaskDetailQuestionAdapter;
import com.zalrevo.panoworld.mapp.ui.clazz.event.AddQuestionEvent;
import com.zalrevo.panoworld.mapp.ui.clazz.view.SelectImageAndVideoView;
import com.zalrevo.panoworld.mapp.util.GlideUtil;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.mapp.viewmodel.clazz.CreateViewModel;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateTaskActivity extends AppCompatActivity {

    private ActivityCreateTaskBinding binding;
    private String classId;
    private CreateViewModel viewModel;
    /**
     * Holds the question list; addQuestion edits its data, and commit sends that same list as the
     * post's questions.
     */
    private TaskDetailQuestionAdapter adapter;

    /**
     * Time of the last publish tap; taps less than 800 ms after the previous one are refused and
     * still move this value forward.
     */
    private long beforeTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_task);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(CreateViewModel.class);
        binding.setViewModel(viewModel);

        initView();
    }

    private void initView() {
        binding.titleBar.setLeftClickListener(view -> finish());
        binding.titleBar.addAction(new TitleBar.TextAction("发布") {
            @Override
            public void performAction(View view) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - beforeTime < 800) {
                    beforeTime = currentTime;
                    ToastUtil.INSTANCE.normal(getString(R.string.handle_fast));
                    return;
                }
                beforeTime = currentTime;
                commit();
            }
        });

        GlideUtil.loadHeadImage(CreateTaskActivity.this,
                new AccountPreference().getUserId(CreateTaskActivity.this), binding.headImage);
        User user = ((SApp) getApplication()).getStudentInfo();
        binding.name.setText(user.getShowName());

        classId = getIntent().getStringExtra("classId");
        String className = getIntent().getStringExtra("className");
        binding.titleBar.setTitle(className);

        binding.selectImageVideoVoice.setVideoSecond(300);
        binding.selectImageVideoVoice.setType(ShowType.IMAGE_AND_VIDEO.getValue());

        // The counts are fixed at nine images and one video.
        binding.selectImageVideoVoice.setSetCountListener(new SelectImageAndVideoView.SetCountListener() {
            @Override
            public int getImageCount() {
                return 9;
            }

            @Override
            public int getVideoCount() {
                return 1;
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.questionRecycleView.setLayoutManager(manager);
        adapter = new TaskDetailQuestionAdapter(FileType.LOCAL_FILE.getValue(), R.layout.adapter_create_task_detail_question);
        binding.questionRecycleView.setAdapter(adapter);
        // The new question number is the current count plus one; for example, with two questions
        // the editor opens as question 3 and posts index 2, which addQuestion appends.
        binding.createQuestion.setOnClickListener(view -> {
            Intent intent = new Intent(CreateTaskActivity.this, CreateQuestionActivity.class);
            intent.putExtra("position", adapter.getItemCount() + 1);
            startActivity(intent);
        });

        // Editing passes the clicked index plus one and the question as JSON; the editor subtracts
        // one again, so addQuestion replaces the same row.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            MomentQuestion question = (MomentQuestion) baseQuickAdapter.getItem(i);
            Intent intent = new Intent(CreateTaskActivity.this, CreateQuestionActivity.class);
            intent.putExtra("position", i + 1);
            intent.putExtra("isEdit", true);
            intent.putExtra("data", GsonUtils.toJson(question));
            startActivity(intent);
        });

        // Every delete shows the add button again, since addQuestion hides it once there are three
        // questions.
        adapter.setDeleteListener(() -> {
            if (binding.createQuestion.getVisibility() == View.GONE) {
                binding.createQuestion.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Requires at least one question, then picks the media: a nonzero video duration sends the
     * video URL with an empty image list, and a duration of 0 sends the images with an empty video
     * URL.
     */
    private void commit() {
        if (adapter.getItemCount() == 0) {
            ToastUtil.INSTANCE.normal("至少要创建一个问题");
            return;
        }
        List<String> images = new ArrayList<>();
        String videoUrl;
        long videoDuration = binding.selectImageVideoVoice.getVideoDuration();
        // When a video is present, the picker's image URLs are not read at all.
        if (videoDuration != 0) {
            videoUrl = binding.selectImageVideoVoice.getVideoUrl();
        } else {
            videoUrl = "";
            images = binding.selectImageVideoVoice.getImageUrls();

        }

        // Besides the questions, the post needs at least one of images, video or text.
        if (images.size() == 0 && TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(viewModel.text.get())) {
            ToastUtil.INSTANCE.normal("请填写动态详情");
            return;
        }
        MomentPost momentPost = new MomentPost(classId, MomentType.TASK.getValue(),
                viewModel.text.get(), images, videoUrl, videoDuration, adapter.getData());
        viewModel.onPublish(CreateTaskActivity.this, momentPost);

    }

    /**
     * Delivered on the main thread because it changes the adapter and views. An edit replaces the
     * entry at the posted index in place, so the order is kept; a new question is appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addQuestion(AddQuestionEvent event) {
        if (event.isEdit()) {
            // Removing and then inserting at the same index keeps the other questions where they
            // were; an index outside the list throws IndexOutOfBoundsException.
            adapter.getData().remove(event.getPosition());
            adapter.getData().add(event.getPosition(), event.getQuestion());
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(event.getQuestion());
            // For example, the third added question brings the count to 3 and hides the add
            // button; with fewer, the button and the list are made visible if they were hidden.
            if (adapter.getItemCount() >= 3) {
                binding.createQuestion.setVisibility(View.GONE);
            } else {
                if(binding.createQuestion.getVisibility() == View.GONE) {
                    binding.createQuestion.setVisibility(View.VISIBLE);
                }
                if(binding.questionRecycleView.getVisibility() == View.GONE){
                    binding.questionRecycleView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate, so no AddQuestionEvent is delivered after
        // the screen is destroyed.
        EventBus.getDefault().unregister(this);
        KeyboardUtils.hideSoftInput(CreateTaskActivity.this);
        // release is paired with the view model instance created in onCreate.
        viewModel.release();
    }
}
