/*
 * Main list-screen contract that joins items, alerts, close, actions, empty state, retry and
 * toolbar events, with its own calls to show and hide loading. Errors arrive as an int id instead
 * of text.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface SetScheduleView extends com.velvomex.ui.core.functional.view.CombinedView, ItemsView, AlertView, CloseView, ActionHandler, EmptyView, Retryable, ToolbarEventListener {
    public abstract void hideLoading();

    public abstract void showErrorResId(int i);

    public abstract void showLoading();
}
