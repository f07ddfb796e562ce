/*
 * Builds a SettingsFlowPresenter with no arguments; SettingsFlowPresenterMembersInjector sets its
 * fields separately.
 */
package com.velvomex.alnozo.settings.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class SettingsFlowPresenterFactory implements Factory<SettingsFlowPresenter> {
  public static SettingsFlowPresenter newInstance() {
    return new SettingsFlowPresenter();
  }
}
