/*
 * List screen contract: loading state, an empty-list state, retry, and moving to a position,
 * alongside the items, toolbar and alert roles; showItems takes a raw List.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ItemsView;

import java.util.List;

public interface ListView extends PresenterArgs, ItemsView, ToolbarEventListener, AlertView {

    void setLoading(boolean isLoading);

    void showEmptyList();

    void onRetry();

    void showPosition(int position);

    void showItems(List items, int position);
}
