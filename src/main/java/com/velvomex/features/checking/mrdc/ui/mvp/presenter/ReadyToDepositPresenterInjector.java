/*
 * Supplies a ReadyToDepositPresenter with a toolbar factory, a view model factory, analytics
 * support, the MrdcFlow and the DepositCheckState, each assigned straight to its own field by one
 * static method. The methods read nothing, so they can run in any order, and repeated calls simply
 * overwrite the field.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import com.velvomex.features.checking.mrdc.ui.factory.MrdcViewModelFactory;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow;
import com.velvomex.features.checking.mrdc.ui.mvp.model.DepositCheckState;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.checking.MrdcEventFactory;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class ReadyToDepositPresenterInjector implements MembersInjector<ReadyToDepositPresenter> {
  public static void injectToolbar(ReadyToDepositPresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }

  /**
   * The MrdcViewModelFactory is stored in the field named cellFactory.
   */
  public static void injectFactory(ReadyToDepositPresenter instance,
      MrdcViewModelFactory cellFactory) {
    instance.cellFactory = cellFactory;
  }

  public static void injectEventFactory(ReadyToDepositPresenter instance,
      MrdcEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  public static void injectMixpanel(ReadyToDepositPresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  public static void injectMrdcFlow(ReadyToDepositPresenter instance, MrdcFlow flow) {
    instance.flow = flow;
  }

  /**
   * The argument is stored unchecked, so passing null leaves the field null.
   */
  public static void injectModel(ReadyToDepositPresenter instance, DepositCheckState flowModel) {
    instance.flowModel = flowModel;
  }
}
