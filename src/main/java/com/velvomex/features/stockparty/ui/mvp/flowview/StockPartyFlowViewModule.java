/*
 * Dagger factory helper that builds a StockPartyFlowNavigator from its presenter, fragment
 * navigator, inline progress controller, alert displayer and activity, passing them to the
 * constructor in that order.
 */
package com.velvomex.features.stockparty.ui.mvp.flowview;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.stockparty.ui.mvp.flow.StockPartyFlowPresenter;
import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.progress.InlineProgressController;

import dagger.internal.Factory;

public abstract class StockPartyFlowViewModule implements Factory {
    public static StockPartyFlowNavigator newInstance(StockPartyFlowPresenter presenter, FragmentNavigator fragmentNavigator, InlineProgressController progressController, AlertDisplayer alertDisplayer, FragmentActivity activity) {
        // Each call builds a new navigator, and nothing here caches the result or checks the
        // arguments for null.
        return new StockPartyFlowNavigator(presenter, fragmentNavigator, progressController, alertDisplayer, activity);
    }
}
