/*
 * View contract for an input screen. It merges several shared view capabilities with clearing
 * input, showing or hiding a loading indicator, attaching an editor action listener and rendering
 * an InputPatternModel. ActionDialogView and Retryable arrive both directly and through
 * OnboardingLoadingDelegate; Java merges repeated supertypes, so an implementer writes each of
 * their methods once.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.contract;

import android.widget.TextView;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.onboarding.shared.model.InputPatternModel;
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingLoadingDelegate;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionDialogView;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface OnboardingInputContract extends CombinedView, Retryable, ActionDialogView, ToolbarEventListener, AlertView, BottomSheetLayoutView, BottomSheetDismissView, OnboardingLoadingDelegate {
    void clearInput();

    void hideLoadingIndicator();

    void setEditorActionListener(TextView.OnEditorActionListener onEditorActionListener);

    void showInputPattern(InputPatternModel inputPatternModel);

    void showLoadingIndicator();
}
