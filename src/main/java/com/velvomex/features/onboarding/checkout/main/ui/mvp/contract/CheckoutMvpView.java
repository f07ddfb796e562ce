/*
 * Methods a checkout view offers: show or hide progress, show content and go to the next step,
 * plus the inherited alert and argument calls.
 */
package com.velvomex.features.onboarding.checkout.main.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.AlertView;

public interface CheckoutMvpView extends AlertView, PresenterArgs {

    void showProgress();

    void hideProgress();

    void showContent();

    void navigateToNextStep();
}
