package com.velvomex.features.plastic.ui.fragment;

/**
 * Injects the dependencies of {@link SubmitCardWithBillingAddressFragment}.
 */
public interface SubmitCardWithBillingAddressFragmentInjector {
  /**
   * Implemented by the component that inject() casts generatedComponent() to.
   */
  void injectSubmitCardWithBillingAddressFragment(SubmitCardWithBillingAddressFragment fragment);
}
