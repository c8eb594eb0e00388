/*
 * Renders one numbered circle per pair of number and Question, showing the Integer as text.
 * HomeworkDetailAdapter attaches the tap listener through setListener.
 */
package com.zalrevo.panoworld.mapp.ui.practise.exercise.adapter;

import android.content.Context;
import android.util.Pair;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.adapter.base.delegate.BaseDBRecycleViewAdapter;
import com.zalrevo.panoworld.mapp.databinding.AdapterReportDetailItemBinding;
import com.zalrevo.panoworld.mapp.models.api.homework.Question;

import java.util.List;

public class HomeworkDetailItemAdapter extends BaseDBRecycleViewAdapter<Pair<Integer, Question>, AdapterReportDetailItemBinding> {

    public HomeworkDetailItemAdapter(Context context, List<Pair<Integer, Question>> dataList) {
        super(context, dataList);
    }

    @Override
    public void bindView(AdapterReportDetailItemBinding binding, Pair<Integer, Question> data, ViewHolder viewHolder, int position) {
        binding.text.setText(String.format("%s", data.first));
        // Every circle gets the yellow background whatever its question holds, unlike
        // ReportDetailItemAdapter, which picks the colour by correctness.
        binding.text.setBackgroundResource(R.drawable.circle_bg_yellow);
    }

    @Override
    public int getViewLayout(int viewType) {
        return R.layout.adapter_report_detail_item;
    }
}
