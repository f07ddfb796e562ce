/*
 * Gives an IneligibleValuePropPresenter its toolbar factory, Resources, PrerequisitesFlow, event
 * factory and Mixpanel logger, each written directly into one field by its own static method. It
 * takes the PrerequisitesFlow rather than the MrdcFlow that the camera presenter receives. The
 * methods are independent, so the order of calls is free.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.features.checking.mrdc.ui.mvp.flow.PrerequisitesFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.checking.MrdcEventFactory;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class IneligibleValuePropPresenterInjector implements MembersInjector<IneligibleValuePropPresenter> {
  public static void injectToolbar(IneligibleValuePropPresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }

  public static void injectResources(IneligibleValuePropPresenter instance,
      Resources resources) {
    instance.resources = resources;
  }

  /**
   * A null flow is stored without a check and replaces any earlier one.
   */
  public static void injectContractFlow(IneligibleValuePropPresenter instance,
      PrerequisitesFlow flow) {
    instance.flow = flow;
  }

  public static void injectEventFactory(IneligibleValuePropPresenter instance,
      MrdcEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  public static void injectMixpanel(IneligibleValuePropPresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }
}
