/*
 * Sets the presenter and adapter on a MicrosReissueFragment by direct assignment, with no null
 * checks.
 */
package com.velvomex.features.bankmanage.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bankmanage.ui.mvp.presenter.MicrosReissuePresenter;

import dagger.MembersInjector;

public abstract class MicrosReissueMembersInjector implements MembersInjector<MicrosReissueFragment> {
  public static void injectPresenter(MicrosReissueFragment instance,
      MicrosReissuePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MicrosReissueFragment instance, DiffAdapter adapter) {
    // The adapter goes into the field named diffAdapter, not a field named adapter.
    instance.diffAdapter = adapter;
  }
}
