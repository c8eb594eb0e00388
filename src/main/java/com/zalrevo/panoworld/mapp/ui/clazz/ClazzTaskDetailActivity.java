/*
 * Shows one task moment and its replies in a RecyclerView, with a title action that opens
 * DoTaskActivity for the same id. After the id and momentUserId extras are checked, it asks
 * ClazzDetailViewModel for the moment. The moment observer requests replies at the current page
 * and puts the moment at row 0. The comment observer appends unseen replies and schedules a
 * delayed dismissal of the loading dialog. Pages count from 0, load-more advances them, and an
 * AddVoiceEvent reloads from page 0.
 */
package com.zalrevo.panoworld.mapp.ui.clazz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzTaskDetailBinding;
import com.zalrevo.panoworld.mapp.models.api.moment.Moment;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentReply;
import com.zalrevo.panoworld.mapp.ui.clazz.adapter.TaskDetailAdapter;
import com.zalrevo.panoworld.mapp.ui.clazz.event.AddVoiceEvent;
import com.zalrevo.panoworld.mapp.ui.clazz.event.DetailEvent;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.mapp.viewmodel.clazz.ClazzDetailViewModel;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClazzTaskDetailActivity extends AppCompatActivity {
    private ActivityClazzTaskDetailBinding binding;
    private ClazzDetailViewModel viewModel;
    private TaskDetailAdapter adapter;
    private String id;
    private String userId;
    /**
     * Reply page, counted from 0, so 0 is the first page.
     */
    private int page = 0;
    /**
     * Created on the first showLoading and reused by hideLoading.
     */
    private MiniLoadingDialog loadingDialog;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        // Registered before the extras check, so an early finish still reaches the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("momentUserId");
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(userId)) {
            ToastUtil.INSTANCE.normal("没有详情信息");
            finish();
            return;
        }
        // The layout is inflated only after the check passes, so binding stays null on the early
        // finish path.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clazz_task_detail);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ClazzDetailViewModel.class);
        binding.titleBar.setLeftClickListener(view -> finish());
        binding.titleBar.addAction(new TitleBar.TextAction("答题") {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(ClazzTaskDetailActivity.this, DoTaskActivity.class).putExtra("id", id));
            }
        });
        initView();
        // Bound to the main looper so the delayed dismiss runs on the UI thread next to the
        // dialog.
        mHandler = new Handler(getMainLooper());
        showLoading(this);
        viewModel.getMomentLiveData().observe(this, new Observer<Moment>() {
            @Override
            public void onChanged(Moment moment) {
                if (moment == null) {
                    return;
                }
                // Replies are requested with the current page before the moment is inserted at row
                // 0.
                viewModel.getReplyList(ClazzTaskDetailActivity.this, id, page);
                adapter.addData(0, moment);

            }
        });
        viewModel.getCommentList().observe(this, list -> {
            // The dialog is dismissed after 1000 ms. onDestroy removes pending callbacks so a
            // delayed dismiss does not run after the screen is gone, and dismisses it itself.
            mHandler.postDelayed(() -> this.hideLoading(), 1000);
            updateCommentList(list);
        });
        viewModel.getMomentDetail(this, id);
    }

    /**
     * No refresh listener is set here, so the only pull gesture handled is load-more.
     */
    private void initView() {
        adapter = new TaskDetailAdapter(this, id, userId);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            viewModel.getReplyList(this, id, page);
        });
    }

    /**
     * Unlike the share screen, page 0 with data does not clear the adapter; both branches only
     * append replies not already present. An empty or null result on any page marks no more data.
     */
    private void updateCommentList(List<MomentReply> list) {
        if (page == 0) {
            if (list == null || list.size() == 0) {
                binding.refreshLayout.resetNoMoreData();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
        } else {
            if (list == null || list.size() == 0) {
                binding.refreshLayout.resetNoMoreData();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
        int count = 0;
        for (MomentReply reply : list) {
            if (adapter.getDataList().size() > 0 && adapter.getDataList().contains(reply)) {
                continue;
            }
            count++;
            adapter.getDataList().add(reply);
        }
        if (count != 0) {
            // Example: 10 rows are present and 3 new replies are added, so the item count is 13
            // and the insert is reported at 10 for 3 items.
            adapter.notifyItemRangeInserted(adapter.getItemCount() - count, count);
        }
    }

    /**
     * Builds the dialog once with the loading text and shows it.
     */
    private void showLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog = WidgetUtils.getMiniLoadingDialog(context, context.getString(R.string.loading));
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, which lets onDestroy
     * call it whether or not loading ever ran.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddVoice(AddVoiceEvent event) {
        page = 0;
        viewModel.getReplyList(this, id, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelete(DetailEvent event) {
        switch (event.getType()) {
            // delete the moment
            case 3:
                viewModel.deleteMoment(this, id);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopVideo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            adapter.release();
        }
        // mHandler is null when onCreate finished early for missing extras. The dismiss it may
        // still hold is done here instead.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        hideLoading();
    }
}
