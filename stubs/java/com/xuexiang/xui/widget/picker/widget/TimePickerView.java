/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 * A date picker (year, month, day) that reports the chosen date on confirm.
 */
package com.xuexiang.xui.widget.picker.widget;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends PickerDialog {
    private final DatePicker mPicker;
    private final OnTimeSelectListener mListener;

    public TimePickerView(Context context, String title, boolean asDialog, boolean outSideCancelable,
                          OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener) {
        this(context, title, asDialog, new DatePicker(context), listener, changeListener);
        setCanceledOnTouchOutside(outSideCancelable);
    }

    private TimePickerView(Context context, String title, boolean asDialog, DatePicker picker,
                           OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener) {
        super(context, title, picker, asDialog);
        mPicker = picker;
        mListener = listener;
        Calendar now = Calendar.getInstance();
        picker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                changeListener == null ? null : (view, y, m, d) -> changeListener.onTimeSelectChanged(date()));
    }

    /** The picked day, at the time of day of now. */
    private Date date() {
        Calendar c = Calendar.getInstance();
        c.set(mPicker.getYear(), mPicker.getMonth(), mPicker.getDayOfMonth());
        return c.getTime();
    }

    @Override
    void onConfirm(View confirmButton) {
        mListener.onTimeSelected(date(), confirmButton);
    }
}
