package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.features.invest.card.domain.model.CardId2;
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId2;
import com.velvomex.ui.core.functional.view.Retryable;

/**
 * Summary callbacks. Extending Retryable lets the same view also be asked to retry.
 */
public interface CardSummaryContent extends Retryable {
    void showSummary(final CardId2 cardId, final String source);

    void showSummaryDetails(final InvestmentSecurityId2 investmentSecurityId, final String source);
}
