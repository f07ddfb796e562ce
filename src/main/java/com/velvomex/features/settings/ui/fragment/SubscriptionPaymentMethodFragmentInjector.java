package com.velvomex.features.settings.ui.fragment;

/**
 * An injector for {@link SubscriptionPaymentMethodFragment}.
 */
public interface SubscriptionPaymentMethodFragmentInjector {
  /**
   * Entry point that fills this fragment's injected fields from the component.
   */
  void inject(SubscriptionPaymentMethodFragment fragment);
}
