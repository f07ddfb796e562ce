package com.velvomex.features.valueprop.ui.fragment;

public interface ValuePropFragmentInjector {
  /**
   * Hilt_ValuePropFragment.inject() casts the result of generatedComponent() to this interface, so that object
   * must implement it.
   */
  void injectValuePropFragment(ValuePropFragment valuePropFragment);
}
