/*
 * Category detail contract: besides the inherited alert, retry, toolbar, items and close roles, it
 * shows an empty state, a category for a security and a title. It declares no loading calls.
 */
package com.velvomex.features.invest.discover.ui.mvp.contract;

import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId2;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface BrowseCategoryDetailView extends CombinedView, AlertView, Retryable, ToolbarEventListener, ItemsView, CloseView {

    void showEmptyState();

    void showCategory(InvestmentSecurityId2 security2);

    void showTitle(CharSequence title);
}
