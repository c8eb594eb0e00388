/*
 * Publishes a new class moment by first uploading its local media, writing each returned value
 * back into the MomentPost, and only then creating the moment through MomentRepo. A CountDownLatch
 * sized by getCount is counted down once per upload callback, whether the upload fails or
 * succeeds. Meanwhile a single-thread executor waits on the latch and hands the outcome back to
 * the main looper. getCount and the upload branches in onPublish must select exactly the same
 * files. If they differ, the latch either never reaches zero or opens early.
 */
package com.zalrevo.panoworld.mapp.viewmodel.clazz;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentPost;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentQuestion;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentType;
import com.zalrevo.panoworld.mapp.repositories.MomentRepo;
import com.zalrevo.panoworld.mapp.ui.clazz.event.UpdateMomentEvent;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.mapp.util.UploadFileUtil;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class CreateViewModel extends ViewModel {

	private ExecutorService service;
	private MiniLoadingDialog loadingDialog;
	private CountDownLatch countDownLatch;
	/**
	 * Shared failure flag for the current batch. Any failed upload clears it, and the failure
	 * report sets it back so a retry starts clean.
	 */
	private Boolean isSuccess = true;
	public ObservableField<String> text = new ObservableField<>("");

	public void onPublish(Context context, MomentPost post) {
		showLoading(context);
		// Example: a TASK post with two images and one question carrying both an image and a voice
		// gives 2 + 2 = 4. With no media the count is 0 and the wait returns at once.
		int count = getCount(post);
		countDownLatch = new CountDownLatch(count);

		service = Executors.newSingleThreadExecutor();
		//上传文件
		if (!TextUtils.isEmpty(post.getVideo())) {
			uploadFile(context, UploadFileUtil.VIDEO, post.getVideo(), s -> post.setVideo(s));
		} else if (post.getImages() != null && post.getImages().size() > 0) {
			for (String path : post.getImages()) {
				uploadFile(context, UploadFileUtil.IMAGE, path, s -> {
					// Swaps the local path for the returned value by removing it and appending the
					// result, so the final image order follows upload completion order.
					post.getImages().remove(path);
					post.getImages().add(s);
				});
			}
		}
		if (post.getType() == MomentType.TASK.getValue()) {
			for (MomentQuestion question : post.getQuestions()) {
				if (!TextUtils.isEmpty(question.getImage())) {
					uploadFile(context, UploadFileUtil.IMAGE, question.getImage(), s -> question.setImage(s));
				}

				if (!TextUtils.isEmpty(question.getVoice())) {
					uploadFile(context, UploadFileUtil.AUDIO, question.getVoice(), s -> question.setVoice(s));
				}
			}
		}
		service.execute(() -> {
			try {
				countDownLatch.await();
				// LiveData observation, dialogs and toasts need the main thread, so the outcome is
				// handled there rather than on the executor thread.
				new Handler(Looper.getMainLooper()).post(() -> {
					if (!isSuccess) {
						isSuccess = true;
						hideLoading();
						ToastUtil.INSTANCE.normal(context.getString(R.string.upload_fail));
					} else {
						postCreateMoment(context, post);
					}
				});

			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		});
		// Shutdown still lets the queued wait task run; it only stops the executor from accepting
		// more work.
		service.shutdown();
	}

	private int getCount(MomentPost post) {
		int count = 0;
		if (!TextUtils.isEmpty(post.getVideo())) {
			count = 1;
		} else if (post.getImages() != null && post.getImages().size() > 0) {
			count += post.getImages().size();
		}
		if (post.getType() == MomentType.TASK.getValue()) {
			for (MomentQuestion question : post.getQuestions()) {
				if (!TextUtils.isEmpty(question.getImage())) {
					count += 1;
				}

				if (!TextUtils.isEmpty(question.getVoice())) {
					count += 1;
				}
			}
		}
		return count;
	}

	private void uploadFile(Context context, String key, String path, ResultBack callBack) {
		UploadFileUtil.uploadFile(context, key, path, new UploadFileUtil.CallBack() {
			@Override
			public void onError() {
				// A failure still counts down, so the waiting task is released and reports the
				// error instead of blocking.
				if (isSuccess) {
					isSuccess = false;
				}
				countDownLatch.countDown();
			}

			@Override
			public void onCall(String result) {
				callBack.onCall(result);
				countDownLatch.countDown();
			}
		});
	}

	private void postCreateMoment(Context context, MomentPost post) {
		MomentRepo momentRepo = new MomentRepo();
		momentRepo.createClassMoment(post).observe((LifecycleOwner) context, commonResponse -> {
			hideLoading();
			if (commonResponse.getCode() != 0) {
				ToastUtil.INSTANCE.normal(commonResponse.getMessage());
			} else {
				// On success, other subscribers are told to refresh and the screen closes, so the
				// context must be an Activity. On failure the dialog is already dismissed and the
				// user stays on the screen to retry.
				EventBus.getDefault().post(new UpdateMomentEvent());
				((Activity)context).finish();
			}
		});
	}

	private void showLoading(Context context) {
		if (loadingDialog == null) {
			// Built once with the first context and reused on later publishes.
			loadingDialog = WidgetUtils.getMiniLoadingDialog(context, "数据提交中");
		}
		loadingDialog.show();
	}

	private void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public void release() {
		try {
			// Only shuts down the last executor; a task already waiting on the latch is not
			// interrupted.
			if (service != null) {
				service.shutdown();
			}
		} catch (Exception e) {
		}
	}

	private interface ResultBack {
		void onCall(String result);
	}
}
