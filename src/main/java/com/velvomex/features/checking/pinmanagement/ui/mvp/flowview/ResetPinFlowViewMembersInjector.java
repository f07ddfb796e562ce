/*
 * Sets the activity, alert displayer, reset flow and navigator of a constructed ResetPinFlowView.
 * Each method is one unchecked assignment that reads no other state, so the methods can be called
 * in any order.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flowview;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlow;
import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.ui.core.alert.AlertDisplayer;

import dagger.MembersInjector;

public abstract class ResetPinFlowViewMembersInjector implements MembersInjector<ResetPinFlowView> {
  public static void injectFragmentManager(ResetPinFlowView instance,
      FragmentActivity fragmentManager) {
    // The FragmentActivity parameter named fragmentManager lands in the activity field.
    instance.activity = fragmentManager;
  }

  public static void injectAlert(ResetPinFlowView instance, AlertDisplayer alert) {
    instance.alertUtils = alert;
  }

  public static void injectFlow(ResetPinFlowView instance, ResetPinFlow resetPinFlow) {
    instance.resetPinFlow = resetPinFlow;
  }

  public static void injectActivityUtil(ResetPinFlowView instance,
      FragmentNavigator activityUtil) {
    // The FragmentNavigator is held as transactionManager.
    instance.transactionManager = activityUtil;
  }
}
