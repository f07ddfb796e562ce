package com.velvomex.features.valueprop.ui.fragment;

public interface ValuePropScrollFragmentInjector {
  /**
   * Hilt_ValuePropScrollFragment.inject() casts the result of generatedComponent() to this interface, so that
   * object must implement it.
   */
  void injectValuePropScrollFragment(ValuePropScrollFragment valuePropScrollFragment);
}
