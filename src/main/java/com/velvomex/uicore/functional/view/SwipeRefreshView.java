package com.velvomex.uicore.functional.view;

/**
 * A view whose swipe-to-refresh indicator can be hidden.
 */
public interface SwipeRefreshView {
    void hideSwipeRefresh();
}
