/*
 * View contract for the signup screen. It combines presenter arguments, retry, action dialogs,
 * alerts, item display, close, the shared loading delegate and bottom-sheet layout with its own
 * message, loading, navigation and back calls.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingLoadingDelegate;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionDialogView;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface OnboardingSignupView extends PresenterArgs, Retryable, ActionDialogView, ToolbarEventListener, AlertView, ItemsView, CloseView, OnboardingLoadingDelegate, BottomSheetLayoutView {

    /**
     * Takes a resource id rather than a literal string.
     */
    void showMessage(int resId);

    /**
     * A single boolean controls loading, so one call with false undoes an earlier call with true.
     */
    void setLoading(boolean loading);

    void navigate(WebViewModel webViewModel);

    void showBack();
}
