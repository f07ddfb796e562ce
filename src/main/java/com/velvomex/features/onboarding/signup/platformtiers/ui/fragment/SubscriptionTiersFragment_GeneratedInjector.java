package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

/**
 * Interface to inject dependencies into {@link SubscriptionTiersFragment}.
 */
public interface SubscriptionTiersFragment_GeneratedInjector {
  /**
   * Injects the dependencies of {@link SubscriptionTiersFragment}.
   */
  void injectSubscriptionTiersFragment(SubscriptionTiersFragment fragment);
}
