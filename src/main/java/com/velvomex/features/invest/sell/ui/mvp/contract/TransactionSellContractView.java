/*
 * View contract for the main sell screen. A presenter can use it to show a loader model, sell
 * details, a transaction card and a sell amount, and to hide loading. It also inherits presenter
 * lifecycle, alert, finishing and deep-link handling.
 */
package com.velvomex.features.invest.sell.ui.mvp.contract;

import com.velvomex.api.alnozo.model.TransactionCard;
import com.velvomex.api.alnozo.model.transactions.TransactionLoaderModel;
import com.velvomex.api.alnozo.model.transactions.TransactionSellDetail;
import com.velvomex.features.invest.sell.domain.model.TransactionDetail2;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.router.deeplink.DeepLinkListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;

public interface TransactionSellContractView extends CombinedView, PresenterLifecycle, AlertView, Finishable, DeepLinkListener {

    void showLoader(TransactionLoaderModel model);

    void showSellDetail(TransactionSellDetail detail);

    void showTransactionCard(TransactionCard card);

    /**
     * The amount is passed as a separate float next to the detail model rather than read from
     * inside it.
     */
    void showSellAmount(TransactionDetail2 detail, final float sellAmount);

    void hideLoading();
}
