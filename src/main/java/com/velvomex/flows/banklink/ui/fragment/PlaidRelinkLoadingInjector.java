/*
 * Single-method contract through which a component injects the relink loading fragment.
 */
package com.velvomex.flows.banklink.ui.fragment;

public interface PlaidRelinkLoadingInjector {
  void inject(PlaidRelinkLoadingFragment fragment);
}
