/*
 * Declares what the card order flow's host view must do: show or hide progress and loading, show
 * content or an error, open the address or money movement screens with their configurations, and
 * turn card ordering on or off. It also extends PresenterArgs and PresenterLifecycle.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.contract;

import com.velvomex.features.checking.address.ui.mvp.model.AddressConfiguration;
import com.velvomex.flows.moneymovement.ui.mvp.model.MoneyMovementConfiguration;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface OnboardingFlowContract extends PresenterArgs, PresenterLifecycle {
    void hideProgress();

    void showProgress();

    void showContent();

    void showAddress(AddressConfiguration addressConfiguration);

    void showMoneyMovement(
            MoneyMovementConfiguration moneyMovementConfiguration);

    void setCardOrderEnabled(boolean isEnabled);

    void showError();

    void setLoading(boolean visible);
}
