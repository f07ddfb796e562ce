/*
 * Row contract that combines presenter arguments and finishing, and adds binding one holding by
 * account id.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface PortfolioRowView extends PresenterArgs, Finishable {

    void bindHolding(StashAccountId2 accountId);
}
