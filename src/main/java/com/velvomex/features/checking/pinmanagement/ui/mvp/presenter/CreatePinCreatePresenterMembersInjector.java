/*
 * Sets the five fields of a constructed CreatePinCreatePresenter: a disposable container, the
 * create-PIN flow, the Mixpanel logger, a PIN model factory and a toolbar factory. Unlike the
 * confirm presenter, it is given no account store, service, resources or model. Each method is a
 * lone assignment with no null check.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.CreatePinFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.pin.ui.factory.PinModelFactory;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;

public abstract class CreatePinCreatePresenterMembersInjector implements MembersInjector<CreatePinCreatePresenter> {
  public static void injectCompositeDisposable(CreatePinCreatePresenter instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectFlow(CreatePinCreatePresenter instance, CreatePinFlow flow) {
    instance.flow = flow;
  }

  public static void injectMixpanelLogger(CreatePinCreatePresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  public static void injectPinCreateModelFactory(CreatePinCreatePresenter instance,
      PinModelFactory pinCreateModelFactory) {
    // The PinModelFactory goes into pinCreateModelFactory.
    instance.pinCreateModelFactory = pinCreateModelFactory;
  }

  public static void injectToolbarBinderFactory(CreatePinCreatePresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    // The ToolbarModelFactory is kept in toolbarBinderFactory.
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }
}
