package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.features.invest.card.domain.model.CardId2;
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId2;
import com.velvomex.features.invest.card.domain.model.TagId2;
import com.velvomex.features.invest.card.domain.model.TransactionCard2;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

/**
 * Action callbacks for a card. It also receives presenter arguments and lifecycle events.
 */
public interface CardActionsView extends PresenterArgs, PresenterLifecycle {
    void showWarning(final CardId2 cardId, final String source);

    void showActionDetails(final InvestmentSecurityId2 investmentSecurityId, final String source);

    /**
     * Both the transfer success and error callbacks take the card, but only the success path also
     * gets the account id.
     */
    void showTransfer(final TransactionCard2 transactionCard, final StashAccountId2 stashAccountId);

    void showOption(final TagId2 tagId2);

    void showTransferError(final TransactionCard2 transactionCard);

    void showTransferResult(final TransactionCard2 transactionCard, final StashAccountId2 stashAccountId);

    void showOptionDetails(final TagId2 tagId2);

    void clearSelection();
}
