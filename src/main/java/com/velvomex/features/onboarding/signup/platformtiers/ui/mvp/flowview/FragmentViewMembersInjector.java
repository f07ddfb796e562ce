/*
 * Sets the injected collaborators of a PlatformTiersFlowView after it is built: the host activity,
 * an alert displayer, a progress controller, a fragment navigator, its PlatformTiersFlow and a
 * ClientAgreementFlowView. Each static method assigns one field and touches nothing else, so they
 * do not depend on one another or on call order.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.PlatformTiersFlow;
import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.progress.InlineProgressController;

import dagger.MembersInjector;

public abstract class FragmentViewMembersInjector implements MembersInjector {
  public static void injectFragmentManager(PlatformTiersFlowView instance,
      FragmentActivity fragmentManager) {
    instance.activity = fragmentManager;
  }

  public static void injectAlert(PlatformTiersFlowView instance, AlertDisplayer alert) {
    instance.alertUtils = alert;
  }

  /**
   * Links this view to a ClientAgreementFlowView, so one flow view holds a reference to another
   * flow view.
   */
  public static void injectNavigator(PlatformTiersFlowView instance,
      ClientAgreementFlowView navigator) {
    instance.clientAgreementFlowView = navigator;
  }

  public static void injectActivityUtil(PlatformTiersFlowView instance,
      FragmentNavigator activityUtil) {
    instance.fragmentTransactionManager = activityUtil;
  }

  public static void injectProgress(PlatformTiersFlowView instance,
      InlineProgressController progress) {
    instance.loaderView = progress;
  }

  public static void injectFlow(PlatformTiersFlowView instance, PlatformTiersFlow flow) {
    instance.platformTiersFlow = flow;
  }
}
