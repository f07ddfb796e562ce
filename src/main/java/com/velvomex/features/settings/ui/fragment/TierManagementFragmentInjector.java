package com.velvomex.features.settings.ui.fragment;

/**
 * An injector for {@link TierManagementFragment}.
 */
public interface TierManagementFragmentInjector {
  /**
   * Entry point that fills this fragment's injected fields from the component.
   */
  void inject(TierManagementFragment fragment);
}
