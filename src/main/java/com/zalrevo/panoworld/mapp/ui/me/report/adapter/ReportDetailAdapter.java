/*
 * Lists a report's results grouped by question type: each row shows a type name and a flexbox grid
 * of numbered circles from a nested ReportDetailItemAdapter. Tapping a circle calls replay, which
 * requests the lesson's homework through HomeworkRepo and picks the question matching the tapped
 * GameReport. For type 7 it trims that question's body to the tapped entry. It then notifies a
 * QuestionSelectedListener if the hosting Context implements one, and opens GameActivity with the
 * question. The loading dialog stays up from the request until its result arrives.
 */
package com.zalrevo.panoworld.mapp.ui.me.report.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.adapter.base.delegate.BaseDBRecycleViewAdapter;
import com.zalrevo.panoworld.mapp.databinding.AdapterReportDetailBinding;
import com.zalrevo.panoworld.mapp.models.api.homework.Question;
import com.zalrevo.panoworld.mapp.models.api.nv.game.GameReport;
import com.zalrevo.panoworld.mapp.models.api.nv.report.ReportDetail;
import com.zalrevo.panoworld.mapp.repositories.HomeworkRepo;
import com.zalrevo.panoworld.mapp.util.ToastUtil;
import com.zalrevo.panoworld.sapp.ui.practise.exercise.GameActivity;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailAdapter extends BaseDBRecycleViewAdapter<ReportDetail, AdapterReportDetailBinding> {

    /**
     * Replaced on each showLoading call, so hideLoading only reaches the most recently created
     * dialog.
     */
    private MiniLoadingDialog loadingDialog;
    /**
     * Null unless the Context passed to the constructor implements QuestionSelectedListener;
     * replay checks for null before calling it.
     */
    private QuestionSelectedListener questionSelectedListener;
    /**
     * Sent with every homework request made by replay and fixed for the adapter's lifetime.
     */
    private String lessonId;

    public ReportDetailAdapter(Context context, String lessonId) {
        // Starts with an empty list of rows.
        super(context, new ArrayList<>());

        if (context instanceof QuestionSelectedListener) {
            questionSelectedListener = (QuestionSelectedListener) context;
        }
        this.lessonId = lessonId;
    }

    @Override
    public void bindView(AdapterReportDetailBinding binding, ReportDetail data, ViewHolder viewHolder, int position) {
        binding.typeName.setText(data.getTypeName());
        // Each bind gives the row's inner RecyclerView a new flexbox layout manager and a new
        // adapter over this group's pairs, so a recycled row never keeps the circles of a
        // previously bound group.
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mFlexboxLayoutManager);

        ReportDetailItemAdapter adapter = new ReportDetailItemAdapter(getContext(), data.getData());
        adapter.setListener((item, index, holder) -> {
            // For type 7 the index is shifted by the list position of the first pair with the same
            // questionId. For example, if pairs at positions 3, 4 and 5 share one question, a tap
            // on position 5 gives 5 - 3 = 2. Other types pass the index unchanged.
            if (item.second.getQuestionType() == 7) {
                // make the index relative to the first entry of the same question
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    Pair<Integer, GameReport> entry = adapter.getDataList().get(i);
                    if (item.second.getQuestionId().equals(entry.second.getQuestionId())) {
                        index = index - i;
                        break;
                    }
                }
            }
            replay(index, item.second);
        });

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Runs asynchronously: the result comes back through the observer, so the dialog shown here is
     * dismissed there, on success and failure alike.
     */
    private void replay(int selectIndex, GameReport item) {
        String questionId = item.getQuestionId();
        int qtype = item.getQuestionType();
        showLoading();


        // The Context must be a LifecycleOwner, or this cast throws ClassCastException; the
        // observer is then tied to that owner's lifecycle.
        new HomeworkRepo().getHomework(lessonId, 1).observe((LifecycleOwner) getContext(), res -> {
            hideLoading();
            // Code 0 marks success; any other code shows the same load-failure toast as a missing
            // question.
            if (res.getCode() == 0) {
                List<Question> questions = res.getResult().getData();
                List<Question> questionList = new ArrayList<>();
                for (Question question : questions) {
                    // Only the first question whose xid equals the report's questionId is kept,
                    // because the loop breaks right after adding it.
                    if (question.getXid().equals(questionId)) {
                        if (question.getType() == 7) {
                            // keep only the selected entry of the body
                            JsonArray array = new JsonArray();
                            JsonArray oldArray = GsonUtils.fromJson(question.getBody(), JsonArray.class);
                            // Given a body array of 4 entries and selectIndex 2, the body becomes
                            // a one-element array holding the third entry. A negative or too-large
                            // selectIndex matches nothing and leaves the body whole.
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
                    // The listener gets the same Question object that is serialized next, before
                    // GameActivity starts.
                    if (questionSelectedListener != null)
                        questionSelectedListener.onQuestionSelect(questionList.get(0));

                    String json = new Gson().toJson(questionList);
                    Intent intent = new Intent(getContext(), GameActivity.class);
                    // The type comes from the GameReport, and the questions extra is a JSON array
                    // holding exactly one question.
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
        // isShowing keeps an already closed dialog from being dismissed again.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public int getViewLayout(int viewType) {
        return R.layout.adapter_report_detail;
    }

    public interface QuestionSelectedListener {
        void onQuestionSelect(Question question);
    }

}
