/*
 * Card settings screen contract joining items, bottom-sheet layout, alert and toolbar contracts,
 * with one call that shows the settings for an account and card.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.router.domain.model.StashAccountId;
import com.velvomex.router.domain.model.TransactionCard;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

/**
 * The View interface for the card settings screen.
 **/
public interface CardSettingsView
        extends
        CombinedView,
        ItemsView,
        BottomSheetLayoutView,
        AlertView,
        ToolbarEventListener {
    /**
     * Both arguments are the router's domain types, whereas CardActionsView's transfer calls use
     * the card domain TransactionCard and StashAccountId2.
     */
    void showSettings(final StashAccountId accountCash, final TransactionCard card);
}
