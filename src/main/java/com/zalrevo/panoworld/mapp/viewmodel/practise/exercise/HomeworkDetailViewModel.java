/*
 * Loads the homework detail of one lesson and regroups its questions by type for display.
 * getHomeworkDetail fetches through a new GameRepo and observes the result with the activity as
 * lifecycle owner. On a non-zero code it posts null; otherwise groupData builds one HomeworkDetail
 * per distinct type and posts the sorted list. lessonId must be set before the call, while
 * lessonName and chapterName are not read in this class.
 */
package com.zalrevo.panoworld.mapp.viewmodel.practise.exercise;

import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalrevo.panoworld.mapp.models.api.homework.Question;
import com.zalrevo.panoworld.mapp.models.api.nv.game.HomeworkDetail;
import com.zalrevo.panoworld.mapp.repositories.nv.GameRepo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeworkDetailViewModel extends ViewModel {
    /**
     * Gets null when the request fails and a possibly empty list when it succeeds, so observers
     * must handle both.
     */
    public MutableLiveData<List<HomeworkDetail>> reportDataLiveData = new MutableLiveData<>();
    public String lessonId;
    public String lessonName;
    public String chapterName;

    public void getHomeworkDetail(AppCompatActivity activity) {
        GameRepo gameRepo = new GameRepo();
        // Each call registers one more observer, which LiveData removes when the activity is
        // destroyed.
        gameRepo.getHomeworkDetail(lessonId, 1).observe(activity, response -> {
            if (response.getCode() != 0) {
                reportDataLiveData.postValue(null);
            } else {
                groupData(response.getResult().getData());
            }
        });
    }

    /**
     * Example: types [5, 7, 5], where the type-7 body holds two objects, give group 5 with (1,
     * q0), (2, q2) and group 7 with (1, item0), (2, item1); numbering restarts at 1 in each group.
     */
    private void groupData(List<Question> data) {
        List<HomeworkDetail> details = new ArrayList<>();
        Set<Integer> types = new HashSet<>();
        for (Question question : data) {
            types.add(question.getType());
        }
        // Types come from a HashSet, so groups are built in no fixed order; the sort below sets
        // the final order by HomeworkDetail's own comparison.
        for (int type : types) {
            HomeworkDetail detail = new HomeworkDetail();
            int detailIndex = 1;
            List<Pair<Integer, Question>> dataList = new ArrayList<>();
            for (Question question : data) {
                if (question.getType() == type) {
                    detail.setType(question.getType());
                    detail.setTypeName(getTypeName(question.getType()));
                    if (type == 7) {//7 的 body 是数组，逐项拆成单独的题目
                        JsonArray array = GsonUtils.fromJson(question.getBody(), JsonArray.class);
                        for (int i = 0; i < array.size(); i++) {
                            JsonObject item = array.get(i).getAsJsonObject();
                            Question itemQuestion = new Question(question.getTitle(), question.getAudio(), question.getXid(), question.getCourseworkId(), question.getSequence(), question.getType(), GsonUtils.toJson(item), question.isEnabled());
                            dataList.add(new Pair<>(detailIndex++, itemQuestion));
                        }
                        break;
                    } else {
                        dataList.add(new Pair<>(detailIndex++, question));
                    }
                }
            }
            detail.setData(dataList);
            details.add(detail);
        }
        Collections.sort(details);
        reportDataLiveData.postValue(details);
    }

    private String getTypeName(int type) {
        switch (type) {
            case 3:
                return "宝箱游戏";
            case 5:
                return "打螃蟹";
            case 10:
                return "毛毛虫游戏";
            case 11:
                return "气泡达人";
            case 7:
                return "拼写达人";
        }
        // Any type without a case gets an empty name.
        return "";
    }

}
