/*
 * Contract for a checkout view that also takes presenter lifecycle calls. It can show a
 * confirmation, an error message, an empty state, or a smart portfolio built from a
 * SmartPortfolioConfiguration.
 */
package com.velvomex.features.onboarding.checkout.main.ui.mvp.contract;

import com.velvomex.features.onboarding.checkout.smartportfolio.model.SmartPortfolioConfiguration;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface CheckoutNavigationContract extends CombinedView, PresenterArgs, PresenterLifecycle {

    void showConfirmation();

    void showErrorMessage(String message);

    void showEmptyState();

    void showSmartPortfolio(SmartPortfolioConfiguration configuration);
}
