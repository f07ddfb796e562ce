/*
 * Fills two fields of a ClientAgreementFlowView that already exists: the ClientAgreementFlow it
 * works with, and a FragmentNavigator that it keeps in its fragmentTransactionManager field. Each
 * method sets one field and reads nothing, so the two can run in either order.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.ClientAgreementFlow;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class FlowViewMembersInjector implements MembersInjector {
  public static void injectFlow(ClientAgreementFlowView instance,
      ClientAgreementFlow flow) {
    instance.clientAgreementFlow = flow;
  }

  public static void injectActivityUtil(ClientAgreementFlowView instance,
      FragmentNavigator activityUtil) {
    instance.fragmentTransactionManager = activityUtil;
  }
}
