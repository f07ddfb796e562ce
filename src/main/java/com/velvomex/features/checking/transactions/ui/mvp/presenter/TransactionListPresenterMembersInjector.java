/*
 * Static Dagger member-injection helpers for TransactionListPresenter. Each method writes its
 * argument directly into one presenter field without checks, so a null is stored as given and a
 * repeated call overwrites the earlier value. Several method names differ from the field they set,
 * so trace a dependency by its field name.
 */
package com.velvomex.features.checking.transactions.ui.mvp.presenter;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.transactions.ui.factory.TransactionCellFactory;
import com.velvomex.features.checking.transactions.ui.mvp.flow.TransactionsFlowPresenter;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.checking.TransactionsEventFactory;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

/**
 * This class contains static methods to inject members of {@link TransactionListPresenter} by Dagger.
 */
public abstract class TransactionListPresenterMembersInjector implements dagger.MembersInjector {

    /**
     * Takes the same TransactionsFlowPresenter type that FlowViewMembersInjector.injectFlow hands
     * to the view.
     */
    public static void injectFlow(TransactionListPresenter object,
        TransactionsFlowPresenter flow) {
        object.flow = flow;
    }

    /**
     * Sets toolbarBinderFactory, despite the Helper name.
     */
    public static void injectToolbarHelper(TransactionListPresenter object,
        ToolbarModelFactory toolbarBinderFactory) {
        object.toolbarBinderFactory = toolbarBinderFactory;
    }

    /**
     * Stores the cell factory in transactionCellFactory.
     */
    public static void injectTransactionFactory(TransactionListPresenter object,
        TransactionCellFactory transactionCellFactory) {
        object.transactionCellFactory = transactionCellFactory;
    }

    public static void injectViewUtils(TransactionListPresenter object, ViewUtils viewUtils) {
        object.viewUtils = viewUtils;
    }

    /**
     * Stores the alert factory in alertModelFactory.
     */
    public static void injectAlertHelper(TransactionListPresenter object,
        AlertModelFactory alertModelFactory) {
        object.alertModelFactory = alertModelFactory;
    }

    /**
     * The logger is stored in mixpanelLogger.
     */
    public static void injectMixpanel(TransactionListPresenter object, MixpanelLogger mixpanel) {
        object.mixpanelLogger = mixpanel;
    }

    public static void injectCheckingService(TransactionListPresenter object,
        CheckingService checkingService) {
        object.checkingService = checkingService;
    }

    /**
     * The CheckingAccountStore is stored in checkingAccountManager.
     */
    public static void injectCheckingAccounts(TransactionListPresenter object,
        CheckingAccountStore checkingAccountManager) {
        object.checkingAccountManager = checkingAccountManager;
    }

    public static void injectEventFactory(TransactionListPresenter object,
        TransactionsEventFactory eventFactory) {
        object.eventFactory = eventFactory;
    }
}
