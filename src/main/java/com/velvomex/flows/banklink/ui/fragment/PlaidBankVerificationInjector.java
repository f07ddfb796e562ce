/*
 * Single-method contract through which a component injects the bank verification fragment.
 */
package com.velvomex.flows.banklink.ui.fragment;

public interface PlaidBankVerificationInjector {
  void inject(PlaidBankVerificationFragment fragment);
}
