package com.velvomex.features.invest.discover.ui.fragment;

// Entry point through which the component injects DiscoverFragment.
public interface DiscoverFragmentInjector {
  /**
   * Must run before the fragment reads any of its injected fields.
   */
  void injectDiscoverFragment(DiscoverFragment fragment);
}
