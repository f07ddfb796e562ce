/*
 * Static setters that a dependency-injection component calls to fill fields of a
 * CardActivationFlowView. They hand the view its host activity, an alert displayer, the card
 * activation flow, the PIN create flow presenter with its navigator, and a fragment navigator.
 * Each setter stores the reference it is given without checks, and the view depends on all of them
 * being set before use.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.flowview;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlow;
import com.velvomex.pin.ui.mvp.flow.PinCreateFlowPresenter;
import com.velvomex.pin.ui.mvp.flowview.PinCreateFlowNavigator;
import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.ui.core.alert.AlertDisplayer;

import dagger.MembersInjector;

/**
 * {@link CardActivationFlowView} members injector used to populate Dagger injectable dependencies
 * in instances of {@link CardActivationFlowView}.
 */
public abstract class CardActivationFlowViewMembersInjector implements MembersInjector {
  /**
   * The FragmentActivity arrives under the parameter name fragmentManager and is stored as
   * activity.
   */
  public static void injectFragmentManager(CardActivationFlowView instance,
                                           FragmentActivity fragmentManager) {
    instance.activity = fragmentManager;
  }

  /**
   * The AlertDisplayer is kept as alertUtils.
   */
  public static void injectAlertPresenter(CardActivationFlowView instance,
                                          AlertDisplayer alertPresenter) {
    instance.alertUtils = alertPresenter;
  }

  /**
   * Links the view to the CardActivationFlow it presents.
   */
  public static void injectCardActivationFlow(CardActivationFlowView instance,
                                              CardActivationFlow contract) {
    instance.cardActivationFlow = contract;
  }

  /**
   * The PIN create flow presenter and its navigator are injected by two separate calls into
   * pinCreateFlow and pinCreateFlowView.
   */
  public static void injectPinFlow(CardActivationFlowView instance,
                                   PinCreateFlowPresenter contract) {
    instance.pinCreateFlow = contract;
  }


  public static void injectPinFlowView(CardActivationFlowView instance,
                                       PinCreateFlowNavigator contract) {
    instance.pinCreateFlowView = contract;
  }

  /**
   * The FragmentNavigator is stored under the field name transactionManager.
   */
  public static void injectActivityUtil(CardActivationFlowView instance,
                                        FragmentNavigator fragmentTransitionManager) {
    instance.transactionManager = fragmentTransitionManager;
  }

}
