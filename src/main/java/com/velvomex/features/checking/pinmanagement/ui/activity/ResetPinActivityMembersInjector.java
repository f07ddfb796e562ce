/*
 * Static setters that assign the injected flow view and presenter directly to ResetPinActivity's
 * fields. The class is abstract and stateless; each method does exactly one field assignment.
 */
package com.velvomex.features.checking.pinmanagement.ui.activity;

import com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.ResetPinFlowView;
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinPresenter;

public abstract class ResetPinActivityMembersInjector implements dagger.MembersInjector {
  public static void injectFlowView(ResetPinActivity instance, ResetPinFlowView flowView) {
    instance.flowView = flowView;
  }

  public static void injectPresenter(ResetPinActivity instance, ResetPinPresenter presenter) {
    instance.presenter = presenter;
  }
}
