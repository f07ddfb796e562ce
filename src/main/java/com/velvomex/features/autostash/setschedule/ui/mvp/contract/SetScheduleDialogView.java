/*
 * Contract for a dialog screen that shows items, closes, maps dialog models and receives toolbar
 * events, and it adds paired calls to show and hide a date picker.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.contract;

import com.velvomex.designcomponents.dialogs.view.DialogModelMapper;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface SetScheduleDialogView extends com.velvomex.mvp.PresenterArgs, ItemsView, CloseView, DialogModelMapper, ToolbarEventListener {
    public abstract void hideDatePicker();

    public abstract void showDatePicker();
}
