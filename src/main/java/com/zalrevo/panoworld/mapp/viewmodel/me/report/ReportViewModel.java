/*
 * Fetches a class's paged report lessons for a fragment and publishes them in dataList. setContext
 * and setClassId must both be called before getHomeWorkList, which observes with the fragment as
 * owner and sends the stored class id.
 */
package com.zalrevo.panoworld.mapp.viewmodel.me.report;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportItem;
import com.zalrevo.panoworld.mapp.repositories.nv.ReportRepo;
import com.zalrevo.panoworld.mapp.util.ToastUtil;

import java.util.List;

public class ReportViewModel extends ViewModel {
    private ReportRepo repo = new ReportRepo();
    public MutableLiveData<List<ReportItem>> dataList = new MutableLiveData<>();
    private Fragment context;
    private String classId;

    public void setContext(Fragment context){
        this.context = context;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void getHomeWorkList(int page){
        // The page number is passed through unchanged.
        repo.getReportList(classId, page).observe(context, data -> {
           if(!data.isSuccess()){
               // Null means failure or missing data. Only a failure also shows the data-error
               // toast.
               dataList.setValue(null);
               ToastUtil.INSTANCE.normal(context.getString(R.string.data_error));
               return;
           }

           if(data.getData() == null){
               dataList.setValue(null);
               return;
           }

           dataList.setValue(data.getData().getLessonList());
        });
    }
}
