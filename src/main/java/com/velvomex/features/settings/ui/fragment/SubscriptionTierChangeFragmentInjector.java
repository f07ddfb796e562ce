package com.velvomex.features.settings.ui.fragment;

/**
 * An injector for {@link SubscriptionTierChangeFragment}.
 */
public interface SubscriptionTierChangeFragmentInjector {
  /**
   * Entry point that fills this fragment's injected fields from the component.
   */
  void inject(SubscriptionTierChangeFragment fragment);
}
