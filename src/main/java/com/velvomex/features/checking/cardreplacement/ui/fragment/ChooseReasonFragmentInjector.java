/*
 * Declares the one call through which the fragment component injects a ChooseReasonFragment.
 */
package com.velvomex.features.checking.cardreplacement.ui.fragment;

public interface ChooseReasonFragmentInjector {
  void inject(ChooseReasonFragment fragment);
}
