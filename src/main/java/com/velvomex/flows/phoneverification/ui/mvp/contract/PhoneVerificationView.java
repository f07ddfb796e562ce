/*
 * Extends the presenter argument and lifecycle interfaces with four no-argument calls that show
 * loading, error or success and hide loading.
 */
package com.velvomex.flows.phoneverification.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface PhoneVerificationView extends PresenterArgs, PresenterLifecycle {

    void showLoading();

    void showError();

    void hideLoading();

    void showSuccess();
}
