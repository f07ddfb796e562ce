/*
 * Hilt entry point that injects members into a BillingFrequencyChangeFragment.
 */
package com.velvomex.features.subscription.billing.ui.fragment;

public interface BillingFrequencyChangeInjector {
  void injectFragment(BillingFrequencyChangeFragment fragment);
}
