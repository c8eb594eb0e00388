/*
 * Loads paged message lists and the unread-message count for a fragment screen through
 * MessageRepo. Both list methods publish into the same dataList, so an observer sees whichever
 * list was requested last. setContext must be called before any list or status call, because that
 * fragment is the lifecycle owner for each repository observation.
 */
package com.zalrevo.panoworld.mapp.viewmodel.me.message;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.nv.message.MessageCount;
import com.zalrevo.panoworld.mapp.models.api.nv.message.MessageItem;
import com.zalrevo.panoworld.mapp.repositories.nv.MessageRepo;
import com.zalrevo.panoworld.mapp.util.ToastUtil;

import java.util.List;

public class MessageViewModel extends ViewModel {
    private MessageRepo repo = new MessageRepo();
    public MutableLiveData<List<MessageItem>> dataList = new MutableLiveData<>();
    public MutableLiveData<MessageCount> messageCount  = new MutableLiveData<>();
    private Fragment context;

    public void setContext(Fragment context){
        this.context = context;
    }

    public void getHomeWorkMessageList(int page){
        // The repo page is one-based, so page 0 here requests page 1. This method passes 1 as the
        // second argument and the school list passes 2, while both fill the same dataList.
        repo.getMessageList(page + 1, 1).observe(context, data -> {
            if(!data.isSuccess()){
                // A null value means failure or missing data. Only a failed response also shows
                // the data-error toast.
                dataList.setValue(null);
                ToastUtil.INSTANCE.normal(context.getString(R.string.data_error));
                return;
            }
            if(data.getData() == null){
                dataList.setValue(null);
                return;
            }
            dataList.setValue(data.getData().getList());
        });
    }

    public void getSchoolMessageList(int page){
        repo.getMessageList( page + 1, 2).observe(context, data -> {
            if(!data.isSuccess()){
                dataList.setValue(null);
                ToastUtil.INSTANCE.normal(context.getString(R.string.data_error));
                return;
            }
            if(data.getData() == null){
                dataList.setValue(null);
                return;
            }
            dataList.setValue(data.getData().getList());
        });
    }

    public void updateMessageStatus(String id,  String statusText){
        // Long.valueOf throws NumberFormatException when the id is not numeric, and nothing in
        // this method catches it.
        long messageId = Long.valueOf(id);
        // The observer is empty, so the update's result has no effect on any LiveData here.
        repo.updateMessageStatus(messageId, statusText).observe(context, data -> {

        });
    }

    public void getUnReadNumber(AppCompatActivity activity) {
        // The activity passed in is used as the owner, so this call works without setContext. A
        // failed or empty response leaves the previous count in place.
        repo.getUnReadNum().observe(activity, data -> {
           if (!data.isSuccess() || data.getData() == null) return;
           messageCount.setValue(data.getData());
        });
    }
}
