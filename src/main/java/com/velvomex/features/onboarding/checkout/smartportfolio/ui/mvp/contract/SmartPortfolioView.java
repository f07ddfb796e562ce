/*
 * Declares what a screen in this flow must provide: showing and hiding loading, error and success
 * states, moving forward or back, showing a bank-link configuration, a PortfolioStrategy2 or a
 * review, and dismissing. Implementers also take on PresenterArgs and PresenterLifecycle.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract;

import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2;
import com.velvomex.flows.banklink.model.BankLinkConfiguration;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface SmartPortfolioView extends PresenterArgs, PresenterLifecycle {
    void showLoading();

    void hideLoading();

    void showError();

    void showSuccess();

    void navigateNext();

    void navigateBack();

    void showBankLink(BankLinkConfiguration configuration);

    void showPortfolio(PortfolioStrategy2 portfolio);

    void showReview();

    void dismiss();
}
