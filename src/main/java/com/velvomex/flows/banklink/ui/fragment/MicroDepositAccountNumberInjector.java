/*
 * Single-method contract through which a component injects a MicroDepositAccountNumberFragment.
 */
package com.velvomex.flows.banklink.ui.fragment;

public interface MicroDepositAccountNumberInjector {
  void inject(MicroDepositAccountNumberFragment fragment);
}
