/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 * A drop-down list of strings under an anchor; a tap on a row reports it and closes the list,
 * as does a touch outside.
 */
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import java.util.ArrayList;
import java.util.List;

public class XUISimplePopup extends PopupWindow {
    private final ListView mList;
    private final XUISimpleAdapter mAdapter;
    private int mMaxHeight;

    public XUISimplePopup(Context context, String[] items) {
        super(context);
        List<AdapterItem> rows = new ArrayList<>();
        for (String item : items) {
            rows.add(new AdapterItem(item));
        }
        mAdapter = new XUISimpleAdapter(context, rows);
        mList = new ListView(context);
        mList.setAdapter(mAdapter);
        mList.setBackgroundColor(Color.WHITE);
        setContentView(mList);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Sets the width and the greatest height in px, and what a tap on a row does. */
    public XUISimplePopup create(int maxWidth, int maxHeight, OnPopupItemClickListener listener) {
        setWidth(maxWidth);
        mMaxHeight = maxHeight;
        mList.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(mAdapter, mAdapter.getItem(position), position);
            }
        });
        return this;
    }

    public XUISimplePopup setHasDivider(boolean hasDivider) {
        if (!hasDivider) {
            mList.setDivider(null);
        }
        return this;
    }

    public void showDown(View anchor) {
        mList.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST));
        setHeight(mList.getMeasuredHeight());
        showAsDropDown(anchor);
    }

    public interface OnPopupItemClickListener {
        void onItemClick(XUISimpleAdapter adapter, AdapterItem item, int position);
    }
}
