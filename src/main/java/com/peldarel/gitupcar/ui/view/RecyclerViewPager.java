package com.peldarel.gitupcar.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that settles on one item at a time (a PagerSnapHelper snaps each fling or drag to
 * a single page) and reports the page shown whenever it changes, after scrolling or layout.
 */
public class RecyclerViewPager extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnPageChangedListener> onPageChangedListeners = new ArrayList<>();
    // The page last reported to the listeners; NO_POSITION until the first page is laid out.
    private int reportedPosition = NO_POSITION;
    // Set when a page is removed, so the page at the same index is reported again (another item).
    private boolean pagesChanged;
    private final AdapterDataObserver pagesObserver = new AdapterDataObserver() {
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pagesChanged = true;
        }
    };

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(pagesObserver);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        onPageChangedListeners.add(listener);
    }

    /**
     * The adapter position of the page in view, or the last reported one while nothing is laid
     * out.
     */
    public int getCurrentPosition() {
        View page = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        return page == null ? reportedPosition : getChildAdapterPosition(page);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) reportPage();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Posted, so listeners that change other views do not do it inside this layout pass.
        if (getScrollState() == SCROLL_STATE_IDLE) post(this::reportPage);
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        // A removal is laid out without onLayout when the size is fixed: report the page it brings.
        if (pagesChanged) post(this::reportPage);
    }

    private void reportPage() {
        int current = getCurrentPosition();
        if (current == NO_POSITION || (current == reportedPosition && !pagesChanged)) return;
        pagesChanged = false;
        int old = reportedPosition;
        reportedPosition = current;
        for (OnPageChangedListener listener : new ArrayList<>(onPageChangedListeners)) {
            listener.OnPageChanged(old, current);
        }
    }

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }
}
