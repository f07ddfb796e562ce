package com.velvomex.features.invest.discover.ui.fragment;

// Entry point through which the component injects BrowseCategoryDetailFragment.
public interface BrowseCategoryDetailFragmentInjector {
  /**
   * Must run before the fragment reads any of its injected fields.
   */
  void injectBrowseCategoryDetailFragment(BrowseCategoryDetailFragment fragment);
}
