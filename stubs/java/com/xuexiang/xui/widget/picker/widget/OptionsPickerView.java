/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 * A one-column picker over the given items; confirm reports the chosen index.
 */
package com.xuexiang.xui.widget.picker.widget;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class OptionsPickerView<T> extends PickerDialog {
    private final NumberPicker mPicker;
    private final OnOptionsSelectListener mListener;
    private final int mSelected;

    public OptionsPickerView(Context context, String title, int selected, OnOptionsSelectListener listener) {
        this(context, title, new NumberPicker(context), selected, listener);
    }

    private OptionsPickerView(Context context, String title, NumberPicker picker, int selected,
                              OnOptionsSelectListener listener) {
        super(context, title, picker, false);
        mPicker = picker;
        mSelected = selected;
        mListener = listener;
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setPicker(T[] items) {
        String[] labels = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = String.valueOf(items[i]);
        }
        mPicker.setDisplayedValues(null);
        mPicker.setMinValue(0);
        mPicker.setMaxValue(Math.max(0, labels.length - 1));
        mPicker.setDisplayedValues(labels);
        mPicker.setValue(Math.min(mSelected, mPicker.getMaxValue()));
    }

    @Override
    void onConfirm(View confirmButton) {
        mListener.onOptionsSelect(confirmButton, mPicker.getValue(), 0, 0);
    }
}
