/*
 * Ten static setters that fill a PauseSetScheduleSelectionPresenter's fields one by one. They
 * cover date helpers and a date-picker model factory, the schedule flow and its state, logging,
 * resources, text formatting and toolbar models. None checks for null or returns anything, and
 * each setter only assigns, so skipping one leaves that field as it was.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.designcomponents.dialogs.factory.DatePickerModelFactory;
import com.velvomex.features.autostash.setschedule.ui.factory.NextTransferFactory;
import com.velvomex.features.autostash.setschedule.ui.mvp.flow.SetScheduleFlow;
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleState;
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.utils.DateUtils;
import com.velvomex.utils.TextFormatter;

import dagger.MembersInjector;

public abstract class PauseSetScheduleSelectionPresenterInjector
    implements MembersInjector {
  /**
   * Stores the NextTransferFactory in cellFactory.
   */
  public static void injectViewFactory(PauseSetScheduleSelectionPresenter instance,
      NextTransferFactory cellFactory2) {
    instance.cellFactory = cellFactory2;
  }

  /**
   * The DateUtils instance is kept in dateHelper.
   */
  public static void injectUtils(PauseSetScheduleSelectionPresenter instance,
      DateUtils dateHelper) {
    instance.dateHelper = dateHelper;
  }

  public static void injectDialogFactory(PauseSetScheduleSelectionPresenter instance,
      DatePickerModelFactory datePickerModelFactory) {
    instance.datePickerModelFactory = datePickerModelFactory;
  }

  public static void injectEventFactory(PauseSetScheduleSelectionPresenter instance,
      AutoStashEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  public static void injectFlow(PauseSetScheduleSelectionPresenter instance, SetScheduleFlow flow) {
    instance.flow = flow;
  }

  /**
   * The injected SetScheduleState becomes flowModel. Only the reference is stored, so any other
   * holder given the same instance sees the same state.
   */
  public static void injectModel(PauseSetScheduleSelectionPresenter instance,
      SetScheduleState flowModel) {
    instance.flowModel = flowModel;
  }

  public static void injectMixpanel(PauseSetScheduleSelectionPresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  /**
   * Keeps the Android Resources reference that is passed in, and nothing is copied.
   */
  public static void injectResources(PauseSetScheduleSelectionPresenter instance,
      Resources resources) {
    instance.resources = resources;
  }

  /**
   * The TextFormatter is held in textFormatUtils.
   */
  public static void injectFormatter(PauseSetScheduleSelectionPresenter instance,
      TextFormatter textFormatUtils) {
    instance.textFormatUtils = textFormatUtils;
  }

  /**
   * The ToolbarModelFactory is held in toolbarBinderFactory.
   */
  public static void injectNavigator(PauseSetScheduleSelectionPresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }
}
