package com.velvomex.features.invest.discover.ui.fragment;

// Entry point through which the component injects BrowseCollectionDetailFragment.
public interface BrowseCollectionDetailFragmentInjector {
  /**
   * Must run before the fragment reads any of its injected fields.
   */
  void injectBrowseCollectionDetailFragment(BrowseCollectionDetailFragment fragment);
}
