/*
 * Holds one reply row. Its two nested lists, task answers and comments, are built once in the
 * constructor and refilled by updateView on every bind. updateView sets the header, text and
 * voice, and wires the delete and reply buttons. If the reply has comments, it also loads the
 * first page. Deleting asks for confirmation, calls the repo and, on success, posts a DetailEvent
 * for a subscriber to handle; the holder removes nothing itself.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.moment.AccountType;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentReply;
import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.repositories.MomentRepo;
import com.zalrevo.panoworld.mapp.ui.clazz.ReplyActivity;
import com.zalrevo.panoworld.mapp.ui.clazz.event.DetailEvent;
import com.zalrevo.panoworld.mapp.ui.clazz.view.VoiceView;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.mapp.views.MyDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * A reply row of a moment's detail: who wrote it, its text or voice, a task reply's answers, and
 * the comments under it. Its author and the moment's author may delete it (DetailEvent type 1);
 * anyone may comment on it through ReplyActivity.
 */
public class CommentViewHolder extends BaseDBRecycleViewAdapter.ViewHolder {
    /**
     * Cast to LifecycleOwner to observe the repo's LiveData, so it must be the hosting activity or
     * another lifecycle owner.
     */
    private final Context context;
    private final String momentId;
    /**
     * Author of the whole moment; that user may delete any reply under it.
     */
    private final String momentUserId;
    private final TaskCommentAdapter answerAdapter = new TaskCommentAdapter();
    private final ShareCommentReplyAdapter commentAdapter = new ShareCommentReplyAdapter();
    /**
     * Created on the first delete tap and reused. Its sure action is replaced before each show, so
     * it acts on the reply last tapped.
     */
    private MyDialog dialog;

    public CommentViewHolder(Context context, View view, String momentId, String momentUserId) {
        super(view);
        this.context = context;
        this.momentId = momentId;
        this.momentUserId = momentUserId;
        RecyclerView answers = view.findViewById(R.id.answer_recycle_view);
        answers.setLayoutManager(new LinearLayoutManager(context));
        answers.setAdapter(answerAdapter);
        RecyclerView comments = view.findViewById(R.id.reply_recycle_view);
        comments.setLayoutManager(new LinearLayoutManager(context));
        comments.setAdapter(commentAdapter);
    }

    public void updateView(MomentReply reply) {
        ((TextView) itemView.findViewById(R.id.name)).setText(reply.getShowName());
        ((TextView) itemView.findViewById(R.id.time)).setText(reply.getTime());
        // The tag shows only when the author's domain equals AccountType.TEACHER's value.
        itemView.findViewById(R.id.tag).setVisibility(reply.getUDomain() == AccountType.TEACHER.getValue() ? View.VISIBLE : View.GONE);
        TextView text = itemView.findViewById(R.id.text);
        text.setVisibility(TextUtils.isEmpty(reply.getText()) ? View.GONE : View.VISIBLE);
        text.setText(reply.getText());
        VoiceView voice = itemView.findViewById(R.id.yy);
        // Hidden when there is no voice, though the path and length are still stored in the view.
        voice.setVisibility(TextUtils.isEmpty(reply.getVoice()) ? View.GONE : View.VISIBLE);
        voice.updateView(reply.getVoice(), reply.getVoiceLen());
        answerAdapter.setList(reply.getAnswer());

        // The signed-in user is read on every bind. Delete shows when that user wrote the reply or
        // owns the moment.
        String me = new AccountPreference().getUserId(context);
        View delete = itemView.findViewById(R.id.delete);
        delete.setVisibility(reply.getUid().equals(me) || momentUserId.equals(me) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> showDeleteDialog(reply));
        // Opens ReplyActivity in comment mode: replyId is set, and the reply's author becomes both
        // the one addressed and the name in the hint.
        itemView.findViewById(R.id.reply).setOnClickListener(v -> {
            Intent intent = new Intent(context, ReplyActivity.class);
            intent.putExtra("id", momentId);
            intent.putExtra("replyId", reply.getXid());
            intent.putExtra("userId", reply.getUid());
            intent.putExtra("name", reply.getShowName());
            context.startActivity(intent);
        });

        commentAdapter.setMomentId(momentId, reply.getXid());
        // Cleared first because holders are recycled; otherwise a row would show the previous
        // reply's comments until the request answers.
        commentAdapter.setList(null);
        if (reply.getCommentNum() > 0) {
            // Only page 1 with up to 20 comments is asked for. A non-zero code or null result
            // leaves the list empty.
            new MomentRepo().getClassMomentAgainReply(momentId, reply.getXid(), 1, 20).observe((LifecycleOwner) context, response -> {
                if (response.getCode() == 0 && response.getResult() != null) {
                    commentAdapter.setList(response.getResult().getData());
                }
            });
        }
    }

    private void showDeleteDialog(MomentReply reply) {
        if (dialog == null) {
            dialog = new MyDialog(context, context.getString(R.string.tip_cancel_text), context.getString(R.string.tip_sure_text));
            dialog.setContent(context.getString(R.string.tip_delete_text));
        }
        dialog.setDialogSure(d -> {
            d.dismiss();
            // The sure callback first closes the dialog, then sends the delete. A non-zero code
            // only shows the server message. Success posts DetailEvent type 1 carrying the reply.
            new MomentRepo().deleteClassMomentComment(momentId, reply.getXid()).observe((LifecycleOwner) context, response -> {
                if (response.getCode() != 0) {
                    ToastUtil.INSTANCE.normal(response.getMessage());
                    return;
                }
                EventBus.getDefault().post(new DetailEvent(1, reply));
            });
        });
        dialog.show();
    }
}
