/*
 * Contract for a browse tab host that takes presenter arguments and can finish. It is told which
 * tab to select, which category's content to show and which collection to filter on.
 */
package com.velvomex.features.invest.discover.ui.mvp.contract;

import com.velvomex.features.invest.discover.domain.model.InvestmentCategoryId;
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2;
import com.velvomex.features.invest.discover.model.BrowseTabType;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface BrowseTabView extends PresenterArgs, Finishable {

    void showTabContent(InvestmentCategoryId investmentCategoryId);

    void showTab(BrowseTabType browseTabType);

    void showFilter(InvestmentCollectionId2 collectionId);
}
