/*
 * Marker view contract that declares no methods and merges presenter arguments, presenter
 * lifecycle and retry support into one type.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.Retryable;

public interface BankLinkBaseView extends PresenterArgs, PresenterLifecycle, Retryable {
}
