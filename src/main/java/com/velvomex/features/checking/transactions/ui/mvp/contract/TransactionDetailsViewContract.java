/*
 * A smaller view contract for transaction details that covers combined views, items, alerts and
 * toolbar events, without any extra methods of its own.
 */
package com.velvomex.features.checking.transactions.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface TransactionDetailsViewContract extends CombinedView, ItemsView, AlertView, ToolbarEventListener {
}
