package com.velvomex.features.settings.ui.mvp.contract;

public interface SettingsViewBinder {
  /**
   * Hands a Destination2 to this binder to bind.
   */
  void bindView(Destination2 view);
}
