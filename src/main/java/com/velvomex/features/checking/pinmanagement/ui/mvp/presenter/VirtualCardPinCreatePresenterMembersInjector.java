/*
 * Sets the five fields of a constructed VirtualCardPinCreatePresenter: event factory, flow,
 * Mixpanel logger, PIN model factory and toolbar factory. Unlike the create and reset create
 * presenters, it is given no CompositeDisposable. Every method is a single assignment that stores
 * a null argument unchanged.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.checking.VirtualCardEventFactory;
import com.velvomex.pin.ui.factory.PinModelFactory;
import com.velvomex.pin.ui.mvp.flow.PinCreateFlowPresenter;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class VirtualCardPinCreatePresenterMembersInjector implements MembersInjector<VirtualCardPinCreatePresenter> {
  public static void injectEventFactory(VirtualCardPinCreatePresenter instance,
      VirtualCardEventFactory eventFactory) {
    // The VirtualCardEventFactory goes into eventFactory.
    instance.eventFactory = eventFactory;
  }

  public static void injectFlow(VirtualCardPinCreatePresenter instance,
      PinCreateFlowPresenter flow) {
    // The flow is typed as PinCreateFlowPresenter, matching the virtual-card confirm presenter.
    instance.flow = flow;
  }

  public static void injectMixpanelLogger(VirtualCardPinCreatePresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  public static void injectPinCreateModelFactory(VirtualCardPinCreatePresenter instance,
      PinModelFactory pinCreateModelFactory) {
    instance.pinCreateModelFactory = pinCreateModelFactory;
  }

  public static void injectToolbarBinderFactory(VirtualCardPinCreatePresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    // The ToolbarModelFactory is stored as toolbarBinderFactory.
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }
}
