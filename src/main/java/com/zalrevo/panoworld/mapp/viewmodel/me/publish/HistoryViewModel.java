/*
 * Fetches a class's history lists of created items, class moments and messages, and also edits due
 * times and deletes moments, for one activity. setActivity must run first: it builds all the
 * LiveData and both repositories and reads the class id from ClassPreference, and every later call
 * observes on that activity. The three list methods share nextPage, so it holds the next page from
 * whichever list answered last. Failures publish empty lists rather than null, and update and
 * delete results come back as Boolean flags plus toasts.
 */
package com.zalrevo.panoworld.mapp.viewmodel.me.publish;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.mapp.models.api.moment.Moment;
import com.zalrevo.panoworld.mapp.models.api.nv.history.HistoryItem;
import com.zalrevo.panoworld.mapp.models.api.nv.history.MessageItem;
import com.zalrevo.panoworld.mapp.preference.ClassPreference;
import com.zalrevo.panoworld.mapp.repositories.MomentRepo;
import com.zalrevo.panoworld.mapp.repositories.nv.CreateDataRepo;
import com.zalrevo.panoworld.mapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryViewModel extends ViewModel {
    public MutableLiveData<List<HistoryItem>> data;
    public MutableLiveData<List<MessageItem>> messageData;
    public MutableLiveData<List<Moment>> momentData;
    public MutableLiveData<Boolean> isUpdateSuccess;
    public MutableLiveData<Boolean> deleteSuccess;
    /**
     * This is shared by all three list methods, so each response overwrites it.
     */
    public int nextPage = 0;
    private AppCompatActivity activity;
    private CreateDataRepo repo;
    private MomentRepo momentRepo;
    /**
     * This stays an empty string until setActivity reads the stored class id.
     */
    private String classId = "";

    public void setActivity(AppCompatActivity activity){
        this.activity = activity;
        // A second setActivity call replaces these LiveData objects, so observers attached to the
        // old ones get no further updates.
        data = new MutableLiveData<>();
        messageData = new MutableLiveData<>();
        momentData = new MutableLiveData<>();
        isUpdateSuccess = new MutableLiveData<>(false);
        deleteSuccess = new MutableLiveData<>(false);
        repo = new CreateDataRepo();
        momentRepo = new MomentRepo();
        classId = new ClassPreference(activity).getClassId();
    }

    public void getHistoryList(int page, int type){
        repo.getCreateHistoryList(page, type, classId).observe(activity, result -> {
            // nextPage is stored before the success check, so it is updated even when the list
            // itself is replaced by an empty one.
            nextPage = result.getData().getNextPage();
            if(!result.isSuccess() || result.getData().getResult() == null){
                data.setValue(new ArrayList<>());
                return;
            }

            data.setValue(result.getData().getResult());
        });
    }

    public void getClazzHistoryList(int page){
        repo.getClazzHistoryList(page, classId).observe(activity, result -> {
            nextPage = result.getData().getNextPage();
            if(!result.isSuccess() || result.getData().getResult() == null){
                momentData.setValue(new ArrayList<>());
                return;
            }

            momentData.setValue(result.getData().getResult());
        });
    }

    public void getMessageHistoryList(int page){
        repo.getMessageHistoryList(page, classId).observe(activity, result -> {
            nextPage = result.getData().getNextPage();
            if(!result.isSuccess() || result.getData().getResult() == null){
                messageData.setValue(new ArrayList<>());
                return;
            }

            messageData.setValue(result.getData().getResult());
        });
    }

    public void updateData(int id, long dueTime){
        repo.updateCreateData(id, dueTime).observe(activity, result -> {
            if(!result.isSuccess()){
                // The server's message is shown when it has one. Otherwise the fixed failure text
                // is shown.
                ToastUtil.INSTANCE.normal(TextUtils.isEmpty(result.getCodeMessage()) ? "修改失败" : result.getCodeMessage());
                return;
            }
            // Only true is ever written here, so after the first success the flag stays true
            // unless the caller resets it.
            isUpdateSuccess.setValue(true);
            ToastUtil.INSTANCE.normal("修改成功");
        });
    }

    public void deleteMoment(String momentId) {
        momentRepo.deleteClassMoment(momentId).observe(activity, data -> {
            // Only code 0 counts as success. Any other code shows the server message, or the fixed
            // fallback when that message is empty.
            if (data.getCode() == 0) {
                deleteSuccess.setValue(true);
            } else {
                String message = TextUtils.isEmpty(data.getMessage()) ? "删除动态失败" : data.getMessage();
                ToastUtil.INSTANCE.normal(message);
            }
        });
    }
}
