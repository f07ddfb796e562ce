package com.velvomex.uicore.functional.view;

/**
 * A swipe-to-refresh view that can also show its indicator.
 */
public interface SwipeRefreshProgressView extends SwipeRefreshView {
    void showSwipeRefresh();
}
