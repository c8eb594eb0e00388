/*
 * Pages through every student's reports for the current class and fetches one report's details,
 * using ReportRepo. setActivity must be called first: it creates the repo and both LiveData and
 * reads the class id, and the activity becomes the lifecycle owner for every observation.
 */
package com.zalrevo.panoworld.mapp.viewmodel.me.report;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.mapp.models.api.nv.report.AllStudentReportDetail;
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportListItem;
import com.zalrevo.panoworld.mapp.preference.ClassPreference;
import com.zalrevo.panoworld.mapp.repositories.nv.ReportRepo;
import com.zalrevo.panoworld.mapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportAllViewModel extends ViewModel {
    /**
     * This holds the next page from the most recent list response and is updated before the
     * success check.
     */
    public int nextPage;
    public MutableLiveData<List<ReportListItem>> data;
    public MutableLiveData<AllStudentReportDetail> detailData;
    private ReportRepo repo;
    private AppCompatActivity activity;
    private String classId = "";

    public void setActivity(AppCompatActivity activity){
        this.activity = activity;
        this.repo = new ReportRepo();
        data = new MutableLiveData<>();
        detailData = new MutableLiveData<>();
        classId = new ClassPreference(activity).getClassId();
    }

    public void getReportList(int type, int page){
        // The repo takes page before type, the reverse of this method's parameter order.
        repo.getAllStudentReportList(page, type, classId).observe(activity, result -> {
            nextPage = result.getData().getNextPage();
            if(!result.isSuccess() || result.getData().getResult() == null){
                // A failure or a missing result publishes an empty list, not null, so observers
                // can always iterate.
                data.setValue(new ArrayList<>());
                return;
            }

            data.setValue(result.getData().getResult());
        });
    }

    public void getReportDetail(String reportId, int type) {
        repo.getAllStudentReportDetail(reportId, type).observe(activity, data -> {
            if(!data.isSuccess()){
                // Failure publishes null, and the toast is shown at the bottom of the screen.
                detailData.setValue(null);
                ToastUtil.INSTANCE.normalWithBottom("数据获取失败");
                return;
            }
            detailData.setValue(data.getData());
        });
    }
}
