/*
 * View contract for the transaction details screen. It combines item lists, alerts, toolbar
 * events, finishing, dialog conversion and bottom-sheet layout and dismissal with three navigation
 * calls specific to this screen.
 */
package com.velvomex.features.checking.transactions.ui.mvp.contract;

import com.velvomex.api.alnozo.model.card.CardId;
import com.velvomex.designcomponents.dialogs.view.DialogModelConverter;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

import java.net.URL;

public interface TransactionDetailsContract extends PresenterArgs, CombinedView, AlertView, ItemsView, ItemsUpdateView, ToolbarEventListener, Finishable,
                                                    DialogModelConverter, BottomSheetLayoutView,
                                                    BottomSheetDismissView {

    /**
     * Opens web content described by a WebViewModel.
     */
    void navigate(WebViewModel webViewModel);

    /**
     * index gives the image's position alongside its URL.
     */
    void showImage(int index, URL imageUrl);

    /**
     * Needs both the account id and the card id to open card details.
     */
    void showCardDetails(String accountId, CardId cardId);
}
