/*
 * Card navigation screen contract that adds deep-link handling and bottom-sheet layout and dismiss
 * to the shared combined, items, alert, toolbar and close contracts. Its own calls close the
 * screen, show a Card2 and navigate to a WebViewModel.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.invest.card.domain.model.Card2;
import com.velvomex.router.deeplink.DeepLinkListener;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface CardNavigationView extends CombinedView, ItemsView, AlertView, ToolbarEventListener,
        CloseView, DeepLinkListener, BottomSheetLayoutView, BottomSheetDismissView {

    void close();

    /**
     * Receives a whole Card2 model rather than an id, unlike most calls in these contracts.
     */
    void showCard(final Card2 card);

    /**
     * Same WebViewModel argument as CardMainView.navigate.
     */
    void navigateTo(final WebViewModel webViewModel);

}
