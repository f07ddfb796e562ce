/*
 * Three independent static setters that assign a snackbar view, a presenter and an adapter
 * straight to a PromotionRedemptionFragment's fields. There are no null checks, so each argument
 * is stored exactly as passed.
 */
package com.velvomex.alnozo.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.snackbar.ui.SnackbarView;
import com.velvomex.alnozo.ui.mvp.presenter.PromotionRedemptionPresenter;

import dagger.MembersInjector;

public abstract class PromotionRedemptionFragmentMembersInjector implements MembersInjector<PromotionRedemptionFragment> {
  public static void injectSnackbarView(PromotionRedemptionFragment instance,
      SnackbarView snackbarView) {
    instance.snackbarView = snackbarView;
  }

  public static void injectPresenter(PromotionRedemptionFragment instance,
      PromotionRedemptionPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * A repeat call replaces the adapter already set.
   */
  public static void injectAdapter(PromotionRedemptionFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }
}
