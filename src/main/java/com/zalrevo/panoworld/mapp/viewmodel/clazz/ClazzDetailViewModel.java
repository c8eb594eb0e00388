/*
 * Backs a class moment detail screen. It loads the moment, its like list and one page of replies
 * from MomentRepo into LiveData, and it sends like, unlike and delete requests. Every request
 * observes the repo's LiveData with the given context cast to LifecycleOwner, so callers must pass
 * a lifecycle-aware context such as an activity. A response code of 0 means success. Failed loads
 * publish null, so observers must handle null, while failed actions only toast the server message.
 * A successful like or unlike updates isLike and then reloads the like list.
 */
package com.zalrevo.panoworld.mapp.viewmodel.clazz;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.CommonResponse;
import com.zalrevo.panoworld.mapp.models.api.moment.Moment;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentLikeResponse;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentLikeUser;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentReply;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentReplyResponse;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentResponse;
import com.zalrevo.panoworld.mapp.repositories.MomentRepo;
import com.zalrevo.panoworld.mapp.ui.clazz.event.UpdateMomentEvent;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClazzDetailViewModel extends ViewModel {

	/**
	 * Holds the loaded moment, or null when the last load returned a nonzero code.
	 */
	private MutableLiveData<Moment> momentLiveData = new MutableLiveData<>();

	private MutableLiveData<List<MomentReply>> commentList = new MutableLiveData<>();

	private MutableLiveData<List<MomentLikeUser>> likeList = new MutableLiveData<>();

	private MutableLiveData<Boolean> isLike = new MutableLiveData<>();

	public MutableLiveData<Moment> getMomentLiveData() {
		return momentLiveData;
	}

	/**
	 * Replaces the LiveData object itself, so observers attached to the previous object no longer
	 * receive values set by the load methods.
	 */
	public void setMomentLiveData(MutableLiveData<Moment> momentLiveData) {
		this.momentLiveData = momentLiveData;
	}

	public MutableLiveData<List<MomentReply>> getCommentList() {
		return commentList;
	}

	public void setCommentList(MutableLiveData<List<MomentReply>> commentList) {
		this.commentList = commentList;
	}

	public MutableLiveData<List<MomentLikeUser>> getLikeList() {
		return likeList;
	}

	public void setLikeList(MutableLiveData<List<MomentLikeUser>> likeList) {
		this.likeList = likeList;
	}

	public MutableLiveData<Boolean> getIsLike() {
		return isLike;
	}

	public void setIsLike(MutableLiveData<Boolean> isLike) {
		this.isLike = isLike;
	}

	public void getMomentDetail(Context context,String momentId) {
		MomentRepo momentRepo = new MomentRepo();
		// Each call creates a new repo and a new observer, and the observer is bound to the
		// context's lifecycle.
		momentRepo.getClassMoment(momentId).observe((LifecycleOwner) context, new Observer<MomentResponse>() {
			@Override
			public void onChanged(MomentResponse momentResponse) {
				if (momentResponse.getCode() != 0) {
					momentLiveData.setValue(null);
					return;
				}
				momentLiveData.setValue(momentResponse.getResult());
			}
		});
	}

	public void getLikeDataList(Context context, String momentId) {
		MomentRepo momentRepo = new MomentRepo();
		// Always requests page 1 with 20 entries, so likes beyond the first 20 are not loaded.
		momentRepo.getClassMomentLikeList(momentId, 1, 20).observe((LifecycleOwner) context, new Observer<MomentLikeResponse>() {
			@Override
			public void onChanged(MomentLikeResponse momentLikeResponse) {
				if (momentLikeResponse.getCode() != 0) {
					likeList.setValue(null);
					return;
				}
				likeList.setValue(momentLikeResponse.getResult().getData());
			}
		});
	}

	public void doLike(Context context, String id) {
		MomentRepo momentRepo = new MomentRepo();
		momentRepo.likeClassMoment(id).observe((LifecycleOwner) context, new Observer<CommonResponse>() {
			@Override
			public void onChanged(CommonResponse commonResponse) {
				if (commonResponse.getCode() != 0) {
					ToastUtil.INSTANCE.normal(commonResponse.getMessage());
					return;
				}
				// The local like state is set before the list reload completes. The same id is
				// reused as the moment id for that reload.
				isLike.setValue(true);
				getLikeDataList(context, id);
				ToastUtil.INSTANCE.normal("点赞成功");
			}
		});
	}

	public void cancelLike(Context context, String id) {
		MomentRepo momentRepo = new MomentRepo();
		momentRepo.deleteClassMomentLike(id).observe((LifecycleOwner) context, new Observer<CommonResponse>() {
			@Override
			public void onChanged(CommonResponse commonResponse) {
				if (commonResponse.getCode() != 0) {
					ToastUtil.INSTANCE.normal(commonResponse.getMessage());
					return;
				}
				// Mirrors doLike: the state becomes false, then the first 20 likes are fetched
				// again.
				isLike.setValue(false);
				getLikeDataList(context, id);
				ToastUtil.INSTANCE.normal("取消点赞成功");
			}
		});
	}

	public void getReplyList(Context context, String momentId, int page) {
		MomentRepo momentRepo = new MomentRepo();
		momentRepo.getClassMomentReply(momentId, page, 20).observe((LifecycleOwner) context, new Observer<MomentReplyResponse>() {
			@Override
			public void onChanged(MomentReplyResponse momentReplyResponse) {
				if (momentReplyResponse.getCode() != 0) {
					commentList.setValue(null);
					return;
				}
				// Replaces the list with just the requested page rather than appending to it, so a
				// caller showing several pages must merge them itself.
				commentList.setValue(momentReplyResponse.getResult().getData());
			}
		});
	}

	public void deleteMoment(Context context, String id) {
		LoadingDialog loadingDialog = WidgetUtils.getLoadingDialog(context, context.getString(R.string.loading))
				.setIconScale(0.0f)
				.setLoadingSpeed(8);
		// Shown before the request and dismissed on any response, success or failure.
		loadingDialog.show();
		new MomentRepo().deleteClassMoment(id).observe((LifecycleOwner) context, commonResponse -> {
			loadingDialog.dismiss();
			if (commonResponse.getCode() != 0) {
				ToastUtil.INSTANCE.normal(commonResponse.getMessage());
				return;
			}
			ToastUtil.INSTANCE.normal(context.getString(R.string.txt_delete_success));
			// Tells other event subscribers that moments changed, then closes the screen. The
			// context must be an Activity here or the cast throws.
			EventBus.getDefault().post(new UpdateMomentEvent());
			((Activity)context).finish();
		});
	}
}
