/*
 * View contract for a single verification step that shows or hides a spinner, offers retry, shows
 * success and enables or disables its button.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface VerificationStepView extends CombinedView, PresenterLifecycle, AlertView {
    void showSpinner();
    void hideSpinner();
    void showRetry();
    void showSuccess();
    void setButtonEnabled(boolean enabled);
}
