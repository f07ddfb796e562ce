/*
 * Fills the injectable fields of an already built CreatePinFlow, with one static method per field
 * and each method a single direct assignment. No method reads another field, so they can run in
 * any order. None checks its argument, so a null passed in is stored as given, and each target
 * field must be reachable from this package for the assignment to compile.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flow;

import android.content.res.Resources;

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PresenterBindingView;
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinModel;
import com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultPublisher;
import com.velvomex.ui.core.alert.AlertModelFactory;

import dagger.MembersInjector;

public abstract class CreatePinFlowMembersInjector implements MembersInjector<CreatePinFlow> {
  public static void injectAlert(CreatePinFlow instance, AlertModelFactory alert) {
    instance.alertModelFactory = alert;
  }

  public static void injectView(CreatePinFlow instance, PresenterBindingView view) {
    // The view is stored in flowCompleteListener, which is the only field through which the flow
    // reaches it.
    instance.flowCompleteListener = view;
  }

  public static void injectModel(CreatePinFlow instance, PaymentInstrumentPinModel model) {
    instance.flowModel = model;
  }

  public static void injectPublisher(CreatePinFlow instance,
      PinResultPublisher publisher) {
    // The PinResultPublisher goes into pinManagementGatewayCompletePublisher.
    instance.pinManagementGatewayCompletePublisher = publisher;
  }

  public static void injectResources(CreatePinFlow instance, Resources resources) {
    instance.resources = resources;
  }
}
