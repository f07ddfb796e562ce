package com.velvomex.features.settings.ui.fragment;

/**
 * An injector for {@link TierManagementNextStepFragment}.
 */
public interface TierManagementNextStepFragmentInjector {
  /**
   * Entry point that fills this fragment's injected fields from the component.
   */
  void inject(TierManagementNextStepFragment fragment);
}
