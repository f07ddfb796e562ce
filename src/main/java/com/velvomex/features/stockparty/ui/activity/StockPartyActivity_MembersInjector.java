/*
 * Static setters that each write one injected dependency into a StockPartyActivity field; several
 * target fields are named differently from their setters, e.g. injectAlert writes alertUtils and
 * injectFlowView writes flowView.
 */
package com.velvomex.features.stockparty.ui.activity;

import com.velvomex.features.stockparty.ui.mvp.flowview.StockPartyFlowNavigator;
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyActivityPresenter;
import com.velvomex.ui.core.alert.AlertDisplayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public abstract class StockPartyActivity_MembersInjector implements MembersInjector {
    public static void injectPresenter(StockPartyActivity instance, StockPartyActivityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAlert(StockPartyActivity instance, AlertDisplayer alert) {
        instance.alertUtils = alert;
    }

    public static void injectFlowView(StockPartyActivity instance, StockPartyFlowNavigator flowView) {
        instance.flowView = flowView;
    }

    /**
     * The raw Provider is stored as given, never called, so loaderView receives the Provider
     * itself rather than a value obtained from it.
     */
    public static void injectProvider(StockPartyActivity instance, Provider view) {
        instance.loaderView = view;
    }
}
