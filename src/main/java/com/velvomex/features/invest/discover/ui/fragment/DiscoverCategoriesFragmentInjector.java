package com.velvomex.features.invest.discover.ui.fragment;

// Entry point through which the component injects DiscoverCategoriesFragment.
public interface DiscoverCategoriesFragmentInjector {
  /**
   * Must run before the fragment reads any of its injected fields.
   */
  void injectDiscoverCategoriesFragment(DiscoverCategoriesFragment fragment);
}
