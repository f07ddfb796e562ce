/*
 * View contract for the money movement screen, combining toolbar, list, submit, close, bottom
 * sheet, alert, retry and finish capabilities with its own calls. Those calls switch between
 * progress, error, content and empty states and show a web view from a WebViewModel. They also
 * toggle an amount entry mode whose footer cells are supplied separately, refresh the cells or the
 * footer, and start bank linking in instant or manual form.
 */
package com.velvomex.flows.moneymovement.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;
import com.velvomex.ui.core.functional.view.SubmitView;

import java.util.List;

public interface MoneyMovementView extends CombinedView,
        ToolbarEventListener,
        ItemsView,
        ItemsUpdateView,
        SubmitView,
        CloseView,
        BottomSheetLayoutView,
        BottomSheetDismissView,
        AlertView,
        Retryable,
        Finishable {

    /**
     * Takes a raw List, so the element type is not checked at compile time; setEntryCells below
     * does the same.
     */
    void showItems(List items);

    void showWebView(WebViewModel model);

    void showProgress();

    void hideProgress();

    void showError();

    void showContent();

    void showSubmitButton();

    void showEmptyState();

    /** The keypad and quick amounts shown in the footer while the amount is entered. */
    void setEntryCells(List cells);

    void enterAmountEntry();

    void exitAmountEntry();

    void notifyCellsChanged();

    void notifyFooterChanged();

    void launchBankLink();

    void onInstantBankLinkClicked();

    void onManualBankLinkClicked();
}
