/*
 * Static setters that give a PinCreatePresenter its PIN create flow presenter, a toolbar model
 * factory and a PIN model factory, one field per call and without null checks.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.presenter;

import com.velvomex.pin.ui.factory.PinModelFactory;
import com.velvomex.pin.ui.mvp.flow.PinCreateFlowPresenter;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

/**
 * Members injector used to populate the Dagger injectable fields in created instances of {@link
 * PinCreatePresenter}.
 */
public abstract class PinCreatePresenterMembersInjector implements MembersInjector {

  /**
   * The PinCreateFlowPresenter is stored as flow, the same type of object that PinConfirmPresenter
   * receives.
   */
  public static void injectFlow(PinCreatePresenter instance,
                                PinCreateFlowPresenter flow) {
    instance.flow = flow;
  }

  /**
   * The ToolbarModelFactory is stored under the field name toolbarBinderFactory.
   */
  public static void injectToolbarBinderFactory(PinCreatePresenter instance,
                                                ToolbarModelFactory model) {
    instance.toolbarBinderFactory = model;
  }

  /**
   * The PinModelFactory is stored as pinCreateModelFactory.
   */
  public static void injectPinCreateModelFactory(PinCreatePresenter instance,
                                                 PinModelFactory model) {
    instance.pinCreateModelFactory = model;
  }
}
