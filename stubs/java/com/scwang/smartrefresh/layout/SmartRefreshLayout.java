/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a FrameLayout around one
 * content view (its first child). Pulling down at the top of the content refreshes, pulling up at
 * its end or a RecyclerView content scrolling to its last row loads more; a spinner shows at the top
 * or bottom until finishRefresh / finishLoadMore. The no-more-data state stops loading more until
 * resetNoMoreData or the next refresh.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreWhenContentNotFull = true, refreshing, loading, noMoreData;
    private final ProgressBar header, footer;
    private final int touchSlop, pullDistance;
    private float downX, downY;
    private View content;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (64 * getResources().getDisplayMetrics().density);
        // Both indicators are plain spinners that stay in place while the content is pulled. The
        // library uses pluggable header and footer views that move with the content.
        header = spinner(Gravity.TOP);
        footer = spinner(Gravity.BOTTOM);
    }

    private ProgressBar spinner(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setVisibility(GONE);
        int size = pullDistance * 2 / 3;
        addView(bar, new LayoutParams(size, size, gravity | Gravity.CENTER_HORIZONTAL));
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(2);
        header.bringToFront();
        footer.bringToFront();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) startLoadMore();
                }
            });
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenContentNotFull = enabled;
    }

    /** Shows the refresh spinner and calls the refresh listener (posted, so it works before layout). */
    public boolean autoRefresh() {
        if (refreshing) return false;
        new Handler(Looper.getMainLooper()).post(this::startRefresh);
        return true;
    }

    private void startRefresh() {
        if (refreshing) return;
        refreshing = true;
        noMoreData = false;
        header.setVisibility(VISIBLE);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (loadMoreListener == null || refreshing || loading || noMoreData) return;
        if (!loadMoreWhenContentNotFull && (content == null || !content.canScrollVertically(-1))) return;
        loading = true;
        footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
    }

    /**
     * The header spinner hides at once. The library's finishRefresh closes its header with an
     * animation, after a short minimum display time.
     */
    public RefreshLayout finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
        return this;
    }

    /**
     * The footer simply hides in this stub. The library's footer instead stays visible, showing a
     * no-more-data state.
     */
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /** Whether a drag by dy (down > 0) pulls for a refresh or for more. */
    private boolean pulls(float dy) {
        if (content == null) return false;
        if (dy > 0) return refreshListener != null && !refreshing && !content.canScrollVertically(-1);
        return dy < 0 && loadMoreListener != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) return pulls(dy);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return content != null;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(pulls(dy) ? Math.max(-pullDistance, Math.min(pullDistance, dy / 2)) : 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulls(dy) && Math.abs(dy) / 2 >= pullDistance * 3 / 4) {
                    if (dy > 0) startRefresh();
                    else startLoadMore();
                }
                return true;
        }
        return false;
    }
}
