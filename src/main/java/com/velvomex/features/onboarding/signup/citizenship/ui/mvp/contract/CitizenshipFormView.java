/*
 * View contract for the citizenship form screen. It folds shared capabilities into one type that
 * can be driven through a single reference: combined view, retry, action dialogs, back press,
 * toolbar events, alerts, empty state and onboarding loading. It then adds form-specific calls for
 * clearing errors, applying an input pattern, wiring a keyboard editor action, hiding the keyboard
 * and toggling submit.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract;

import android.widget.TextView;

import com.velvomex.features.onboarding.shared.model.InputPatternModel;
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingLoadingDelegate;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionDialogView;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.Retryable;
import com.velvomex.utils.ui.BackKeyHandler;

public interface CitizenshipFormView extends CombinedView, Retryable, ActionDialogView, BackKeyHandler.BackPressedListener, ToolbarEventListener, AlertView, EmptyView, OnboardingLoadingDelegate {
    void clearErrors();

    void setInputPattern(InputPatternModel inputPatternModel);

    void setEditorActionListener(TextView.OnEditorActionListener editorActionListener);

    void hideKeyboard();

    void setSubmitEnabled(boolean submitEnabled);
}
