/*
 * Single-method contract through which a component injects the relink confirm fragment.
 */
package com.velvomex.flows.banklink.ui.fragment;

public interface PlaidRelinkConfirmInjector {
  void inject(PlaidRelinkConfirmFragment fragment);
}
