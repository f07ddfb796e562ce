/*
 * Lets a presenter hand a prefilled amount string and its PrefillAddMoneyType to a view that can
 * also be finished.
 */
package com.velvomex.flows.addmoney.ui.mvp.contract;

import com.velvomex.api.transferrouter.model.request.PrefillAddMoneyType;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface AddMoneyPrefillView extends PresenterArgs, Finishable {
    void showPrefill(String amount, PrefillAddMoneyType type);
}
