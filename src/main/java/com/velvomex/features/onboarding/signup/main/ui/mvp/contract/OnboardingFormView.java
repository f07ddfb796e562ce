/*
 * View contract for an onboarding form screen that offers retry, alerts, an empty state and
 * toolbar events on top of presenter arguments.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.Retryable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OnboardingFormView extends PresenterArgs, Retryable, AlertView, EmptyView, ToolbarEventListener {

    /**
     * Takes a no-argument Kotlin function for the view to run once it is ready.
     */
    void runWhenReady(Function0<Unit> function);

    void showTitleRes(int resId);

    void resetErrors();

    void hideLoading();

    void requestFocus();
}
