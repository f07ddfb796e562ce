/*
 * Wires a constructed CreatePinFlowView to its activity, alert displayer, flow and navigator by
 * direct field assignment. There is one field per static method, with no ordering among the calls
 * and no null checks.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flowview;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.CreatePinFlow;
import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.ui.core.alert.AlertDisplayer;

import dagger.MembersInjector;

public abstract class CreatePinFlowViewMembersInjector implements MembersInjector<CreatePinFlowView> {
  public static void injectFragmentManager(CreatePinFlowView instance,
      FragmentActivity fragmentManager) {
    // The FragmentActivity passed as fragmentManager is stored in the activity field.
    instance.activity = fragmentManager;
  }

  public static void injectAlert(CreatePinFlowView instance, AlertDisplayer alert) {
    instance.alertUtils = alert;
  }

  public static void injectFlow(CreatePinFlowView instance, CreatePinFlow createPinFlow) {
    instance.createPinFlow = createPinFlow;
  }

  public static void injectActivityUtil(CreatePinFlowView instance,
      FragmentNavigator activityUtil) {
    // The FragmentNavigator goes into transactionManager.
    instance.transactionManager = activityUtil;
  }
}
