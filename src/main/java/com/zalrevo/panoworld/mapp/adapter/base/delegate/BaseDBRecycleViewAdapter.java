/*
 * RecyclerView adapter whose rows come from layouts chosen by the subclass and are bound through a
 * data-binding object made once per holder. Subclasses supply getViewLayout and bindView.
 * onBindViewHolder passes them the cast binding, the item and the position, then sets a row click
 * that runs the itemClick hook before the optional listener. The mutators edit the caller's list
 * in place and send the matching change notice.
 */
package com.zalrevo.panoworld.mapp.adapter.base.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list whose rows are data-bound layouts. A row click goes to
 * the itemClick hook and then to the listener.
 */
public abstract class BaseDBRecycleViewAdapter<T, D extends ViewDataBinding> extends RecyclerView.Adapter<BaseDBRecycleViewAdapter.ViewHolder> {
    private final Context context;
    /**
     * Stored as given, not copied, so the caller and the adapter see the same edits; it must be
     * mutable for the add and remove methods.
     */
    private final List<T> dataList;
    private OnClickItemViewListener<T> listener;

    public BaseDBRecycleViewAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public abstract int getViewLayout(int viewType);

    public abstract void bindView(D binding, T model, ViewHolder holder, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets the parent's layout params apply while RecyclerView does the
        // attaching.
        return new ViewHolder(LayoutInflater.from(context).inflate(getViewLayout(viewType), parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T model = dataList.get(position);
        // The cast is unchecked: D must match the binding of the layout that getViewLayout
        // returned, or the subclass's bindView fails with a ClassCastException.
        bindView((D) holder.viewDataBinding, model, holder, position);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, so a row that moved since binding reports its current index, or
            // -1 if it has left the adapter.
            int at = holder.getAdapterPosition();
            itemClick(model, at, holder);
            if (listener != null) listener.onItemView(model, at, holder);
        });
    }

    protected void itemClick(T item, int position, ViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setListener(OnClickItemViewListener<T> listener) {
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Position must lie between 0 and the list size; for example, adding at 2 in a 5-item list
     * shifts items 2 to 4 to positions 3 to 5.
     */
    public void addData(int position, T data) {
        dataList.add(position, data);
        notifyItemInserted(position);
    }

    public void addAll(List<T> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateData(List<T> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected ViewDataBinding viewDataBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewDataBinding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnClickItemViewListener<T> {
        void onItemView(T model, int position, ViewHolder holder);
    }
}
