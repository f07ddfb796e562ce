/*
 * Hilt_AccountAndRoutingNumbersFragment casts its component to this type and calls inject at most
 * once per fragment.
 */
package com.velvomex.features.checking.shared.ui.fragment;

public interface AccountAndRoutingNumbersFragmentInjector {
  void inject(AccountAndRoutingNumbersFragment fragment);
}
