/*
 * Scroll listener that waits for a RecyclerView to become idle, asks the SnapHelper which child is
 * snapped, and reports that child's position only when it differs from the last reported one. A
 * listener must be set with setListener before anything is reported or tracked.
 */
package com.velvomex.designcomponents.recyclerview.util;

import android.view.View;

import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollPositionTracker extends RecyclerView.OnScrollListener {

    /**
     * SnapHelper that decides which child counts as the snapped one.
     */
    private final SnapHelper layoutManager;
    private OnPositionChangedListener listener;
    /**
     * Starts at 0, so an idle state that snaps to position 0 before any other position is not
     * reported, and the value changes only while a listener is set.
     */
    private int lastPosition;

    public ScrollPositionTracker(SnapHelper layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Once scrolling stops, report the snapped item's position if it changed.
        if (listener != null &&
                newState == RecyclerView.SCROLL_STATE_IDLE) {
            // findSnapView can return null, for example when the layout has no children; in that
            // case nothing is reported and lastPosition keeps its value.
            View view1 = layoutManager.findSnapView(recyclerView.getLayoutManager());
            if(view1 != null && lastPosition != recyclerView.getLayoutManager().getPosition(view1)) {
                lastPosition = recyclerView.getLayoutManager().getPosition(view1);
                listener.onPositionChanged(lastPosition);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    /**
     * Called at most once per idle state change, and only with a position different from the
     * previous report.
     */
    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }
}
