/*
 * Drives the moment detail screen from one mixed list: a Moment at the top, a list of users who
 * liked it, then reply items. Each kind maps to its own view type, layout and view holder. The
 * constructor registers the adapter on the default EventBus, and DetailEvent is handled on the
 * main thread to replace or drop replies, so release must be called when the screen goes away. The
 * adapter keeps the last bound detail and like holders, so updateLike and updateLikeList can
 * refresh those rows directly without a rebind.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.moment.Moment;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentLikeUser;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentReply;
import com.zalrevo.panoworld.mapp.ui.clazz.event.DetailEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareDetailAdapter extends BaseDBRecycleViewAdapter<Object, ViewDataBinding> {
    private final String id;
    private final String userId;
    private ShareDetailViewHolder detailViewHolder;
    /**
     * View type ids are 1 for the moment, 2 for the like list, and 3 for everything else, which is
     * treated as a comment.
     */
    private static final int TYPE_MOMENT = 1, TYPE_LIKES = 2, TYPE_COMMENT = 3;
    private ShareLikeViewHolder likeViewHolder;

    public ShareDetailAdapter(Context context, String id, String userId) {
        super(context, new ArrayList<>());
        this.id = id;
        this.userId = userId;
        EventBus.getDefault().register(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(getViewLayout(viewType), parent, false);
        // Any type other than 1 or 2 gets a CommentViewHolder, which also receives the moment id
        // and the user id.
        if (viewType == TYPE_MOMENT) {
            return new ShareDetailViewHolder(getContext(), view);
        } else if (viewType == TYPE_LIKES) {
            return new ShareLikeViewHolder(getContext(), view);
        } else {
            return new CommentViewHolder(getContext(), view, id, userId);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the runtime class of the item, so any List in the data is shown as
        // the like row.
        if (getDataList().get(position) instanceof Moment) {
            return TYPE_MOMENT;
        }

        if (getDataList().get(position) instanceof List) {
            return TYPE_LIKES;
        }

        return TYPE_COMMENT;
    }

    @Override
    public void bindView(ViewDataBinding binding, Object t, ViewHolder holder, int position) {
        // Both the type and the instance checks guard the casts. A holder of the wrong class
        // leaves the row unbound.
        if (getItemViewType(position) == TYPE_MOMENT && t instanceof Moment) {
            if (holder instanceof ShareDetailViewHolder) {
                detailViewHolder = (ShareDetailViewHolder) holder;
                detailViewHolder.updateView((Moment) t);
            }
            return;
        }

        if (getItemViewType(position) == TYPE_LIKES && t instanceof List) {
            if (holder instanceof ShareLikeViewHolder) {
                likeViewHolder = (ShareLikeViewHolder) holder;
                likeViewHolder.updateView((List<MomentLikeUser>) t);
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
        // Looks up the reply by xid and puts the event's object at that index. For example, with
        // [Moment, likes, replyA, replyB] and replyB's xid, the index is 3: the entry at 3 is
        // removed, the event's reply is inserted at 3 and that row is redrawn.
        if (event.getType() == 0) {//评论
            int position = 0;
            for (int i = 0; i < getDataList().size(); i++) {
                Object object = getDataList().get(i);
                if (object instanceof MomentReply && event.getReply().getXid().equals(((MomentReply) object).getXid())) {
                    position = i;
                    break;
                }
            }

            // Index 0 holds the moment, so 0 also means no matching reply was found, and then
            // nothing changes.
            if (position == 0) return;

            getDataList().remove(position);
            getDataList().add(position, event.getReply());
            notifyItemChanged(position);
            return;
        }

        if (event.getType() == 1) {
            // Removal uses equals on the reply, and then the whole list is redrawn.
            getDataList().remove(event.getReply());
            notifyDataSetChanged();
            return;
        }
    }

    public void updateLike(Moment news) {
        // Index 0 must hold the moment, and the detail holder must already be bound, or the last
        // step fails on a null holder.
        getDataList().remove(0);
        getDataList().add(0, news);
        detailViewHolder.updateLike(news.isLike());
    }

    public void updateLikeList(List<MomentLikeUser> users) {
        // Does nothing until the like row has been bound at least once.
        if (likeViewHolder == null) return;

        likeViewHolder.getLikeAdapter().getData().clear();
        likeViewHolder.getLikeAdapter().getData().addAll(users);
        likeViewHolder.getLikeAdapter().notifyDataSetChanged();
    }

    public void release() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getViewLayout(int viewType) {
        if (viewType == TYPE_MOMENT) {
            return R.layout.adapter_share_detail_layout1;
        } else if (viewType == TYPE_LIKES) {
            return R.layout.adapter_share_detail_layout2;
        }
        return R.layout.adapter_clazz_comment;
    }
}
