/*
 * Declares a form screen's view contract: loading state, clearing errors, enabling buttons and
 * submit, and dismissal, on top of the combined, lifecycle and alert roles.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.contract;

import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface DirectDepositFormView extends CombinedView, PresenterLifecycle, AlertView {
    void setLoading(boolean loading);
    void clearErrors();
    void setButtonsEnabled(boolean enabled, boolean default_button);
    void setSubmitEnabled(boolean isSubmitEnabled);
    void dismiss();
}
