/*
 * Joins the combined-view, items and toolbar-event contracts and adds one call that shows a banner
 * built from a WebViewModel.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface CardBannerView extends CombinedView, ItemsView, ToolbarEventListener {
    void showBanner(final WebViewModel webViewModel);
}
