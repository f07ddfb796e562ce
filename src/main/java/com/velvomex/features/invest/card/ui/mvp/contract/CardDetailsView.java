package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId2;
import com.velvomex.mvp.PresenterArgs;

/**
 * View contract that receives a security id plus a source string and shows its details.
 */
public interface CardDetailsView extends PresenterArgs {
    void showDetails(final InvestmentSecurityId2 investmentSecurityId, final String source);
}
