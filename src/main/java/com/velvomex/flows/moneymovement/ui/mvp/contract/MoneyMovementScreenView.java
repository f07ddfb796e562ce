/*
 * View contract for the money movement screen host. The presenter can show either the entry screen
 * or a success screen built from a TransferSuccess, each with a toolbar navigation icon style. It
 * can also route to adding cash or a card, or pop the back stack.
 */
package com.velvomex.flows.moneymovement.ui.mvp.contract;

import com.velvomex.flows.moneymovement.domain.model.TransferSuccess;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.toolbar.ToolbarNavigationIconStyle;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface MoneyMovementScreenView extends PresenterArgs, PresenterLifecycle, CombinedView {

    void showMoneyMovementScreen(ToolbarNavigationIconStyle navigationIcon);

    /**
     * Takes the same navigation icon style argument as showMoneyMovementScreen, so both screens
     * let the caller pick the toolbar icon.
     */
    void showSuccessScreen(
        TransferSuccess transferSuccess,
        ToolbarNavigationIconStyle navigationIcon
    );

    /** Opens the link-a-payment-method screen when there is neither a linked bank nor a card. */
    void openAddCashFlow();

    void openAddCard();

    void popBackStack();
}
