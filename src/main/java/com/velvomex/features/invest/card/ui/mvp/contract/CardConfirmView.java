/*
 * Presenter arguments and lifecycle plus a single showConfirm call, keyed by an investment
 * security id and a source string.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface CardConfirmView extends PresenterArgs, PresenterLifecycle {
    void showConfirm(
            final com.velvomex.features.invest.card.domain.model.InvestmentSecurityId investmentSecurityId,
            final String source
    );
}
