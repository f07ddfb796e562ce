/*
 * Static setters that each write one injected value, a flow view or a presenter, straight into a
 * CreatePinActivity field. The class is abstract and keeps no state of its own.
 */
package com.velvomex.features.checking.pinmanagement.ui.activity;

import com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.CreatePinFlowView;
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.CreatePinPresenter;

public abstract class CreatePinActivityMembersInjector implements dagger.MembersInjector {
  public static void injectFlowView(CreatePinActivity instance, CreatePinFlowView flowView) {
    instance.flowView = flowView;
  }

  public static void injectPresenter(CreatePinActivity instance, CreatePinPresenter presenter) {
    instance.presenter = presenter;
  }
}
