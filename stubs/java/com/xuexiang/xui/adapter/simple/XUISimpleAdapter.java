/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry serves here.
 * A list adapter showing each AdapterItem's title in one text row.
 */
package com.xuexiang.xui.adapter.simple;

import android.content.Context;

import android.widget.ArrayAdapter;

import java.util.List;

public class XUISimpleAdapter extends ArrayAdapter<AdapterItem> {

    public XUISimpleAdapter(Context context, List<AdapterItem> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
