/*
 * Lists homework questions grouped by type: each row shows a type name and a flexbox grid of
 * numbered yellow circles from a nested HomeworkDetailItemAdapter. A tap on a circle starts
 * GameActivity at once with the tapped Question, without waiting on a network request. The
 * question is passed as a JSON array holding one question, with its type as a separate extra. For
 * type 7, the question's body, a single JSON object, is first wrapped into a one-element array on
 * a copy of the question. It reuses the adapter_report_detail layout and binding that
 * ReportDetailAdapter uses.
 */
package com.zalrevo.panoworld.mapp.ui.practise.exercise.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.adapter.base.delegate.BaseDBRecycleViewAdapter;
import com.zalrevo.panoworld.mapp.databinding.AdapterReportDetailBinding;
import com.zalrevo.panoworld.mapp.models.api.homework.Question;
import com.zalrevo.panoworld.mapp.models.api.homework.QuestionBody;
import com.zalrevo.panoworld.mapp.models.api.nv.game.GameReport;
import com.zalrevo.panoworld.mapp.models.api.nv.game.HomeworkDetail;
import com.zalrevo.panoworld.mapp.repositories.HomeworkRepo;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.sapp.ui.practise.exercise.GameActivity;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeworkDetailAdapter extends BaseDBRecycleViewAdapter<HomeworkDetail, AdapterReportDetailBinding> {

    private MiniLoadingDialog loadingDialog;
    /**
     * Set only when the constructor's Context implements QuestionSelectedListener; otherwise it
     * stays null.
     */
    private QuestionSelectedListener questionSelectedListener;
    private String lessonId;

    /**
     * Rows start empty, and the Context must be able to start activities because every tap calls
     * startActivity on it.
     */
    public HomeworkDetailAdapter(Context context, String lessonId) {
        super(context, new ArrayList<>());

        if (context instanceof QuestionSelectedListener) {
            questionSelectedListener = (QuestionSelectedListener) context;
        }
        this.lessonId = lessonId;
    }

    @Override
    public void bindView(AdapterReportDetailBinding binding, HomeworkDetail data, ViewHolder viewHolder, int position) {
        binding.typeName.setText(data.getTypeName());
        // Each bind creates a new layout manager and nested adapter over this group's pairs, so a
        // recycled row shows only the current group's circles.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(flexboxLayoutManager);

        HomeworkDetailItemAdapter adapter = new HomeworkDetailItemAdapter(getContext(), data.getData());
        adapter.setListener((item, index, holder) -> {
            List<Question> list = new ArrayList<>();
            Question question = item.second;
            // A type-7 body holding one object such as {...} is parsed as a QuestionBody and
            // re-serialized as [{...}]. Other types keep their Question and body as they are.
            if (item.second.getType() == 7) {
                // wrap the single body into a one-element list
                List<QuestionBody> bodyList = new ArrayList<>();
                bodyList.add(GsonUtils.fromJson(item.second.getBody(), QuestionBody.class));
                // A copy takes the wrapped body, so the list entry keeps its single object for the
                // next tap.
                question = new Question(item.second.getTitle(), item.second.getAudio(), item.second.getXid(), item.second.getCourseworkId(),
                        item.second.getSequence(), item.second.getType(), GsonUtils.toJson(bodyList), item.second.isEnabled());
            }
            list.add(question);
            Intent intent = new Intent(getContext(), GameActivity.class);
            // The type extra is read from the tapped question itself, so it always matches the
            // serialized question.
            intent.putExtra("type", item.second.getType());
            // GsonUtils writes the list as a JSON array that always holds exactly one question.
            intent.putExtra("questions", GsonUtils.toJson(list));
            getContext().startActivity(intent);
        });

        binding.recyclerView.setAdapter(adapter);
    }

    private void replay(int selectIndex, GameReport item) {
        String questionId = item.getQuestionId();
        int qtype = item.getQuestionType();
        showLoading();


        new HomeworkRepo().getHomework(lessonId, 1).observe((LifecycleOwner) getContext(), res -> {
            hideLoading();
            if (res.getCode() == 0) {
                List<Question> questions = res.getResult().getData();
                List<Question> questionList = new ArrayList<>();
                for (Question question : questions) {
                    if (question.getXid().equals(questionId)) {
                        if (question.getType() == 7) {
                            // keep only the selected entry of the body
                            JsonArray array = new JsonArray();
                            JsonArray oldArray = GsonUtils.fromJson(question.getBody(), JsonArray.class);
                            for (int j = 0; j < oldArray.size(); j++) {
                                if (selectIndex == j) {
                                    array.add(oldArray.get(j));
                                    question.setBody(GsonUtils.toJson(array));
                                    break;
                                }
                            }
                        }
                        questionList.add(question);
                        break;
                    }
                }
                if (questionList.size() <= 0) {
                    ToastUtil.INSTANCE.normal(getContext().getString(R.string.questions_load_fail));
                } else {
                    if (questionSelectedListener != null)
                        questionSelectedListener.onQuestionSelect(questionList.get(0));

                    String json = new Gson().toJson(questionList);
                    Intent intent = new Intent(getContext(), GameActivity.class);
                    intent.putExtra("type", qtype);
                    intent.putExtra("questions", json);
                    getContext().startActivity(intent);
                }
            } else {
                ToastUtil.INSTANCE.normal(getContext().getString(R.string.questions_load_fail));
            }
        });
    }

    private void showLoading() {
        loadingDialog = WidgetUtils.getMiniLoadingDialog(getContext(), getContext().getString(R.string.loading));
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public int getViewLayout(int viewType) {
        // Same row layout as ReportDetailAdapter, matching the shared AdapterReportDetailBinding
        // type.
        return R.layout.adapter_report_detail;
    }

    public interface QuestionSelectedListener {
        void onQuestionSelect(Question question);
    }

}
