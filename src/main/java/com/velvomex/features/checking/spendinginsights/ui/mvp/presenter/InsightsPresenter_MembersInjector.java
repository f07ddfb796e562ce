/*
 * Static setters that each write one of fourteen dependencies into an InsightsPresenter field.
 * These cover the account store, alert and option picker model factories, two analytics event
 * factories and their Braze and Mixpanel objects, the checking service, flow, cell factory,
 * Resources, labels, toolbar factory and view utils. Every write replaces the earlier value and
 * checks nothing, so a null argument leaves the field null. The setters are independent and can
 * run in any order, but the presenter has all fourteen fields set only after every one has run.
 */
package com.velvomex.features.checking.spendinginsights.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.braze.BrazeAnalyticsListener;
import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.designcomponents.dialogs.factory.OptionPickerModelFactory;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.spendinginsights.factory.SpendingInsightsLabels;
import com.velvomex.features.checking.spendinginsights.ui.cell.SpendingInsightsCellFactory;
import com.velvomex.features.checking.spendinginsights.ui.mvp.flow.SpendingInsightsFlow;
import com.velvomex.mobile.shared.analytics.braze.checking.TransactionsEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.checking.SpendingInsightsEventFactory;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class InsightsPresenter_MembersInjector implements MembersInjector {
  public static void injectDataManager(InsightsPresenter instance,
      CheckingAccountStore dataManager) {
    instance.accountManager = dataManager;
  }

  public static void injectAlertHelper(InsightsPresenter instance, AlertModelFactory alertHelper) {
    instance.alertModelFactory = alertHelper;
  }

  public static void injectTransactionsEventFactory(InsightsPresenter instance,
      TransactionsEventFactory transactionsEventFactory) {
    // The Braze TransactionsEventFactory goes into brazeEventFactory, kept apart from the Mixpanel
    // SpendingInsightsEventFactory that injectSpendingInsightsEventFactory stores in eventFactory.
    instance.brazeEventFactory = transactionsEventFactory;
  }

  public static void injectBraze(InsightsPresenter instance, BrazeAnalyticsListener braze) {
    instance.brazeLogger = braze;
  }

  public static void injectCheckingService(InsightsPresenter instance,
      CheckingService checkingService) {
    instance.checkingService = checkingService;
  }

  public static void injectSpendingInsightsEventFactory(InsightsPresenter instance,
      SpendingInsightsEventFactory spendingInsightsEventFactory) {
    instance.eventFactory = spendingInsightsEventFactory;
  }

  public static void injectFlow(InsightsPresenter instance, SpendingInsightsFlow flow) {
    instance.flow = flow;
  }

  public static void injectInsightsCellFactory(InsightsPresenter instance,
      SpendingInsightsCellFactory insightsCellFactory) {
    // The presenter holds the same SpendingInsightsCellFactory reference the caller passes, so
    // state set on that factory by its own setters is what the presenter sees.
    instance.insightsCellFactory = insightsCellFactory;
  }

  public static void injectMixpanel(InsightsPresenter instance, MixpanelLogger mixpanel) {
    instance.mixpanelLogger = mixpanel;
  }

  public static void injectDialogFactory(InsightsPresenter instance,
      OptionPickerModelFactory dialogFactory) {
    instance.optionPickerModelFactory = dialogFactory;
  }

  public static void injectResources(InsightsPresenter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectFactory(InsightsPresenter instance, SpendingInsightsLabels factory) {
    // SpendingInsightsCellFactory has a timeFrameLabelFactory field of the same kind. The
    // presenter and the cell factory share one labels object only when both setters are given the
    // same instance.
    instance.timeFrameLabelFactory = factory;
  }

  public static void injectToolbarHelper(InsightsPresenter instance,
      ToolbarModelFactory toolbarHelper) {
    instance.toolbarBinderFactory = toolbarHelper;
  }

  public static void injectViewUtils(InsightsPresenter instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
