/*
 * Declares the one call through which the fragment component injects a ConfirmAddressFragment.
 */
package com.velvomex.features.checking.cardreplacement.ui.fragment;

public interface ConfirmAddressFragmentInjector {
  void inject(ConfirmAddressFragment fragment);
}
