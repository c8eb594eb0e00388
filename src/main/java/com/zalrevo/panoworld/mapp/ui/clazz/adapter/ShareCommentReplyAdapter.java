/*
 * Lists the second-level replies under a comment. Each row shows the author name, a teacher tag,
 * an optional voice clip and, on the current user's own replies, a delete button. setMomentId must
 * be called before any delete, because its two ids are sent with the delete request together with
 * the reply's xid. A delete goes from the button through a confirm dialog to the repository, and
 * the row is removed only after the server answers with code 0.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.CommonResponse;
import com.zalrevo.panoworld.mapp.models.api.moment.AccountType;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentAgainReply;
import com.zalrevo.panoworld.mapp.preference.AccountPreference;
import com.zalrevo.panoworld.mapp.repositories.MomentRepo;
import com.zalrevo.panoworld.mapp.ui.clazz.view.VoiceView;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.mapp.views.MyDialog;

public class ShareCommentReplyAdapter extends BaseQuickAdapter<MomentAgainReply, BaseViewHolder> {
    private MyDialog dialog;
    private String id;
    private String replyId;

    public ShareCommentReplyAdapter() {
        super(R.layout.adapter_comment_reply);
    }

    public void setMomentId(String id, String replyId) {
        this.id = id;
        this.replyId = replyId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentAgainReply item) {
        //注册button点击时间
        helper.setText(R.id.name, item.getShowName());
        TextView tag = helper.getView(R.id.tag);
        ImageView btnDelete = helper.getView(R.id.btn_delete);
        VoiceView voiceView = helper.getView(R.id.layout_yy);
        // The tag shows only when the author's domain equals the teacher account type value. Every
        // other value hides it, so a recycled row never keeps a stale tag.
        if (item.getUDomain() == AccountType.TEACHER.getValue()) {
            tag.setVisibility(View.VISIBLE);
        } else {
            tag.setVisibility(View.GONE);
        }
        // Ownership is decided by comparing the reply's uid with the stored user id, so only the
        // reply's author gets a delete button.
        if (item.getUid().equals(new AccountPreference().getUserId(getContext()))) {
            btnDelete.setVisibility(View.VISIBLE);
            btnDelete.setOnClickListener(v -> {
                // The position is read when the button is clicked, not when the row was bound.
                showTipDialog(helper.getAdapterPosition(), item);
            });
        } else {
            btnDelete.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getVoice())) {
            voiceView.setVisibility(View.GONE);
        } else {
            voiceView.setVisibility(View.VISIBLE);
            voiceView.updateView(item.getVoice(), item.getVoiceLen());
        }
    }

    private void showTipDialog(int position, MomentAgainReply reply) {
        if (dialog == null) {
            dialog = new MyDialog(getContext(), getContext().getString(R.string.tip_cancel_text), getContext().getString(R.string.tip_sure_text));
            dialog.setContent(getContext().getString(R.string.tip_delete_text));
        }

        // The sure action is replaced on every call, so the reused dialog always deletes the reply
        // clicked last.
        dialog.setDialogSure(dialog -> {
            dialog.dismiss();
            deleteComment(position, reply);
        });
        dialog.show();
    }

    private void deleteComment(int position, MomentAgainReply reply) {
        MomentRepo repo = new MomentRepo();
        // The cast requires the adapter's context to be a LifecycleOwner, such as an activity,
        // because the result is observed through that owner.
        repo.deleteClassMomentCommentReply(id, replyId, reply.getXid()).observe((LifecycleOwner) getContext(), new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                // Any non-zero code keeps the row and shows a failure toast.
                if (commonResponse.getCode() != 0) {
                    ToastUtil.INSTANCE.normal("删除失败");
                    return;
                }
                // Removed by the reply itself, at its index now, which the click's position may no
                // longer be.
                remove(reply);
            }
        });
    }
}
