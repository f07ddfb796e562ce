/*
 * Static setters that write each dependency straight into a BankLinkValuePropPresenter field after
 * construction, with no null check. The fields they reach must therefore be non-private and
 * non-final.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter;

import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleCellsBuilder;
import com.velvomex.features.autostash.ui.mvp.flow.AutoStashFlow;
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class BankLinkValuePropPresenterInjector
    implements MembersInjector {
  /**
   * Stores the SetScheduleCellsBuilder in the field cellFactory.
   */
  public static void injectViewFactory(BankLinkValuePropPresenter instance,
      SetScheduleCellsBuilder cellFactory2) {
    instance.cellFactory = cellFactory2;
  }

  public static void injectEventFactory(BankLinkValuePropPresenter instance,
      AutoStashEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  public static void injectFlow(BankLinkValuePropPresenter instance, AutoStashFlow flow) {
    instance.flow = flow;
  }

  /**
   * The MixpanelLogger goes into mixpanelLogger, and calling this again replaces the stored
   * logger.
   */
  public static void injectMixpanel(BankLinkValuePropPresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  /**
   * The ToolbarModelFactory is held in toolbarBinderFactory.
   */
  public static void injectToolbarNavigator(BankLinkValuePropPresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }
}
