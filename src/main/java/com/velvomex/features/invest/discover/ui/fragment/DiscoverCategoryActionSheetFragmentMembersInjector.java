/*
 * Static setters for DiscoverCategoryActionSheetFragment's adapter and presenter fields. It is the
 * only injector here with no router setter, so no AppRouter reaches that fragment through this
 * class.
 */
package com.velvomex.features.invest.discover.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.invest.discover.ui.mvp.presenter.DiscoverCategoryActionSheetPresenter;

import dagger.MembersInjector;

public abstract class DiscoverCategoryActionSheetFragmentMembersInjector
    implements MembersInjector<DiscoverCategoryActionSheetFragment> {
  public static void injectAdapter(DiscoverCategoryActionSheetFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(DiscoverCategoryActionSheetFragment instance,
      DiscoverCategoryActionSheetPresenter presenter) {
    instance.presenter = presenter;
  }
}
