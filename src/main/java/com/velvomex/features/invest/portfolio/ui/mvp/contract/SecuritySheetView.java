/*
 * Bottom-sheet form of the security view contract. It adds the bottom-sheet layout and dismiss
 * parents to the same combined, items, alert and toolbar set, keeps the shared security-details
 * signature and adds tab selection by index.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.contract;

import com.velvomex.api.brokerage.model.category.InvestmentSecurityId;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface SecuritySheetView extends CombinedView, ItemsView, AlertView, ToolbarEventListener, BottomSheetLayoutView, BottomSheetDismissView {
    void showSecurityDetails(InvestmentSecurityId investmentSecurityId, String investmentSecurityName);
    void showTabIndex(int tabIndex);
}
