/*
 * Stand-in for vlayout (com.alibaba.android.vlayout): one RecyclerView adapter joining several section
 * adapters in order. Positions are offset per section, each section's view types get their own global
 * type, and a change in any section refreshes the whole list. A section whose helper is a
 * StickyLayoutHelper (stick to start) is drawn pinned at the top once its row has scrolled past.
 */
package com.alibaba.android.vlayout;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.StickyLayoutHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** A section: an ordinary adapter that also names its layout. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    /** Global view type -> {section index, section's own view type}. */
    private final List<int[]> types = new ArrayList<>();
    // Every change in a section, even a ranged one, refreshes the whole list here; vlayout's
    // DelegateAdapter forwards ranged changes shifted by the section's start position.
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            notifyDataSetChanged();
        }
    };
    private RecyclerView.ViewHolder pinned;

    // The layout manager is ignored here, so every section is laid out as plain vertical rows
    // whatever its helper; vlayout's DelegateAdapter hands the sections' layout helpers to this
    // manager, which lays each section out by its helper.
    public DelegateAdapter(VirtualLayoutManager layoutManager) {
    }

    public void setAdapters(List<Adapter> list) {
        for (Adapter a : adapters) a.unregisterAdapterDataObserver(observer);
        adapters.clear();
        helpers.clear();
        types.clear();
        pinned = null;
        if (list != null) adapters.addAll(list);
        for (Adapter a : adapters) {
            a.registerAdapterDataObserver(observer);
            helpers.add(a.onCreateLayoutHelper());
        }
        notifyDataSetChanged();
    }

    /** {section index, position in it}. */
    private int[] locate(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            int n = adapters.get(i).getItemCount();
            if (position < n) return new int[]{i, position};
            position -= n;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int n = 0;
        for (Adapter a : adapters) n += a.getItemCount();
        return n;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        int own = adapters.get(at[0]).getItemViewType(at[1]);
        for (int t = 0; t < types.size(); t++) {
            if (types.get(t)[0] == at[0] && types.get(t)[1] == own) return t;
        }
        types.add(new int[]{at[0], own});
        return types.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] t = types.get(viewType);
        return adapters.get(t[0]).onCreateViewHolder(parent, t[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        adapters.get(at[0]).onBindViewHolder(holder, at[1]);
    }

    private final RecyclerView.ItemDecoration pin = new RecyclerView.ItemDecoration() {
        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            drawPinned(c, parent);
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addItemDecoration(pin);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(pin);
    }

    private void drawPinned(Canvas c, RecyclerView parent) {
        int start = 0, section = -1;
        for (int i = 0; i < adapters.size() && section < 0; i++) {
            LayoutHelper h = helpers.get(i);
            if (h instanceof StickyLayoutHelper && ((StickyLayoutHelper) h).isStickyStart()) section = i;
            else start += adapters.get(i).getItemCount();
        }
        View first = parent.getChildAt(0);
        if (section < 0 || first == null) return;
        int firstPos = parent.getChildAdapterPosition(first);
        if (firstPos < start || (firstPos == start && first.getTop() >= 0)) return;
        Adapter a = adapters.get(section);
        // The pinned copy is created and bound once, from the section's first item, and is only
        // drawn, so it takes no touches and shows data changes only after setAdapters clears it;
        // in vlayout the sticky row is a real laid-out child view.
        if (pinned == null) {
            pinned = a.onCreateViewHolder(parent, a.getItemViewType(0));
            a.onBindViewHolder(pinned, 0);
        }
        View v = pinned.itemView;
        v.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.draw(c);
    }
}
