/*
 * View contract for the sell-success screen. It declares no methods of its own and only combines
 * the shared alert, toolbar, click and item-list roles.
 */
package com.velvomex.features.invest.sell.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface TransactionSellSuccessContractView extends CombinedView, AlertView, ToolbarEventListener, ClickableView, ItemsView {

}
