/*
 * Gives a constructed SetVirtualPinFlowView its flow, a PinCreateFlowNavigator and a
 * FragmentNavigator through three independent field assignments. Unlike the other two flow views,
 * it gets no activity or alert displayer.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flowview;

import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.SetVirtualPinFlow;
import com.velvomex.pin.ui.mvp.flowview.PinCreateFlowNavigator;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class SetVirtualPinFlowViewMembersInjector implements MembersInjector<SetVirtualPinFlowView> {
  public static void injectFlow(SetVirtualPinFlowView instance, SetVirtualPinFlow setVirtualPinFlow) {
    instance.flow = setVirtualPinFlow;
  }

  public static void injectView(SetVirtualPinFlowView instance,
      PinCreateFlowNavigator pinCreateFlowView) {
    // The PinCreateFlowNavigator is kept in the field pinCreateFlowView.
    instance.pinCreateFlowView = pinCreateFlowView;
  }

  public static void injectActivityUtil(SetVirtualPinFlowView instance,
      FragmentNavigator activityUtil) {
    instance.transactionManager = activityUtil;
  }
}
