/*
 * A step view that shows account or option lists, errors and an empty state, hides progress,
 * toggles the submit button, goes back and dismisses its dialog.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;

import java.util.List;

import kotlin.jvm.functions.Function0;

public interface TransferStepView extends CombinedView, ItemsView, AlertView, ToolbarEventListener, EmptyView {
    void hideProgress();
    void showError();
    void showEmptyState();
    void setSubmitEnabled(boolean enabled);
    void showAccounts(List accounts);
    void navigateBack();
    void showOptions(List options);
    void dismissDialog();
    /**
     * Takes the action as a no-argument Kotlin function returning Unit, and when it runs is left
     * to the implementing view.
     */
    void runOnConfirm(Function0<kotlin.Unit> action);
}
