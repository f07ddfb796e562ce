/*
 * Static setters that store a PhoneVerificationFlowPresenter in the flow field and an AppRouter in
 * the router field of a PhoneNumberFragment.
 */
package com.velvomex.flows.phoneverification.ui.fragment;

import com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlowPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class PhoneNumberFragmentMembersInjector implements MembersInjector {

  public static void injectFlow(PhoneNumberFragment instance,
      PhoneVerificationFlowPresenter flow) {
    instance.flow = flow;
  }

  public static void injectRouter(PhoneNumberFragment instance, AppRouter router) {
    instance.router = router;
  }
}
