/*
 * Assigns twelve dependencies of ConfirmAddressPresenter to its fields through static setters, one
 * field per setter. Several setter names differ from the field they fill, so look at the body
 * before renaming. No argument is checked: a null stays in its field, and a second call replaces
 * the first value. The setters do not read each other's fields, so any order works. The presenter
 * must expose these fields to this package.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory;
import com.velvomex.features.checking.cardreplacement.ui.factory.CardReplacementModelFactory;
import com.velvomex.features.checking.cardreplacement.ui.factory.DisclosureFactory;
import com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlow;
import com.velvomex.features.checking.cardreplacement.ui.mvp.model.CardReplacementFlowModel;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class ConfirmAddressPresenterInjector implements MembersInjector {
    /**
     * Fills accountManager with the CheckingAccountStore.
     */
    public static void injectAccountRepository(ConfirmAddressPresenter presenter, CheckingAccountStore accountManager) {
        presenter.accountManager = accountManager;
    }

    public static void injectAlertHelper(ConfirmAddressPresenter presenter, AlertModelFactory alertModelFactory) {
        presenter.alertModelFactory = alertModelFactory;
    }

    /**
     * Stores the BottomSheetContentFactory in bottomSheetModelFactory.
     */
    public static void injectBottomSheetFactory(ConfirmAddressPresenter presenter, BottomSheetContentFactory bottomSheetContentFactory) {
        presenter.bottomSheetModelFactory = bottomSheetContentFactory;
    }

    /**
     * Despite the method name, this fills cellFactory with a CardReplacementModelFactory.
     */
    public static void injectEditFactory(ConfirmAddressPresenter presenter, CardReplacementModelFactory editFactory) {
        presenter.cellFactory = editFactory;
    }

    public static void injectCheckingService(ConfirmAddressPresenter presenter, CheckingService checkingService) {
        presenter.checkingService = checkingService;
    }

    /**
     * Fills disclosureFactory.
     */
    public static void injectFactory(ConfirmAddressPresenter presenter, DisclosureFactory disclosureFactory) {
        presenter.disclosureFactory = disclosureFactory;
    }

    public static void injectFlow(ConfirmAddressPresenter presenter, CardReplacementFlow flow) {
        presenter.flow = flow;
    }

    /**
     * Fills flowModel.
     */
    public static void injectModel(ConfirmAddressPresenter presenter, CardReplacementFlowModel model) {
        presenter.flowModel = model;
    }

    /**
     * Stores the MixpanelLogger as mixpanelLogger.
     */
    public static void injectAnalytics(ConfirmAddressPresenter presenter, MixpanelLogger analytics) {
        presenter.mixpanelLogger = analytics;
    }

    /**
     * Stores the Android Resources for the presenter's later lookups.
     */
    public static void injectResources(ConfirmAddressPresenter presenter, Resources resources) {
        presenter.resources = resources;
    }

    /**
     * Stores the ToolbarModelFactory as toolbarBinderFactory.
     */
    public static void injectToolbarHelper(ConfirmAddressPresenter presenter, ToolbarModelFactory toolbarHelper) {
        presenter.toolbarBinderFactory = toolbarHelper;
    }

    public static void injectViewUtils(ConfirmAddressPresenter presenter, ViewUtils viewUtils) {
        presenter.viewUtils = viewUtils;
    }
}
