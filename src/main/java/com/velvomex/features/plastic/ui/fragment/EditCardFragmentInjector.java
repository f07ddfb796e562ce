package com.velvomex.features.plastic.ui.fragment;

/**
 * Injects the dependencies of {@link EditCardFragment}.
 */
public interface EditCardFragmentInjector {
  /**
   * Implemented by the component that inject() casts generatedComponent() to.
   */
  void injectEditCardFragment(EditCardFragment fragment);
}
