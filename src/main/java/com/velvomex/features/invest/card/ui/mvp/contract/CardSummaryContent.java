/*
 * Retry support plus two calls: showSummary keyed by card id and showSummaryDetails keyed by
 * security id, each with a source string.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.ui.core.functional.view.Retryable;

public interface CardSummaryContent extends Retryable {
    void showSummary(final com.velvomex.features.invest.card.domain.model.CardId cardId, final String source);

    void showSummaryDetails(final com.velvomex.features.invest.card.domain.model.InvestmentSecurityId investmentSecurityId, final String source);
}
