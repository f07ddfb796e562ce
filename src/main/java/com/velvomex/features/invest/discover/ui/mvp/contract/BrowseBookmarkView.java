/*
 * View contract combining seven inherited roles, three of them bottom-sheet roles for model,
 * layout and dismissal. It adds two calls of its own: opening a web route and showing a bookmark
 * state.
 */
package com.velvomex.features.invest.discover.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId2;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface BrowseBookmarkView extends CombinedView, ItemsView, AlertView, BottomSheetModelView, BottomSheetLayoutView,
        BottomSheetDismissView, ToolbarEventListener {

    void showRoute(WebViewModel webViewModel);

    /**
     * Takes the bookmark state as a String, paired with the security it belongs to.
     */
    void showBookmark(String bookmarked, InvestmentSecurityId2 security2);
}
