/*
 * Hook through which the dependency component injects a ChangePaymentMethodFragment instance.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.fragment;

public interface ChangePaymentMethodFragmentEntryPoint {
  void injectChangePaymentMethodFragment(ChangePaymentMethodFragment fragment);
}
