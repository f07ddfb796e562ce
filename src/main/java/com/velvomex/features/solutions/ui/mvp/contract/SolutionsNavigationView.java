package com.velvomex.features.solutions.ui.mvp.contract;

import android.net.Uri;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

/**
 * The view interface for the Solutions Navigation screen.
 *
 */
public interface SolutionsNavigationView extends CombinedView, ItemsView, AlertView, CloseView, BottomSheetModelView {

    /**
     * Opens a given url.
     */
    void openUrl( Uri uri );

    /**
     * Shows a card for the given WebViewModel.
     */
    void showCard( WebViewModel webViewModel );

    /**
     * Shows the empty state.
     */
    void showEmptyState();

    /**
     * Opens a deep link.
     */
    void openDeepLink( Uri buttonDeepLinkUri );
}
