/*
 * Security detail view contract with the combined, toolbar, items and alert parents.
 * showSecurityDetails has the same id-and-name signature as PortfolioDetailView and
 * SecuritySheetView, and showBottomSheet takes a BottomSheetModel that the caller has already
 * built.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.contract;

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel;
import com.velvomex.api.brokerage.model.category.InvestmentSecurityId;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface SecurityDetailView extends CombinedView, ToolbarEventListener, ItemsView, AlertView {

    void showSecurityDetails(
            InvestmentSecurityId investmentSecurityId, String investmentSecurityName);

    void showBottomSheet(BottomSheetModel bottomSheetModel);

}
