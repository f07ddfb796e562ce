/*
 * Hilt entry point that injects members into a BillingFrequencyFragment.
 */
package com.velvomex.features.subscription.billing.ui.fragment;

public interface BillingFrequencyInjector {
  void injectFragment(BillingFrequencyFragment fragment);
}
