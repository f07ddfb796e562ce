/*
 * Tip-details screen contract that combines alert, close, item-list and toolbar-event views. It
 * adds calls to show a security, a transaction card for an account, a detail id pair, tip items or
 * an empty state.
 */
package com.velvomex.features.invest.tips.ui.mvp.contract;

import com.velvomex.api.brokerage.model.category.InvestmentSecurityId;
import com.velvomex.api.alnozo.model.TransactionCard;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

import java.util.List;

public interface TipDetailsView extends CombinedView, AlertView, ToolbarEventListener, ItemsView, CloseView {

    void showSecurity(InvestmentSecurityId investmentSecurityId);

    void showTransactionCard(TransactionCard transactionCard, StashAccountId2 accountId);

    /**
     * Takes the security id as a String and the card id as a long, while showSecurity and
     * showTransactionCard take model objects.
     */
    void showDetailsId(String investmentSecurityId, long transactionCardId);

    void showTipItems(List items);

    void showEmptyState();
}
