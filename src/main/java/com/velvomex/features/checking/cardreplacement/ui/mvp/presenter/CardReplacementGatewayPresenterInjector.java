/*
 * Assigns the six dependencies of CardReplacementGatewayPresenter to its fields through static
 * setters, one field per setter. Nothing is checked, a repeat call overwrites, and no order is
 * required. ConfirmAddressPresenterInjector sets the same six fields on its own presenter, plus
 * six more.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.presenter;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlow;
import com.velvomex.features.checking.cardreplacement.ui.mvp.model.CardReplacementFlowModel;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class CardReplacementGatewayPresenterInjector implements MembersInjector {

    /**
     * Fills accountManager with the CheckingAccountStore.
     */
    public static void injectAccountRepository(CardReplacementGatewayPresenter presenter, CheckingAccountStore accountManager) {
        presenter.accountManager = accountManager;
    }

    /**
     * Fills alertModelFactory.
     */
    public static void injectAlertHelper(CardReplacementGatewayPresenter presenter, AlertModelFactory alertModelFactory) {
        presenter.alertModelFactory = alertModelFactory;
    }

    public static void injectCheckingService(CardReplacementGatewayPresenter presenter, CheckingService checkingService) {
        presenter.checkingService = checkingService;
    }

    public static void injectFlow(CardReplacementGatewayPresenter presenter, CardReplacementFlow flow) {
        presenter.flow = flow;
    }

    /**
     * Fills flowModel. The flow's injector sets a CardReplacementFlowModel field of the same type.
     */
    public static void injectModel(CardReplacementGatewayPresenter presenter, CardReplacementFlowModel model) {
        presenter.flowModel = model;
    }

    public static void injectViewUtils(CardReplacementGatewayPresenter presenter, ViewUtils viewUtils) {
        presenter.viewUtils = viewUtils;
    }
}
