/*
 * Renders one numbered circle per pair of number and GameReport, showing the Integer as text and
 * colouring the circle by the report's correctness. ReportDetailAdapter sets its tap listener
 * through setListener.
 */
package com.zalrevo.panoworld.mapp.ui.me.report.adapter;

import android.content.Context;
import android.util.Pair;

import com.zalrevo.panoworld.mapp.R;
import com.zalrevo.panoworld.mapp.adapter.base.delegate.BaseDBRecycleViewAdapter;
import com.zalrevo.panoworld.mapp.databinding.AdapterReportDetailItemBinding;
import com.zalrevo.panoworld.mapp.models.api.nv.game.GameReport;

import java.util.List;

public class ReportDetailItemAdapter extends BaseDBRecycleViewAdapter<Pair<Integer, GameReport>, AdapterReportDetailItemBinding> {

    public ReportDetailItemAdapter(Context context, List<Pair<Integer, GameReport>> dataList) {
        super(context, dataList);
    }

    @Override
    protected void itemClick(Pair<Integer, GameReport> item, int position, ViewHolder viewHolder) {

    }

    @Override
    public void bindView(AdapterReportDetailItemBinding binding, Pair<Integer, GameReport> data, ViewHolder viewHolder, int position) {
        binding.text.setText(String.format("%s", data.first));
        // Only an isCorrect value of exactly 1 gives yellow; 0 or any other value gives red.
        if (data.second.isCorrect() == 1)
            binding.text.setBackgroundResource(R.drawable.circle_bg_yellow);
        else
            binding.text.setBackgroundResource(R.drawable.circle_bg_red);
    }

    @Override
    public int getViewLayout(int viewType) {
        return R.layout.adapter_report_detail_item;
    }
}
