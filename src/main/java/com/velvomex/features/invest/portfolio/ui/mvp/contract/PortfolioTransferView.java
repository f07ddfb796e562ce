/*
 * Transfer view contract built on presenter arguments and lifecycle. It receives a TransferSource
 * from the transfer router API, account ids for the source, target, amount, in and out steps, and
 * calls to clear, hide or show an error.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.contract;

import com.velvomex.api.transferrouter.model.TransferSource;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface PortfolioTransferView extends PresenterArgs, PresenterLifecycle {

    void setTransferSource(TransferSource source);

    void clearTransfer();

    void showTransferSource(StashAccountId2 accountId);

    void showTransferTarget(StashAccountId2 accountId);

    void showTransferAmount(StashAccountId2 accountId);

    void showTransferError();

    void hideTransfer();

    void showTransferOut(StashAccountId2 accountId);

    void showTransferIn(StashAccountId2 accountId);

}
