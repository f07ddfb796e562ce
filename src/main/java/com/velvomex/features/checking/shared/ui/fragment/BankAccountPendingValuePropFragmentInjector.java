/*
 * Hilt_BankAccountPendingValuePropFragment casts its component to this type to inject the fragment
 * once.
 */
package com.velvomex.features.checking.shared.ui.fragment;

public interface BankAccountPendingValuePropFragmentInjector {
  void inject(BankAccountPendingValuePropFragment fragment);
}
