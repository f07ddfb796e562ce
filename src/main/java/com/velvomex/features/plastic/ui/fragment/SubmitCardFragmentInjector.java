package com.velvomex.features.plastic.ui.fragment;

/**
 * Injects the dependencies of {@link SubmitCardFragment}.
 */
public interface SubmitCardFragmentInjector {
  /**
   * Implemented by the component that inject() casts generatedComponent() to.
   */
  void injectSubmitCardFragment(SubmitCardFragment fragment);
}
