/*
 * Declares the one call through which the fragment component injects a
 * CardReplacementGatewayFragment.
 */
package com.velvomex.features.checking.cardreplacement.ui.fragment;

public interface CardReplacementGatewayFragmentInjector {
  void inject(CardReplacementGatewayFragment fragment);
}
