/*
 * Loads the questions of a task moment and submits a user's answers to them. onPublish uploads
 * every local voice, video and image file in the answers and writes each returned value back into
 * its MomentAnswer. After the last upload callback, it sends the answers as a Reply through
 * commitReply. Completion is tracked with a CountDownLatch sized by getCount, which is awaited on
 * a single-thread executor whose result is posted back to the main looper. An answer's voice,
 * video and images are all uploaded, with no precedence between them. A successful reply posts
 * AddVoiceEvent and closes the DoTaskActivity.
 */
package com.zalrevo.panoworld.mapp.viewmodel.clazz;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.CommonResponse;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentAnswer;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentQuestion;
import com.zalrevo.panoworld.mapp.models.api.moment.MomentResponse;
import com.zalrevo.panoworld.mapp.models.api.moment.Reply;
import com.zalrevo.panoworld.mapp.repositories.MomentRepo;
import com.zalrevo.panoworld.mapp.ui.clazz.DoTaskActivity;
import com.zalrevo.panoworld.mapp.ui.clazz.event.AddVoiceEvent;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.mapp.util.UploadFileUtil;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class DoTaskViewModel extends ViewModel {

	private ExecutorService service;
	private LoadingDialog loadingDialog;
	/**
	 * Cleared by any failed upload in the current batch, and reset to true when that failure is
	 * reported so the next attempt starts clean.
	 */
	private boolean isSuccess = true;
	private CountDownLatch countDownLatch;

	private MutableLiveData<List<MomentQuestion>> momentLiveData = new MutableLiveData<>();

	public MutableLiveData<List<MomentQuestion>> getMomentLiveData() {
		return momentLiveData;
	}

	public void setMomentLiveData(MutableLiveData<List<MomentQuestion>> momentLiveData) {
		this.momentLiveData = momentLiveData;
	}

	public void getMomentTaskQuestion(Context context, String momentId) {
		MomentRepo momentRepo = new MomentRepo();
		momentRepo.getClassMoment(momentId).observe((LifecycleOwner) context, new Observer<MomentResponse>() {
			@Override
			public void onChanged(MomentResponse momentResponse) {
				// A nonzero code, a missing result or a missing question list each publish null,
				// so observers need only one null check.
				if (momentResponse.getCode() != 0 || momentResponse.getResult() == null || momentResponse.getResult().getQuestions() == null) {
					momentLiveData.setValue(null);
					return;
				}
				momentLiveData.setValue(momentResponse.getResult().getQuestions());
			}
		});
	}


	public void onPublish(Context context, int type, String momentId, List<MomentAnswer> list){
		showLoading(context);
		service = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
		// getCount must count exactly the files uploaded in the loop below, or the latch never
		// opens or opens too early.
		countDownLatch = new CountDownLatch(getCount(list));
		for (MomentAnswer answer : list){
			if (!TextUtils.isEmpty(answer.getVoice())){
				uploadFile(context, UploadFileUtil.AUDIO, answer.getVoice(), s -> answer.setVoice(s));
			}

			if (!TextUtils.isEmpty(answer.getVideo())){
				uploadFile(context, UploadFileUtil.VIDEO, answer.getVideo(), s -> answer.setVideo(s));
			}

			if (answer.getImages() != null && answer.getImages().size() != 0){
				for (String path : answer.getImages()){
					// Replaces the local path by removing it and appending the returned value, so
					// image order ends up following upload completion.
					uploadFile(context, UploadFileUtil.IMAGE, path, s -> {
						answer.getImages().remove(path);
						answer.getImages().add(s);
					});
				}
			}
		}
		service.execute(()->{
			try {
				countDownLatch.await();
				// The handler is bound to the main looper because the reply request observes
				// LiveData and shows dialogs and toasts.
				handler.post(()-> {
					if (!isSuccess){
						isSuccess = true;
						hideLoading();
						ToastUtil.INSTANCE.normal(context.getString(R.string.upload_fail));
					}else {
						onPublishReply(context, type, momentId, list);
					}
				});
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		});
		// The queued wait task still runs after shutdown; only new submissions are refused.
		service.shutdown();
	}

	private int getCount(List<MomentAnswer> list){
		int count = 0;
		// Example: one answer with a voice and two images, plus another with a video, gives 1 + 2
		// + 1 = 4 uploads. An empty list gives 0 and the wait returns immediately.
		for (MomentAnswer answer : list){
			if (!TextUtils.isEmpty(answer.getVoice())){
				count++;
			}
			if (answer.getImages() != null && answer.getImages().size() > 0){
				count+=answer.getImages().size();
			}

			if (!TextUtils.isEmpty(answer.getVideo())){
				count++;
			}
		}
		return count;
	}

	private void uploadFile(Context context, String key, String path, ResultBack callBack){
		UploadFileUtil.uploadFile(context, key, path, new UploadFileUtil.CallBack() {
			@Override
			public void onError() {
				// A failed upload still counts down, so the waiting task is released and reports
				// the failure rather than waiting forever.
				if (isSuccess){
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

	private void onPublishReply(Context context, int type, String momentId, List<MomentAnswer> list) {
		MomentRepo momentRepo = new MomentRepo();
		Reply reply = new Reply();
		// The type argument is passed through unchanged, together with the answers that now hold
		// the returned upload values.
		reply.setType(type);
		reply.setAnswer(list);
		momentRepo.commitReply(momentId, reply).observe((LifecycleOwner) context, new Observer<CommonResponse>() {
			@Override
			public void onChanged(CommonResponse commonResponse) {
				hideLoading();
				if (commonResponse.getCode() != 0) {
					ToastUtil.INSTANCE.normal(commonResponse.getMessage());
					return;
				}
				ToastUtil.INSTANCE.normal(context.getString(R.string.handle_success));
				// The context must be a DoTaskActivity here, since the success path casts it to
				// finish the screen.
				EventBus.getDefault().post(new AddVoiceEvent());
				((DoTaskActivity) context).finish();
			}
		});
	}

	private void showLoading(Context context) {
		if (loadingDialog == null) {
			// Built once with the first context and reused for later submissions.
			loadingDialog = WidgetUtils.getLoadingDialog(context, context.getString(R.string.txt_data_post))
					.setIconScale(0.0f)
					.setLoadingSpeed(8);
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

	private interface ResultBack{
		void onCall(String result);
	}
}
