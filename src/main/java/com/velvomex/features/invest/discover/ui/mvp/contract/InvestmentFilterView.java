/*
 * Filter view contract that combines presenter arguments and lifecycle with calls to switch tab,
 * show an investment category, open the filter sheet and apply a filter key.
 */
package com.velvomex.features.invest.discover.ui.mvp.contract;

import com.velvomex.features.invest.discover.domain.model.CategoryId2;
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2;
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey;
import com.velvomex.features.invest.discover.model.BrowseTabType;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface InvestmentFilterView extends PresenterArgs, PresenterLifecycle {

    void showTab(BrowseTabType browseTabType);

    void showInvestment(CategoryId2 categoryId2);

    void showFilterSheet();

    void applyFilter(InvestmentFilterKey investmentFilterKey);

    /**
     * Sort order comes as an InvestmentCollectionId2 plus an isDescending flag; true means
     * descending.
     */
    void showSortOrder(InvestmentCollectionId2 sort, boolean isDescending);
}
