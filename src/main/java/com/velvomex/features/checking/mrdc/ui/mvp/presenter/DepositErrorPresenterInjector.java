/*
 * Gives a DepositErrorPresenter its collaborators by assigning each argument directly to one
 * field, one static method per field. It gets an MrdcFlow and a DepositCheckState, alongside
 * factories for its model, analytics events and strings, a Mixpanel logger and a
 * DestinationRegistry.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import com.velvomex.features.checking.mrdc.ui.factory.DepositErrorModelFactory;
import com.velvomex.features.checking.mrdc.ui.factory.MrdcStringProvider;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow;
import com.velvomex.features.checking.mrdc.ui.mvp.model.DepositCheckState;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.checking.MrdcEventFactory;
import com.velvomex.router.util.DestinationRegistry;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class DepositErrorPresenterInjector implements MembersInjector<DepositErrorPresenter> {
  public static void injectToolbar(DepositErrorPresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }

  /**
   * Two overloads share the name injectFactory, and the argument's static type picks between this
   * one and the MrdcStringProvider version. A bare null literal would therefore not compile.
   */
  public static void injectFactory(DepositErrorPresenter instance,
      DepositErrorModelFactory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  public static void injectEventFactory(DepositErrorPresenter instance,
      MrdcEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  public static void injectMixpanel(DepositErrorPresenter instance, MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  /**
   * The DestinationRegistry is stored in the webViewModels field.
   */
  public static void injectRouterUtil(DepositErrorPresenter instance,
      DestinationRegistry webViewModels) {
    instance.webViewModels = webViewModels;
  }

  /**
   * Writes a different field than the other injectFactory, so setting one leaves the other
   * untouched.
   */
  public static void injectFactory(DepositErrorPresenter instance,
      MrdcStringProvider disclosureFactory) {
    instance.disclosureFactory = disclosureFactory;
  }

  public static void injectMrdcFlow(DepositErrorPresenter instance, MrdcFlow flow) {
    instance.flow = flow;
  }

  public static void injectModel(DepositErrorPresenter instance, DepositCheckState flowModel) {
    instance.flowModel = flowModel;
  }
}
