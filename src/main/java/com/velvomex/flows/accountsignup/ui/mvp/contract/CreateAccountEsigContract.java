/*
 * Sets out the Esig screen's view contract by combining presenter args, lifecycle, finishing,
 * combined and alert views, and adds showLoading and hideLoading.
 */
package com.velvomex.flows.accountsignup.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;

public interface CreateAccountEsigContract extends PresenterArgs, PresenterLifecycle, Finishable, CombinedView, AlertView {

    void showLoading();

    void hideLoading();
}
