/*
 * Drives the task detail screen from one mixed list: the Moment item becomes the task header, and
 * every other item becomes a comment row. Like the share detail adapter, it registers on the
 * default EventBus when created and handles DetailEvent on the main thread to replace or remove
 * replies, so release must be called to unregister. It keeps the last bound header holder so
 * stopVideo can reach it.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.moment.Moment;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentReply;
import com.zalrevo.panoworld.mapp.ui.clazz.event.DetailEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskDetailAdapter extends BaseDBRecycleViewAdapter<Object, ViewDataBinding> {
    /**
     * Here the comment type is 0 and the header type is 1. Every item that is not a Moment counts
     * as a comment.
     */
    private final int TYPE_MOMENT = 1, TYPE_COMMENT = 0;
    private final String id;
    private final String userId;
    private TaskDetailViewHolder detailViewHolder;

    public TaskDetailAdapter(Context context, String id, String userId) {
        super(context, new ArrayList<>());
        this.id = id;
        this.userId = userId;
        EventBus.getDefault().register(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(getViewLayout(viewType), parent, false);
        if (viewType == TYPE_MOMENT) {
            return new TaskDetailViewHolder(getContext(), view);
        } else {
            // Comment holders also receive the moment id and user id given to this adapter.
            return new CommentViewHolder(getContext(), view, id, userId);
        }
    }

    @Override
    public int getViewLayout(int viewType) {
        if (viewType == TYPE_MOMENT) {
            return R.layout.adapter_task_detail_layout1;
        } else {
            return R.layout.adapter_clazz_comment;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (getDataList().get(position) instanceof Moment) {
            return TYPE_MOMENT;
        } else {
            return TYPE_COMMENT;
        }
    }

    @Override
    public void bindView(ViewDataBinding binding, Object t, ViewHolder holder, int position) {
        // Checks the type as well as the item and holder classes before casting. A mismatch leaves
        // the row unbound.
        if (getItemViewType(position) == TYPE_MOMENT && t instanceof Moment) {
            if (holder instanceof TaskDetailViewHolder) {
                detailViewHolder = (TaskDetailViewHolder) holder;
                detailViewHolder.updateView((Moment) t);
            }
            return;
        }

        if (getItemViewType(position) == TYPE_COMMENT
                && holder instanceof CommentViewHolder
                && t instanceof MomentReply) {
            ((CommentViewHolder) holder).updateView((MomentReply) t);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(DetailEvent event) {
        // Finds the reply with the same xid and swaps the event's object into that index. For
        // example, a matching comment at index 2 is removed, the event's reply is inserted at 2
        // and that row is redrawn.
        if (event.getType() == 0) {//评论
            int position = 0;
            for (int i = 0; i < getDataList().size(); i++) {
                Object object = getDataList().get(i);
                if (object instanceof MomentReply && event.getReply().getXid().equals(((MomentReply) object).getXid())) {
                    position = i;
                    break;
                }
            }

            // Index 0 is the task, so 0 also stands for no match, and then nothing is replaced.
            if (position == 0) return;

            getDataList().remove(position);
            getDataList().add(position, event.getReply());
            notifyItemChanged(position);
            return;
        }

        if (event.getType() == 1) {
            // Removes the reply by equals and redraws the whole list.
            getDataList().remove(event.getReply());
            notifyDataSetChanged();
            return;
        }

    }

    public void release() {
        EventBus.getDefault().unregister(this);
    }

    public void stopVideo() {
        // Requires the header row to have been bound at least once, since the holder is null until
        // then.
        detailViewHolder.stopVideo();
    }
}
