/*
 * Static setter that assigns the injected flow to the fragment's flow field, which must stay
 * visible within this package.
 */
package com.velvomex.features.settings.ui.fragment;

import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow;

import dagger.MembersInjector;

public abstract class SubscriptionTierChangeFragmentMembersInjector implements MembersInjector {
  public static void injectFlow(SubscriptionTierChangeFragment instance,
      SubscriptionManagementFlow flow) {
    instance.flow = flow;
  }
}
