/*
 * Visibility controls (show, hide and setVisible) layered on ActionDialogView and Retryable;
 * implementers must supply all three.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.delegate;

import com.velvomex.ui.core.functional.view.ActionDialogView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface OnboardingLoadingDelegate extends ActionDialogView, Retryable {
    void hide();

    void setVisible(boolean visible);

    void show();
}
