/*
 * View contract for deposit setup. It adds empty and close behaviour to the shared alert,
 * item-list, toolbar and action capabilities, and handles continue and back actions.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface DepositSetupView
        extends PresenterArgs, CombinedView, AlertView, ItemsView, ToolbarEventListener, ActionHandler,
        EmptyView, CloseView {
    /**
     * Continue and back are the only setup-specific calls; everything else comes from the extended
     * interfaces.
     */
    void onContinue();
    void onBack();
}
