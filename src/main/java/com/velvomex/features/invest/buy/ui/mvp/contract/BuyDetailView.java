/*
 * Declares the detail screen's display calls: a transaction card with account, amount and origin,
 * a URI to show or to open, progress, error and hiding. showRouterDetails takes the router
 * domain's TransactionCard, a different type from the imported one that showTransactionCard takes.
 */
package com.velvomex.features.invest.buy.ui.mvp.contract;

import android.net.Uri;

import com.velvomex.api.alnozo.model.TransactionCard;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface BuyDetailView extends Finishable, PresenterArgs {
    void showTransactionCard(TransactionCard card, StashAccountId2 accountId, float amount, String origin);

    void showUri(Uri uri);

    void showRouterDetails(StashAccountId2 stashAccountId2, com.velvomex.router.domain.model.TransactionCard transactionCard);

    void hideDetails();

    void showProgress();

    void showError();

    void openUri(Uri uri);
}
