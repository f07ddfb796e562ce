/*
 * View contract for an onboarding screen that, unlike the input and secondary contracts, extends
 * PresenterArgs in place of CombinedView and AlertView. It adds clearing input, hiding the
 * keyboard, enabling or disabling through one boolean, showing progress and attaching an editor
 * action listener.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.contract;

import android.widget.TextView;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingLoadingDelegate;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionDialogView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface OnboardingScreenContract extends PresenterArgs, Retryable, ActionDialogView, ToolbarEventListener, BottomSheetLayoutView, BottomSheetDismissView, OnboardingLoadingDelegate {
    void clearInput();

    void hideKeyboard();

    void setEditorActionListener(TextView.OnEditorActionListener onEditorActionListener);

    void setEnabled(boolean z);

    void showProgress();
}
