/*
 * Shows one shared moment, its like list and paged replies in a single RecyclerView: adapter row 0
 * is the moment, row 1 is the like list when there is one, and replies follow. Loading is a chain
 * through ClazzDetailViewModel. getMomentDetail feeds the moment observer, which rebuilds the list
 * and requests likes, and the first like result then requests reply page one. Pull-to-refresh
 * restarts the chain, load-more fetches the next reply page, and EventBus events reload replies,
 * delete the moment or toggle its like. The page counter and the isFirst flag tie these callbacks
 * together.
 */
package com.zalrevo.panoworld.mapp.ui.clazz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzShareDetailBinding;
import com.zalrevo.panoworld.mapp.models.api.moment.AccountType;
import com.zalrevo.panoworld.mapp.models.api.moment.Moment;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentLikeUser;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentReply;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentType;
import com.zalrevo.panoworld.mapp.ui.BaseActivity;
import com.zalrevo.panoworld.mapp.ui.clazz.adapter.ShareDetailAdapter;
import com.zalrevo.panoworld.mapp.ui.clazz.event.AddVoiceEvent;
import com.zalrevo.panoworld.mapp.ui.clazz.event.DetailEvent;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.mapp.viewmodel.clazz.ClazzDetailViewModel;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClazzShareDetailActivity extends BaseActivity {
    private ActivityClazzShareDetailBinding binding;
    private String id;
    private String userId;
    private ShareDetailAdapter adapter;
    private ClazzDetailViewModel viewModel;
    /**
     * Reply page, counted from 1. Refresh and AddVoiceEvent reset it to 1, and load-more
     * increments it.
     */
    private int page = 1;
    /**
     * True from each moment load until the first like result, so only that first result starts the
     * reply fetch and later like results just sync row 1.
     */
    private boolean isFirst = true;
    /**
     * Latest like list, kept so updateCommentList can put row 1 back after it clears the adapter
     * on page 1.
     */
    private List<MomentLikeUser> momentLikeUsers;
    /**
     * Display name of the moment, passed to ReplyActivity by the title action.
     */
    private String name;
    private Moment moment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        // Registered before the extras check, so the early finish below still reaches the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clazz_share_detail);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ClazzDetailViewModel.class);
        binding.titleBar.setLeftClickListener(view -> finish());
        binding.titleBar.addAction(new TitleBar.TextAction("评论") {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent(ClazzShareDetailActivity.this, ReplyActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", MomentType.SHARE.getValue());
                intent.putExtra("userId", userId);
                intent.putExtra("name", name);
                intent.putExtra("userType", AccountType.TEACHER.getValue());
                startActivity(intent);
            }
        });
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("momentUserId");
        // Both extras are required because they are passed to the adapter and to ReplyActivity.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(userId)) {
            ToastUtil.INSTANCE.normal("没有详情信息");
            finish();
            return;
        }
        initView();
        // Every moment result wipes the adapter and sets isFirst again, so the like result that
        // follows also reloads replies.
        viewModel.getMomentLiveData().observe(this, moment -> {
            binding.refreshLayout.finishRefresh();
            if (moment == null) {
                hideLoading(false);
                return;
            }
            isFirst = true;
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
            viewModel.getLikeDataList(this, id);
            this.moment = moment;
            name = moment.getShowName();
            // The list was just cleared, so the moment becomes row 0.
            adapter.addData(0, moment);

        });
        viewModel.getLikeList().observe(this, momentLikeUsers -> {
            this.momentLikeUsers = momentLikeUsers;
            updateLikeList();
        });

        viewModel.getCommentList().observe(this, list -> {
            hideLoading(false);
            updateCommentList(list);
        });
        // The like-toggle result is written into the cached moment, and the adapter then redraws
        // its like state.
        viewModel.getIsLike().observe(this, isLike -> {
            moment.setLike(isLike);
            adapter.updateLike(moment);
        });
        showLoading();
        viewModel.getMomentDetail(this, id);
    }

    private void initView() {
        adapter = new ShareDetailAdapter(this, id, userId);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Refresh resets the page and asks for the detail again, which re-runs the whole chain
        // from the moment observer.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            viewModel.getMomentDetail(this, id);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            viewModel.getReplyList(this, id, page);
        });
    }

    /**
     * On the first call after a moment load, it requests reply page `page` and inserts a non-empty
     * like list at row 1. On later calls it keeps row 1 in step: it removes row 1 when the likes
     * are empty, updates it in place when it is already a like list, or inserts it otherwise.
     */
    private void updateLikeList() {
        if (isFirst) {
            viewModel.getReplyList(this, id, page);
            if (momentLikeUsers != null && momentLikeUsers.size() > 0) {
                adapter.addData(1, momentLikeUsers);
            }
            isFirst = false;
        } else {
            if (momentLikeUsers == null || momentLikeUsers.size() == 0) {
                // Row 1 is removed only when it holds the like list.
                if (adapter.getItemCount() > 1 && (adapter.getDataList().get(1) instanceof List)) {
                    adapter.removeData(1);
                }
            } else {
                // The instanceof List check tells the like row from a reply, because with no likes
                // the replies start at index 1.
                if (adapter.getItemCount() > 1 && (adapter.getDataList().get(1) instanceof List)) {
                    adapter.updateLikeList(momentLikeUsers);
                } else {
                    adapter.addData(1, momentLikeUsers);
                }
            }

        }
    }

    /**
     * On page 1 with replies, the adapter is rebuilt as moment, then likes if any, then replies.
     * On a later page the replies are appended. An empty or null result on any page marks no more
     * data and leaves the rows as they are.
     */
    private void updateCommentList(List<MomentReply> list) {
        if (page == 1) {
            if (list == null || list.size() == 0) {
                binding.refreshLayout.resetNoMoreData();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                adapter.getDataList().clear();
                adapter.addData(0, moment);
                if (momentLikeUsers != null && momentLikeUsers.size() > 0) {
                    adapter.addData(1, momentLikeUsers);
                }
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
            // contains compares with MomentReply equality, so replies already in the list are
            // skipped and only new ones are counted.
            if (adapter.getDataList().size() > 0 && adapter.getDataList().contains(reply)) {
                continue;
            }
            count++;
            adapter.getDataList().add(reply);
        }
        if (count != 0) {
            // Page 1 cleared and rebuilt the whole list, so it needs a full refresh. Example for a
            // later page: 5 replies arrive and 1 is already shown, so count is 4 and the inserted
            // range starts at getItemCount() minus 4.
            if (page == 1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeInserted(adapter.getItemCount() - count, count);
            }
        }
    }

    /**
     * Reloads replies from page 1. The page-1 branch of updateCommentList then rebuilds the rows
     * with the new reply included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddVoice(AddVoiceEvent event) {
        page = 1;
        viewModel.getReplyList(this, id, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelete(DetailEvent event) {
        switch (event.getType()) {
            // delete the moment
            case 3:
                viewModel.deleteMoment(this, id);
                break;
            // toggle like
            case 4:
                // isLike carries the current state: true cancels the like and false adds one.
                if (event.isLike()) {
                    viewModel.cancelLike(this, id);
                } else {
                    viewModel.doLike(this, id);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // adapter is null when onCreate finished early because an extra was missing.
        if (adapter != null) {
            adapter.release();
        }
    }
}
