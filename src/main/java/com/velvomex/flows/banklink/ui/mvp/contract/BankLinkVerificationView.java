/*
 * View contract for a submit step that reports success or failure for a given FlowType, with
 * presenter arguments, lifecycle and retry inherited. onSubmit takes no arguments, so what it
 * submits has to come from the view's own state.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.flows.banklink.ui.mvp.model.FlowType;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.Retryable;

public interface BankLinkVerificationView extends PresenterArgs, PresenterLifecycle, Retryable {

    public void onSubmit();

    public void showSuccess(FlowType flowType);

    public void showFailure(FlowType flowType);
}
