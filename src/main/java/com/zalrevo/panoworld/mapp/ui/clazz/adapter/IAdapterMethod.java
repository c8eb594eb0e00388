/*
 * Declares the list operations an adapter exposes over its data of type T, by element or by
 * position, plus access to its resources and context.
 */
package com.zalrevo.panoworld.mapp.ui.clazz.adapter;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

public interface IAdapterMethod<T> {
    List<T> getDataList();

    void addData(T data);

    void addAll(List<T> dataList);

    void addData(int position, T data);

    void updateData(List<T> dataList);

    void clearData();

    boolean isEmpty();

    void removeData(T data);

    void removeData(int position);

    Resources getResource();

    Context getContext();
}
