/*
 * Transfer-tips screen contract with presenter args and lifecycle. It shows or hides progress and
 * can show an empty-transfers state, an error message, a transfer source, or one transaction card
 * with its account.
 */
package com.velvomex.features.invest.tips.ui.mvp.contract;

import com.velvomex.api.transferrouter.model.TransferSource;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.router.domain.model.TransactionCard;

public interface TransferTipsView extends PresenterArgs, PresenterLifecycle {
    void showProgress();

    void hideProgress();

    void showEmptyTransfers();

    void showTransferTip(TransactionCard transactionCard, StashAccountId2 stashAccountId);

    void showError(String message);

    void showTransferSource(TransferSource transferSource);
}
