/*
 * Sets the five fields of a constructed ResetPinCreatePresenter: a disposable container, the reset
 * flow, the Mixpanel logger, a PIN model factory and a toolbar factory. The set mirrors the
 * create-PIN create presenter except for the flow type. Every method is a single assignment
 * without a null check.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.pin.ui.factory.PinModelFactory;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;

public abstract class ResetPinCreatePresenterMembersInjector implements MembersInjector<ResetPinCreatePresenter> {
  public static void injectCompositeDisposable(ResetPinCreatePresenter instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectFlow(ResetPinCreatePresenter instance, ResetPinFlow flow) {
    instance.flow = flow;
  }

  public static void injectMixpanelLogger(ResetPinCreatePresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  public static void injectPinCreateModelFactory(ResetPinCreatePresenter instance,
      PinModelFactory pinCreateModelFactory) {
    // The PinModelFactory goes into pinCreateModelFactory.
    instance.pinCreateModelFactory = pinCreateModelFactory;
  }

  public static void injectToolbarBinderFactory(ResetPinCreatePresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    // The ToolbarModelFactory is kept in toolbarBinderFactory.
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }
}
