/*
 * Options-list contract that combines items, alerts, action handling and toolbar events, and its
 * one extra call marks a selected option passed as a plain int.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.AlertView;

public interface SetScheduleOptionsView extends com.velvomex.mvp.PresenterArgs, ItemsView, AlertView, ActionHandler, ToolbarEventListener {
    public abstract void showSelectedOption(int i);
}
