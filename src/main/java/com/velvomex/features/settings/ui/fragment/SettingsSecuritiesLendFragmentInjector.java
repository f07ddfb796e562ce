package com.velvomex.features.settings.ui.fragment;

/**
 * An injector for {@link SettingsSecuritiesLendFragment}.
 */
public interface SettingsSecuritiesLendFragmentInjector {
  /**
   * Entry point that fills this fragment's injected fields from the component.
   */
  void inject(SettingsSecuritiesLendFragment fragment);
}
