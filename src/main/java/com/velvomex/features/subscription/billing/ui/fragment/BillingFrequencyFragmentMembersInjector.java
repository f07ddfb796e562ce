/*
 * Dagger members injector for BillingFrequencyFragment; its static helper writes the given
 * AppRouter straight into the fragment's router field.
 */
package com.velvomex.features.subscription.billing.ui.fragment;

import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class BillingFrequencyFragmentMembersInjector implements MembersInjector<BillingFrequencyFragment> {

  public static void injectRouter(BillingFrequencyFragment instance, AppRouter router) {
    instance.router = router;
  }
}
