/*
 * Assigns the four dependencies of a constructed SetVirtualPinFlow straight to its fields. Unlike
 * the create and reset flows, it is given no alert factory or resources, and it receives two
 * publishers of different types in separate fields.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flow;

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinManagementModelListener;
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinState;
import com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultPublisher;
import com.velvomex.pin.ui.mvp.publisher.ResultPublisher;

import dagger.MembersInjector;

public abstract class SetVirtualPinFlowMembersInjector implements MembersInjector<SetVirtualPinFlow> {
  public static void injectView(SetVirtualPinFlow instance, PinManagementModelListener view) {
    instance.flowCompleteListener = view;
  }

  public static void injectModel(SetVirtualPinFlow instance, PaymentInstrumentPinState model) {
    instance.flowModel = model;
  }

  /**
   * The ResultPublisher fills pinCreateFlowCompletePublisher, and the PinResultPublisher in the
   * next method fills a separate field.
   */
  public static void injectPublisher(SetVirtualPinFlow instance,
      ResultPublisher publisher) {
    instance.pinCreateFlowCompletePublisher = publisher;
  }

  public static void injectPinPublisher(SetVirtualPinFlow instance,
      PinResultPublisher pinPublisher) {
    instance.pinManagementGatewayCompletePublisher = pinPublisher;
  }
}
