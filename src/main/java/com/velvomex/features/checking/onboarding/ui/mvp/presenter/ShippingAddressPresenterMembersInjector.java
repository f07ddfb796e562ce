/*
 * Static setters that give ShippingAddressPresenter its nine dependencies by assigning its fields
 * directly. They cover the toolbar and alert model factories, the checking service, an analytics
 * event factory together with the Mixpanel logger, the card order flow, a shipping address cell
 * factory, the checking account store and view utilities. No value is checked before it is stored,
 * and each method touches exactly one field.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.presenter;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.onboarding.ui.factory.ShippingAddressCellFactory;
import com.velvomex.features.checking.onboarding.ui.mvp.flow.CardOrderFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.checking.UnfundedCardOrderEventFactory;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class ShippingAddressPresenterMembersInjector implements MembersInjector {

    public static void injectToolbarPresenter(ShippingAddressPresenter instance,
        ToolbarModelFactory factory) {
        instance.toolbarBinderFactory = factory;
    }

    public static void injectAlertDialog(ShippingAddressPresenter instance, AlertModelFactory factory) {
        instance.alertModelFactory = factory;
    }

    public static void injectCheckingService(ShippingAddressPresenter instance,
        CheckingService service) {
        instance.checkingService = service;
    }

    /**
     * Unlike the confirmed presenter, this presenter gets only the Mixpanel-package
     * UnfundedCardOrderEventFactory, which is stored in eventFactory; it has no Braze factory
     * field here.
     */
    public static void injectUnfundedCardOrderEventFactory(ShippingAddressPresenter instance,
                                                           UnfundedCardOrderEventFactory factory) {
        instance.eventFactory = factory;
    }

    public static void injectMixpanel(ShippingAddressPresenter instance, MixpanelLogger logger) {
        instance.mixpanelLogger = logger;
    }

    public static void injectCardOrderFlow(ShippingAddressPresenter instance, CardOrderFlow flow) {
        instance.flow = flow;
    }

    public static void injectOnboardingFactory(ShippingAddressPresenter instance,
                                               ShippingAddressCellFactory factory) {
        instance.cellFactory = factory;
    }

    public static void injectAccountRepository(ShippingAddressPresenter instance,
        CheckingAccountStore store) {
        instance.accountManager = store;
    }

    public static void injectViewUtils(ShippingAddressPresenter instance, ViewUtils viewUtils) {
        instance.viewUtils = viewUtils;
    }
}
