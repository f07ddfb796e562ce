/*
 * Declares what a presenter can ask the view to open: a warning by card id, action details by
 * security id, a transfer with its error and result, option screens by tag id, and clearSelection,
 * plus the inherited presenter argument and lifecycle hooks.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface CardActionsView extends PresenterArgs, PresenterLifecycle {
    void showWarning(final com.velvomex.features.invest.card.domain.model.CardId cardId, final String source);

    void showActionDetails(final com.velvomex.features.invest.card.domain.model.InvestmentSecurityId investmentSecurityId, final String source);

    void showTransfer(final com.velvomex.features.invest.card.domain.model.TransactionCard transactionCard, final StashAccountId2 stashAccountId);

    void showOption(final com.velvomex.features.invest.card.domain.model.TagId tagId2);

    /**
     * showTransferError takes only the card, while showTransfer and showTransferResult also take
     * the StashAccountId2 account.
     */
    void showTransferError(final com.velvomex.features.invest.card.domain.model.TransactionCard transactionCard);

    void showTransferResult(final com.velvomex.features.invest.card.domain.model.TransactionCard transactionCard, final StashAccountId2 stashAccountId);

    void showOptionDetails(final com.velvomex.features.invest.card.domain.model.TagId tagId2);

    void clearSelection();
}
