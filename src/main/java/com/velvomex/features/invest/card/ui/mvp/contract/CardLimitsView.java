/*
 * Card limits screen contract: showLimit renders one AccountHistoryItem2, and showLimitDetails
 * opens details for an account and card pair.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.features.invest.card.domain.model.AccountHistoryItem2;
import com.velvomex.features.invest.card.domain.model.AccountId2;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

/**
 * Contract for Card Limits View
 **/
public interface CardLimitsView extends CombinedView, ItemsView, AlertView, ToolbarEventListener {

    void showLimit(AccountHistoryItem2 limit);

    /**
     * Takes the card domain AccountId2, a different type from the StashAccountId and
     * StashAccountId2 used by the settings and actions contracts.
     */
    void showLimitDetails(final AccountId2 accountId, final com.velvomex.features.invest.card.domain.model.CardId cardId);
}
