/*
 * Single-method contract through which a component injects the relink setup-info fragment.
 */
package com.velvomex.flows.banklink.ui.fragment;

public interface PlaidRelinkSetupInfoInjector {
  void inject(PlaidRelinkSetupInfoFragment fragment);
}
