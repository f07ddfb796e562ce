/*
 * View for the onboarding intro that can show the intro, show a card order state for a
 * CheckingRoute, and finish.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.checking.CheckingRoute;
import com.velvomex.ui.core.functional.view.Finishable;

public interface OnboardingIntroView extends PresenterArgs, Finishable {
    void showIntro();

    void showCardOrderState(CheckingRoute route);
}
