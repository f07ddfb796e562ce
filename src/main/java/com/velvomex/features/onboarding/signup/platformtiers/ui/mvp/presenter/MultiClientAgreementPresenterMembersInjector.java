/*
 * Populates a MultiClientAgreementPresenter after construction with what it depends on. These are
 * the account and client agreement services, the invest accounts store, and the cell, alert,
 * toolbar and event factories. They also include the AppsFlyer and Mixpanel loggers, an account
 * type mapper, Android Resources, view utilities and the ClientAgreementFlow. Each method assigns
 * exactly one field and reads nothing, so call order does not matter.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.analytics.AccountTypeMapper;
import com.velvomex.appsflyer.AppsFlyerLogger;
import com.velvomex.base.integration.service.AccountService;
import com.velvomex.base.integration.service.ClientAgreementService;
import com.velvomex.datamanager.account.invest.InvestAccountsStore;
import com.velvomex.features.onboarding.signup.platformtiers.factory.ClientAgreementCellFactory;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.ClientAgreementFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.MultiClientAgreementEventFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class MultiClientAgreementPresenterMembersInjector implements MembersInjector {
  public static void injectAccountService(MultiClientAgreementPresenter instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }

  /**
   * This is an AlertModelFactory, a different type from the AlertDisplayer that the flow views
   * receive.
   */
  public static void injectAlert(MultiClientAgreementPresenter instance,
      AlertModelFactory alert) {
    instance.alertModelFactory = alert;
  }

  public static void injectAppsFlyer(MultiClientAgreementPresenter instance,
      AppsFlyerLogger appsFlyer) {
    instance.appsFlyerLogger = appsFlyer;
  }

  public static void injectFactory(MultiClientAgreementPresenter instance,
      ClientAgreementCellFactory factory) {
    instance.clientAgreementCellFactory = factory;
  }

  /**
   * ClientAgreementFlowView is injected with the same ClientAgreementFlow type, so the presenter
   * and the view share flow state when one instance is supplied to both.
   */
  public static void injectFlow(MultiClientAgreementPresenter instance,
      ClientAgreementFlow flow) {
    instance.clientAgreementFlow = flow;
  }

  public static void injectClientAgreementService(MultiClientAgreementPresenter instance,
      ClientAgreementService clientAgreementService) {
    instance.clientAgreementService = clientAgreementService;
  }

  public static void injectEventFactory(MultiClientAgreementPresenter instance,
      MultiClientAgreementEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  public static void injectMixpanel(MultiClientAgreementPresenter instance,
      MixpanelLogger mixpanel) {
    instance.mixpanelLogger = mixpanel;
  }

  /**
   * The AccountTypeMapper is kept in the mixpanelUtils field; look for that name inside the
   * presenter.
   */
  public static void injectAnalytics(MultiClientAgreementPresenter instance,
      AccountTypeMapper analytics) {
    instance.mixpanelUtils = analytics;
  }

  public static void injectResources(MultiClientAgreementPresenter instance,
      Resources resources) {
    instance.resources = resources;
  }

  /**
   * The InvestAccountsStore is stored under stashAccountsManager.
   */
  public static void injectAccountDataManager(
      MultiClientAgreementPresenter instance, InvestAccountsStore accountDataManager) {
    instance.stashAccountsManager = accountDataManager;
  }

  public static void injectToolbar(MultiClientAgreementPresenter instance,
      ToolbarModelFactory toolbar) {
    instance.toolbarBinderFactory = toolbar;
  }

  public static void injectViewUtils(MultiClientAgreementPresenter instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
