/*
 * Static helpers that write an activity, a flow presenter and a fragment navigator straight into
 * the matching fields of a LegalFlowView, each call overwriting the field it targets.
 */
package com.velvomex.features.checking.legal.ui.mvp.flowview;

import android.app.Activity;

import com.velvomex.features.checking.legal.ui.mvp.flow.LegalFlowPresenter;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class LegalFlowViewMembersInjector implements MembersInjector<LegalFlowView> {
  public static void injectActivity(LegalFlowView instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectFlow(LegalFlowView instance, LegalFlowPresenter flow) {
    instance.flow = flow;
  }

  /**
   * The navigator is stored in the field named fragmentTransactionManager, not in a field named
   * after this method.
   */
  public static void injectActivityUtil(
      LegalFlowView instance, FragmentNavigator fragmentNavigator) {
    instance.fragmentTransactionManager = fragmentNavigator;
  }
}
