/*
 * View contract with the same supertypes as OnboardingInputContract, but with an empty-state pair
 * in place of that contract's loading-indicator pair and input-pattern rendering; it keeps
 * clearInput and setEditorActionListener. The show and hide methods from OnboardingLoadingDelegate
 * must still be implemented, separately from showEmptyState and hideEmptyState.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.contract;

import android.widget.TextView;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingLoadingDelegate;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionDialogView;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface OnboardingSecondaryContract extends CombinedView, Retryable, ActionDialogView, ToolbarEventListener, AlertView, BottomSheetLayoutView, BottomSheetDismissView, OnboardingLoadingDelegate {
    void clearInput();

    void hideEmptyState();

    void setEditorActionListener(TextView.OnEditorActionListener onEditorActionListener);

    void showEmptyState();
}
