/*
 * Bundles presenter arguments, presenter lifecycle and retry support into one view contract with a
 * single accept callback.
 */
package com.velvomex.features.checking.legal.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.Retryable;

public interface LegalAcceptView extends PresenterArgs, PresenterLifecycle, Retryable {
    void onAccept();
}
