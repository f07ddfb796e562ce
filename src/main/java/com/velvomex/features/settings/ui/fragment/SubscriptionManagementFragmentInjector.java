package com.velvomex.features.settings.ui.fragment;

/**
 * An injector for {@link SubscriptionManagementFragment}.
 */
public interface SubscriptionManagementFragmentInjector {
  /**
   * Entry point that fills this fragment's injected fields from the component.
   */
  void inject(SubscriptionManagementFragment fragment);
}
