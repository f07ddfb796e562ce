/*
 * Static member-injection helpers that assign a presenter and a FragmentNavigator straight to an
 * ECashFlowView's fields, so those fields cannot be private.
 */
package com.velvomex.features.checking.ecash.ui.mvp.flowview;

import com.velvomex.features.checking.ecash.ui.mvp.flow.ECashFlowPresenter;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class EcashFlowViewInjector implements MembersInjector<ECashFlowView> {
  public static void injectFlow(ECashFlowView instance, ECashFlowPresenter flow) {
    instance.flow = flow;
  }

  public static void injectActivityUtil(ECashFlowView instance, FragmentNavigator activityUtil) {
    // Writes to transactionManager, whatever the parameter is called.
    instance.transactionManager = activityUtil;
  }
}
