/*
 * View contract for showing a transaction card confirmation. It combines presenter arguments,
 * finishing and toolbar events, and adds one confirmation call that takes a type string.
 */
package com.velvomex.features.invest.sell.ui.mvp.contract;

import com.velvomex.api.alnozo.model.TransactionCard;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.Finishable;

public interface TransactionCardContractView extends PresenterArgs, Finishable, ToolbarEventListener {

    void showConfirmation(TransactionCard transactionCard, final String type);
}
