/*
 * Static setters that write one dependency each straight into a field of an AddOnEsigPresenter, as
 * Dagger members injection does. Each method takes the target presenter and a single service,
 * factory, store or helper and assigns it with no null check, so a null argument is stored as null
 * and a second call replaces the first value. The setters share no state and do not call each
 * other, so they can run in any order.
 */
package com.velvomex.productaddon.ui.mvp.presenter;

import com.velvomex.analytics.AccountTypeMapper;
import com.velvomex.appsflyer.AppsFlyerAnalytics;
import com.velvomex.base.integration.service.AccountService;
import com.velvomex.base.integration.service.ClientAgreementService;
import com.velvomex.base.integration.service.PlatformTiersService;
import com.velvomex.braze.BrazeAnalyticsListener;
import com.velvomex.datamanager.account.invest.InvestAccountsStore;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.MultiClientAgreementEventFactory;
import com.velvomex.productaddon.retire.ui.factory.RetireAddOnScreenFactory;
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow;
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

/**
 * Injects the dependencies of {@link AddOnEsigPresenter}.
 */
public abstract class AddOnEsigPresenterInjector implements MembersInjector {

    public static void injectAccountService(AddOnEsigPresenter presenter, AccountService accountService) {
        presenter.accountService = accountService;
    }

    public static void injectAddOnFlow(AddOnEsigPresenter presenter, AddOnFlow addOnFlow) {
        presenter.addOnFlow = addOnFlow;
    }

    public static void injectAddOnFlowModel(AddOnEsigPresenter presenter, AddOnFlowModel addOnFlowModel) {
        presenter.addOnFlowModel = addOnFlowModel;
    }

    public static void injectAlertModelFactory(AddOnEsigPresenter presenter, AlertModelFactory alertModelFactory) {
        presenter.alertModelFactory = alertModelFactory;
    }

    public static void injectAppsFlyerAnalytics(AddOnEsigPresenter presenter, AppsFlyerAnalytics appsFlyerAnalytics) {
        // The AppsFlyerAnalytics instance lands in the presenter field named appsFlyerLogger, so
        // searching the presenter for the type name will not lead to this assignment.
        presenter.appsFlyerLogger = appsFlyerAnalytics;
    }

    /**
     * The Braze event factory and the Braze listener injected next go to two separate fields,
     * brazeEventFactory and brazeLogger; swapping their setters would not compile, since the
     * parameter types differ.
     */
    public static void injectBrazeEventFactory(AddOnEsigPresenter presenter, ProductAddOnEventFactory brazeEventFactory) {
        presenter.brazeEventFactory = brazeEventFactory;
    }

    public static void injectBrazeAnalyticsListener(AddOnEsigPresenter presenter,
            BrazeAnalyticsListener brazeAnalyticsListener) {
        presenter.brazeLogger = brazeAnalyticsListener;
    }

    public static void injectRetireAddOnScreenFactory(AddOnEsigPresenter presenter,
            RetireAddOnScreenFactory retireAddOnScreenFactory) {
        // A RetireAddOnScreenFactory is stored in the field named cellFactory, not in a field
        // named after its type.
        presenter.cellFactory = retireAddOnScreenFactory;
    }

    public static void injectClientAgreementService(AddOnEsigPresenter presenter,
            ClientAgreementService clientAgreementService) {
        presenter.clientAgreementService = clientAgreementService;
    }

    /**
     * This eventFactory field holds the MultiClientAgreementEventFactory and is separate from
     * brazeEventFactory set above; the two factories are not interchangeable.
     */
    public static void injectEventFactory(AddOnEsigPresenter presenter, MultiClientAgreementEventFactory eventFactory) {
        presenter.eventFactory = eventFactory;
    }

    public static void injectMixpanelLogger(AddOnEsigPresenter presenter, MixpanelLogger mixpanelLogger) {
        presenter.mixpanelLogger = mixpanelLogger;
    }

    public static void injectAccountTypeMapper(AddOnEsigPresenter presenter, AccountTypeMapper accountTypeMapper) {
        // The AccountTypeMapper is stored under the name mixpanelUtils.
        presenter.mixpanelUtils = accountTypeMapper;
    }

    public static void injectPlatformTiersService(AddOnEsigPresenter presenter,
            PlatformTiersService platformTiersService) {
        presenter.platformTiersService = platformTiersService;
    }

    public static void injectInvestAccountsStore(AddOnEsigPresenter presenter,
            InvestAccountsStore investAccountsStore) {
        // The InvestAccountsStore is stored under the name stashAccountsManager.
        presenter.stashAccountsManager = investAccountsStore;
    }

    public static void injectToolbarModelFactory(AddOnEsigPresenter presenter,
            ToolbarModelFactory toolbarModelFactory) {
        // The ToolbarModelFactory is stored under the name toolbarBinderFactory.
        presenter.toolbarBinderFactory = toolbarModelFactory;
    }

    public static void injectViewUtils(AddOnEsigPresenter presenter, ViewUtils viewUtils) {
        presenter.viewUtils = viewUtils;
    }
}
