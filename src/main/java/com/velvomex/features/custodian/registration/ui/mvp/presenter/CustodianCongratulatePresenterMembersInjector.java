/*
 * Dagger members injector for CustodianCongratulatePresenter. Each static method assigns one
 * argument to one distinct same-package field of the given presenter, with no null check, so a
 * null argument is stored as it is. No two methods write the same field, so they can run in any
 * order.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.datamanager.account.invest.InvestAccountsStore;
import com.velvomex.features.custodian.registration.ui.factory.RegistrationButtonFactory;
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class CustodianCongratulatePresenterMembersInjector implements
        MembersInjector<CustodianCongratulatePresenter> {

    /**
     * Stores the invest accounts store in the accountsManager field.
     */
    public static void injectAccountManager(CustodianCongratulatePresenter instance,
            InvestAccountsStore accountManager) {
        instance.accountsManager = accountManager;
    }

    /**
     * Stores the button factory in the field named cellFactory.
     */
    public static void injectViewFactory(CustodianCongratulatePresenter instance,
            RegistrationButtonFactory cellFactory) {
        instance.cellFactory = cellFactory;
    }

    public static void injectRegistrationFlow(CustodianCongratulatePresenter instance,
            CustodianRegistrationFlow flow) {
        instance.flow = flow;
    }

    /**
     * Stores the logger in mixpanelLogger.
     */
    public static void injectMixpanel(CustodianCongratulatePresenter instance,
            MixpanelLogger mixpanelLogger) {
        instance.mixpanelLogger = mixpanelLogger;
    }

    public static void injectResources(CustodianCongratulatePresenter instance,
            Resources resources) {
        instance.resources = resources;
    }

    /**
     * Stores the toolbar model factory in toolbarBinderFactory.
     */
    public static void injectToolbar(CustodianCongratulatePresenter instance,
            ToolbarModelFactory toolbarBinderFactory) {
        instance.toolbarBinderFactory = toolbarBinderFactory;
    }
}
