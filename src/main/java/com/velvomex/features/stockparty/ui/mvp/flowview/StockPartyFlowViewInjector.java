/*
 * Dagger members-injection helper that writes a StockPartySoundPlayer into the
 * stockPartyMediaPlayer field of a StockPartyFlowNavigator, relying on that field being visible
 * within this package.
 */
package com.velvomex.features.stockparty.ui.mvp.flowview;

import com.velvomex.features.stockparty.StockPartySoundPlayer;

public abstract class StockPartyFlowViewInjector implements dagger.MembersInjector {
    public static void injectFlowViewField(StockPartyFlowNavigator injectedObject, StockPartySoundPlayer playerWrapper) {
        injectedObject.stockPartyMediaPlayer = playerWrapper;
    }
}
