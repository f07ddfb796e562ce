package com.velvomex.features.valueprop.ui.fragment;

public interface ValuePropSheetFragmentInjector {
  /**
   * Hilt_ValuePropSheetFragment.inject() casts the result of generatedComponent() to this interface, so that
   * object must implement it.
   */
  void injectValuePropSheetFragment(ValuePropSheetFragment valuePropSheetFragment);
}
