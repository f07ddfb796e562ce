/*
 * Static setters that assign injected collaborators to SetVirtualPinActivity fields: a result
 * publisher, a flow view and a presenter. The class is abstract, holds no state, and each method
 * performs one assignment.
 */
package com.velvomex.features.checking.pinmanagement.ui.activity;

import com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.SetVirtualPinFlowView;
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.SetVirtualPinPresenter;
import com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultFlowPublisher;

public abstract class SetVirtualPinActivityMembersInjector implements dagger.MembersInjector {
  /**
   * Writes the field named completePublisher, even though the method is named injectPublisher.
   */
  public static void injectPublisher(SetVirtualPinActivity instance,
      PinResultFlowPublisher completePublisher) {
    instance.completePublisher = completePublisher;
  }

  public static void injectFlowView(SetVirtualPinActivity instance,
      SetVirtualPinFlowView flowView) {
    instance.flowView = flowView;
  }

  public static void injectPresenter(SetVirtualPinActivity instance,
      SetVirtualPinPresenter presenter) {
    instance.presenter = presenter;
  }
}
