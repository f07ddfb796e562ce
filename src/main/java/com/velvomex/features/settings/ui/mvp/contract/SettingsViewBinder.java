package com.velvomex.features.settings.ui.mvp.contract;

public interface SettingsViewBinder {
  /**
   * Hands a SettingsDestination to this binder to bind.
   */
  void bindView(SettingsDestination view);
}
