/*
 * Loads one student's game report for a lesson and turns it into a letter grade plus
 * per-question-type groups for display. The caller sets lessonId and studentId and then calls
 * getReport. groupData computes the grade from the share of correct answers and builds one
 * ReportDetail per distinct question type, each holding numbered entries. reportData is set at
 * once, but levelLiveData and reportDataLiveData use postValue, so their observers are notified on
 * a later main-thread pass.
 */
package com.zalrevo.panoworld.mapp.viewmodel.me.report;

import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.mapp.models.api.nv.game.GameReport;
import com.zalrevo.panoworld.mapp.models.api.nv.game.GameReportData;
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportDetail;
import com.zalrevo.panoworld.mapp.repositories.nv.GameRepo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReportDetailViewModel extends ViewModel {
    public String lessonId;
    public String lessonName;
    public String chapterName;
    public String studentId;

    /**
     * The grade starts at A until a report is graded.
     */
    public MutableLiveData<String> levelLiveData = new MutableLiveData<>("A");
    public MutableLiveData<List<ReportDetail>> reportDataLiveData = new MutableLiveData<>();
    public MutableLiveData<GameReportData> reportData = new MutableLiveData<>();

    public void getReport(AppCompatActivity context) {
        GameRepo repo = new GameRepo();
        repo.getReport(lessonId, studentId).observe(context, data -> {
            // Any type other than "SUCCESS" publishes a null group list and leaves levelLiveData
            // and reportData as they were.
            if (!data.getType().equals("SUCCESS")) {
                reportDataLiveData.postValue(null);
                return;
            }
            reportData.setValue(data.getData());
            groupData(data.getData().getList());
        });
    }

    private void groupData(List<GameReport> list) {
        List<ReportDetail> details = new ArrayList<>();
        Set<Integer> types = new HashSet<>();
        int num = 0;
        for (GameReport item : list) {
            types.add(item.getQuestionType());
            if (item.isCorrect() == 1) num++;
        }
        // The ratio is correct items divided by all items. For example, 7 of 10 gives 0.7, which
        // grades B. An empty list gives 0/0 = NaN, every comparison fails, and the grade is D.
        float ratio = num * 1f / list.size();
        String level = "A";
        if (ratio >= 0.8)
            level = "A";
        else if (ratio >= 0.6)
            level = "B";
        else if (ratio >= 0.4)
            level = "C";
        else
            level = "D";
        levelLiveData.postValue(level);
        // Types come from a HashSet, so their iteration order is arbitrary. The Collections.sort
        // call below gives the final order.
        for (int type : types) {
            ReportDetail detail = new ReportDetail();
            detail.setType(type);
            detail.setTypeName(getTypeName(type));
            details.add(detail);
        }
        for (ReportDetail detail : details) {
            List<Pair<Integer, GameReport>> showList = new ArrayList<>();
            // index counts the matching items of this type. It also advances for items whose
            // result was split, so a later unsplit item keeps its position among the items.
            int index = 1;
            for (GameReport item : list) {
                if (detail.getType() == item.getQuestionType()) {
                    if(!TextUtils.isEmpty(item.getResult())){
                        // a comma-separated result is split into one entry per answer, numbered from 1
                        String[] items = item.getResult().split(",");
                        for(int i = 0; i < items.length; i++) {
                            // Each part must parse as an integer, or Integer.valueOf throws
                            // NumberFormatException. The copy carries the parsed value and an
                            // empty result string.
                            GameReport report = new GameReport(item.getQuestionId(), item.getQuestionType(), Integer.valueOf(items[i]), item.getSequence(), "");
                            showList.add(new Pair<>(i + 1, report));
                        }
                    }else{
                        showList.add(new Pair<>(index, item));
                    }
                    index++;
                }
            }
            detail.setData(showList);
        }
        // This uses ReportDetail's natural ordering.
        Collections.sort(details);
        reportDataLiveData.postValue(details);
    }

    /**
     * Types 3, 5, 7, 10 and 11 have names. Any other type gets an empty string.
     */
    private String getTypeName(int type) {
        switch (type) {
            case 3:
                return "宝箱游戏";
            case 5:
                return "打螃蟹";
            case 7:
                return "拼写达人";
            case 10:
                return "毛毛虫游戏";
            case 11:
                return "气泡达人";
        }
        return "";
    }

}
