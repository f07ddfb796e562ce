/*
 * View contract that receives a whole StockPartyResponse to render, and through its parents also
 * supplies presenter arguments, shows alerts and can finish.
 */
package com.velvomex.features.stockparty.ui.mvp.contract;

import com.velvomex.features.stockparty.model.StockPartyResponse;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;

public interface StockPartyContentView extends PresenterArgs, 
    AlertView, 
    CombinedView,
    Finishable {
   void showStockPartyModel(StockPartyResponse model);
}
