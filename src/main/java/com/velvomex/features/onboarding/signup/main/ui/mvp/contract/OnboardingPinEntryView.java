/*
 * View contract for PIN entry. It covers error display, clearing the entered PIN, a title, the
 * keyboard, progress and focus, along with retry, alerts, an empty state and toolbar events.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.Retryable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OnboardingPinEntryView extends PresenterArgs, Retryable, AlertView, EmptyView, ToolbarEventListener {

    /**
     * Takes a no-argument Kotlin function for the view to run once it is ready, the same call that
     * OnboardingFormView has.
     */
    void runWhenReady(Function0<Unit> function);

    void showPinError(String message);

    void clearPin();

    void showTitle(int resId);

    void showKeyboard();

    void hideProgress();

    void clearError();

    void requestFocus();
}
