/*
 * Gives a constructed ResetPinFlow its alert factory, view, model, publisher and resources. Each
 * static method writes exactly one field and reads nothing, so the calls are independent of one
 * another, and no argument is checked, so a null is kept as passed.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flow;

import android.content.res.Resources;

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PresenterAttachable;
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinModel;
import com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultPublisher;
import com.velvomex.ui.core.alert.AlertModelFactory;

import dagger.MembersInjector;

public abstract class ResetPinFlowMembersInjector implements MembersInjector<ResetPinFlow> {
  public static void injectAlert(ResetPinFlow instance, AlertModelFactory alert) {
    instance.alertModelFactory = alert;
  }

  public static void injectView(ResetPinFlow instance, PresenterAttachable view) {
    // A PresenterAttachable is stored in flowCompleteListener, so the flow sees its view only as
    // that type.
    instance.flowCompleteListener = view;
  }

  public static void injectModel(ResetPinFlow instance, PaymentInstrumentPinModel model) {
    instance.flowModel = model;
  }

  public static void injectPublisher(ResetPinFlow instance,
      PinResultPublisher publisher) {
    // The publisher is kept in pinManagementGatewayCompletePublisher.
    instance.pinManagementGatewayCompletePublisher = publisher;
  }

  public static void injectResources(ResetPinFlow instance, Resources resources) {
    instance.resources = resources;
  }
}
