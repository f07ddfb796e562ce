package com.velvomex.features.invest.discover.ui.fragment;

// Entry point through which the component injects DiscoverCategoryActionSheetFragment.
public interface DiscoverCategoryActionSheetFragmentInjector {
  /**
   * Must run before the fragment reads any of its injected fields.
   */
  void injectDiscoverCategoryActionSheetFragment(DiscoverCategoryActionSheetFragment fragment);
}
