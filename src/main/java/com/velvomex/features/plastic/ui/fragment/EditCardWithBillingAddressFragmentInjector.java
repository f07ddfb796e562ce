package com.velvomex.features.plastic.ui.fragment;

/**
 * Injects the dependencies of {@link EditCardWithBillingAddressFragment}.
 */
public interface EditCardWithBillingAddressFragmentInjector {
  /**
   * Implemented by the component that inject() casts generatedComponent() to.
   */
  void injectEditCardWithBillingAddressFragment(EditCardWithBillingAddressFragment fragment);
}
