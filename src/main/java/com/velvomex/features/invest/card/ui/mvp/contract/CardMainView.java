/*
 * Main card screen contract built from shared toolbar, alert, retry, close, result-callback, items
 * and bottom-sheet layout and dismiss contracts. Its only own calls hide the content and navigate
 * to a WebViewModel.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;
import com.velvomex.utils.ui.ResultCallback;

public interface CardMainView extends CombinedView, ToolbarEventListener,
        AlertView, Retryable, CloseView, ResultCallback, ItemsView,
        BottomSheetLayoutView, BottomSheetDismissView {
    void hideContent();

    /**
     * Takes the same WebViewModel type that CardBannerView shows as a banner.
     */
    void navigate(final WebViewModel webViewModel);

}
