/*
 * Static setters that store a DiffAdapter, a DialogShower and an InsightsPresenter into an
 * InsightsFragment. Each is a plain reference write with no null check.
 */
package com.velvomex.features.checking.spendinginsights.ui.fragment;

import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.spendinginsights.ui.mvp.presenter.InsightsPresenter;

import dagger.MembersInjector;

public abstract class InsightsFragment_MembersInjector implements MembersInjector {
  public static void injectAdapter(InsightsFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The DialogShower passed in as dialogFactory is the object the fragment later reads through
   * dialogLauncher.
   */
  public static void injectDialogFactory(InsightsFragment instance, DialogShower dialogFactory) {
    instance.dialogLauncher = dialogFactory;
  }

  public static void injectPresenter(InsightsFragment instance, InsightsPresenter presenter) {
    instance.presenter = presenter;
  }
}
