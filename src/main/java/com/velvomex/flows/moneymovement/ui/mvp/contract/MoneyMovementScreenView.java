package com.velvomex.flows.moneymovement.ui.mvp.contract;

import com.velvomex.flows.moneymovement.domain.model.TransferSuccess;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.toolbar.ToolbarNavigationIconStyle;
import com.velvomex.ui.core.functional.view.CombinedView;

/**
 * Screen-level view that also exposes presenter arguments and lifecycle callbacks.
 */
public interface MoneyMovementScreenView extends PresenterArgs, PresenterLifecycle, CombinedView {

    void showLoading();

    /**
     * Takes the navigation icon with the result so both are applied together.
     */
    void showSuccess(
        TransferSuccess transferSuccess,
        ToolbarNavigationIconStyle navigationIcon
    );

    void showContent();

    void setNavigationIcon(ToolbarNavigationIconStyle icon);

    void showError();
}
