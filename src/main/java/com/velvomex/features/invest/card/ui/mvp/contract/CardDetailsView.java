/*
 * Presenter arguments plus one showDetails call, keyed by investment security id and source
 * string.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface CardDetailsView extends PresenterArgs {
    void showDetails(final com.velvomex.features.invest.card.domain.model.InvestmentSecurityId investmentSecurityId, final String source);
}
