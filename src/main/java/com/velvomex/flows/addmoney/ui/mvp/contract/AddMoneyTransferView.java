package com.velvomex.flows.addmoney.ui.mvp.contract;

import com.velvomex.flows.addmoney.ui.mvp.model.SuccessViewModel;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;

/**
 * Renders a whole SuccessViewModel through one call rather than field by field.
 */
public interface AddMoneyTransferView extends PresenterArgs, ToolbarEventListener {
    void showTransferModel(SuccessViewModel model);
}
