/*
 * Static setters that assign the presenter and the cell list adapter directly into the next-step
 * fragment's fields, with no null check; the fields must remain visible within this package.
 */
package com.velvomex.features.settings.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.settings.ui.mvp.presenter.TierManagementNextStepPresenter;

import dagger.MembersInjector;

public abstract class TierManagementNextStepFragmentMembersInjector implements MembersInjector {
  public static void injectPresenter(TierManagementNextStepFragment instance,
      TierManagementNextStepPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCellAdapter(TierManagementNextStepFragment instance,
      DiffAdapter cellAdapter) {
    instance.cellAdapter = cellAdapter;
  }
}
