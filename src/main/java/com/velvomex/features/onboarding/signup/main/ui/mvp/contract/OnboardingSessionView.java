/*
 * View contract for the session-level screen. It can show splash, disclaimer, privacy, legal,
 * success and account-locked states, log out, prompt for payment and finish.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.domain.model.RestrictedModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.Finishable;

public interface OnboardingSessionView extends PresenterArgs, Finishable, ToolbarEventListener {

    void showSplash();


    void showDisclaimer();

    void showPrivacy();

    void showLegal();

    void showSuccess();

    void hideSuccess();

    void showAccountLocked();

    void logout();

    /**
     * Takes the RestrictedModel that describes the payment prompt.
     */
    void showPaymentPrompt(RestrictedModel restrictedModel);
}
