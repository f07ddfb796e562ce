/*
 * View contract for deposit success. It combines alert and error views with the toolbar, shows a
 * numbered step and handles done.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ErrorView;

public interface DepositSuccessView extends PresenterArgs, ToolbarEventListener, AlertView, ErrorView {
    void onDone();
    void showStep(int step);
}
