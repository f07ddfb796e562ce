package com.velvomex.features.invest.discover.ui.fragment;

// Entry point through which the component injects BrowseBookmarkFragment.
public interface BrowseBookmarkFragmentInjector {
  /**
   * Must run before the fragment reads any of its injected fields.
   */
  void injectBrowseBookmarkFragment(BrowseBookmarkFragment fragment);
}
